// Stand-in for the vivo push SDK, which cannot be had here.
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String result);

    void onFail(Integer errCode);
}
