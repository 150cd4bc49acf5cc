package ad.queue

import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup
import com.xm.cmycontrol.CMYSDK
import com.xm.cmycontrol.adsource.AdLifecycle
import com.xm.cmycontrol.adsource.IBaseAd
import com.xm.cmycontrol.callback.RewardCallBack
import com.xm.cmycontrol.control.Position
import com.ym.sdk.YMSDK
import com.ym.sdk.utils.LogUtil

/**
 * advertisingModel is mutable so init can set it after the holder exists; the value Constants.MU
 * stops a failed show from moving to another source.
 */
class FusionData(var advertisingModel: String)

class AdHolder(val fusionData: FusionData)

/**
 * Holds the ad sources of one ad type in a priority queue, in the order the settings name them,
 * and receives their lifecycle.
 */
abstract class BaseAdController<T : IBaseAd> : AdLifecycle {
    var mActivity: Activity? = null
    var adPoint = ""
    var currAdSource: T? = null
    var currAdSourceName: String? = null
    val adSourceNames = ArrayList<String>()
    /**
     * peekAd gives the lowest priority, and init sets each source's priority to its place in the
     * list.
     */
    val adQueue = AdQueue.createPriorityQueue()
    val adHolder = AdHolder(FusionData(""))
    /**
     * -1 means no show has been let through yet, so the first check always passes.
     */
    private var lastShowTime = -1L

    /**
     * Creates each named source, queues it by its place in the list and loads it; a source this
     * program does not hold is logged and skipped.
     */
    @Suppress("UNCHECKED_CAST")
    fun init(activity: Activity, sources: List<Pair<String, String>>, advertisingModel: String) {
        mActivity = activity
        adHolder.fusionData.advertisingModel = advertisingModel
        for ((name, posId) in sources) {
            // The cast is unchecked, so a source of the wrong kind for T is not caught here but
            // only where it is used as T.
            val source = CMYSDK.createAdSource(name) as T?
            if (source == null) {
                LogUtil.e(TAG, "ad source $name is not in this program")
                continue
            }
            source.init(activity, this, posId)
            // The priority is the count of sources queued before this one, so skipped names leave
            // no gaps: for a, unknown, b the priorities are 0 and 1.
            adQueue.offerAd(QueuedAd(adSourceNames.size, source))
            adSourceNames.add(name)
            source.loadAd()
        }
        // With no source queued, currAdSource and its name end up null.
        chooseAdSource(false)
    }

    /**
     * false takes the head of the queue; true takes the source named after the current one,
     * wrapping around.
     */
    @Suppress("UNCHECKED_CAST")
    fun chooseAdSource(fromBackUp: Boolean) {
        // An unknown current name gives index -1 and so the first name. With a, b, c and current
        // c, (2 + 1) % 3 = 0 picks a.
        val queuedAd = if (fromBackUp && adSourceNames.isNotEmpty()) {
            val next = (adSourceNames.indexOf(currAdSourceName) + 1) % adSourceNames.size
            adQueue.findAdBySource(adSourceNames[next])
        } else {
            adQueue.peekAd()
        }
        // A null result leaves no current source and no current name.
        currAdSource = queuedAd?.ad as T?
        currAdSourceName = currAdSource?.getADSourceName()
    }

    /**
     * Refuses a show sooner than the adShowInterval setting, in seconds, after the last show let
     * through.
     */
    fun checkADEI(): Boolean {
        // A missing or non-numeric setting counts as 0, which lets every show through; "10" gives
        // 10000 ms.
        val interval = (YMSDK.getParams("adShowInterval")?.toLongOrNull() ?: 0) * 1000
        // elapsedRealtime is monotonic, so changing the wall clock neither shortens nor stretches
        // the interval.
        val now = SystemClock.elapsedRealtime()
        if (lastShowTime >= 0 && now - lastShowTime < interval) {
            LogUtil.d(TAG, "show refused: %d ms since the last show", now - lastShowTime)
            return false
        }
        // Only a show that passes starts a new interval; a refused one does not push it back.
        lastShowTime = now
        return true
    }

    fun resetADEI() {
        // The next check passes at once.
        lastShowTime = -1
    }

    fun reportEvent(event: String, posId: String) {
        YMSDK.getInstance().reportEvent(myAdType(), event, adPoint, posId)
    }

    override fun onAdReady(adSource: IBaseAd, msg: String) {
        LogUtil.d(TAG, "${adSource.getADSourceName()} ready")
    }

    override fun onAdFailed(adSource: IBaseAd, errCode: String, errMsg: String) {
        LogUtil.e(TAG, "${adSource.getADSourceName()} failed: $errCode $errMsg")
    }

    override fun onAdShow(adSource: IBaseAd, msg: String) {
        LogUtil.d(TAG, "${adSource.getADSourceName()} shown $msg")
    }

    override fun onAdClick(adSource: IBaseAd, msg: String) {
        LogUtil.d(TAG, "${adSource.getADSourceName()} clicked $msg")
        // A clicked source loads its next ad straight away.
        adSource.loadAd()
    }

    override fun onAdClose(adSource: IBaseAd, msg: String) {
        LogUtil.d(TAG, "${adSource.getADSourceName()} closed $msg")
        // A closed source loads its next ad straight away.
        adSource.loadAd()
    }

    abstract fun loadAd()

    abstract fun createAdContainer(adContainer: ViewGroup?, position: Position?)

    abstract fun hideAd()

    abstract fun startSchedule(time: Int, isStart: Boolean)

    abstract fun myAdType(): String

    abstract fun addRewardCallBack(callBack: RewardCallBack)

    abstract fun showAd(activity: Activity?, adPoint: String)

    abstract fun showAd(activity: Activity?, adPoint: String, adSource: String)

    companion object {
        private const val TAG = "cmy"
    }
}
