/*
 * Abstract Runnable carrying a load mode that starts as NORMAL; synchronized setters switch it
 * between NORMAL and LOAD_SHOW, and the volatile field makes each change visible to other threads.
 */
package app.request.state;

public abstract class StateRunnable implements Runnable {
    /**
     * 普通模式 loading显示模式
     */
    public volatile LoadState.LoadMode state = LoadState.LoadMode.NORMAL;

    /**
     * 加载中状态
     */
    public final synchronized boolean isLoadShowing() {
        return state == LoadState.LoadMode.LOAD_SHOW;
    }

    /**
     * 设置加载中
     */
    public final synchronized void setLoadShow() {
        state = LoadState.LoadMode.LOAD_SHOW;
    }

    /**
     * 普通模式
     */
    public final synchronized void setNormal() {
        state = LoadState.LoadMode.NORMAL;
    }

}
