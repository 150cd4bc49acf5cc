/*
 * Drives a banner ad slot. It builds a container view for the current activity and position, picks
 * an ad source through the base controller, and has that source draw into the container on the UI
 * thread. Failure callbacks move on to backup sources until each configured source has failed
 * once, while show and close callbacks reset the failure count and the container visibility. A
 * positive refresh interval instead hands the controller to a shared executor running
 * BannerRefreshTask, guarded by the process-wide LoadState.isScheduled flag. createAdContainer
 * must run before showBanner, because the show step dereferences bannerContainer with !!.
 */
package ad.queue

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ad.state.BannerRefreshTask
import app.request.state.LoadState
import com.xm.cmycontrol.adsource.IBannerAd
import com.xm.cmycontrol.adsource.IBaseAd
import com.xm.cmycontrol.callback.RewardCallBack
import com.xm.cmycontrol.control.Position
import com.xm.cmycontrol.utils.AppUtils
import com.xm.cmycontrol.utils.FMConstants
import com.xm.cmycontrol.utils.UIHandler
import com.xm.cmycontrol.utils.getPx
import com.ym.sdk.constant.Constants
import com.ym.sdk.utils.LogUtil
import java.util.concurrent.TimeUnit

class BannerAdController : BaseAdController<IBannerAd>() {
    private var bannerContainer: ViewGroup? = null
    /**
     * Failures since the last showAd or successful show, compared with the number of configured
     * sources to stop falling back.
     */
    private var failCount = 0


    private fun hideContainer() {
        bannerContainer?.visibility = View.GONE
    }

    private fun showContainer() {
        bannerContainer?.visibility = View.VISIBLE
    }

    fun showContainerOnUi() {
        UIHandler.post {
            showContainer()
        }
    }

    fun hideContainerOnUi() {
        UIHandler.post {
            hideContainer()
        }
    }

    override fun loadAd() {
        //need not load ad
    }

    fun showBanner() {
        showContainerOnUi()
        // currAdSource is checked when the runnable runs, not when it is posted, so a source
        // changed in between is the one shown.
        val showAd = Runnable {
            if (currAdSource != null) {
                currAdSource!!.showAd(bannerContainer!!)
            }
        }
        UIHandler.post(showAd)
        // The event carries the current source's posId, or an empty string when no source is
        // chosen.
        reportEvent(Constants.BNOCL, currAdSource?.posId ?: "")
    }

    override fun createAdContainer(adContainer: ViewGroup?, position: Position?) {
        if(position ==null){return}
        when {
            // The first branch whose source name is configured wins, so a list holding both one of
            // these names and "c" gets this container.
            adSourceNames.contains(Constants.ARM)
                    || adSourceNames.contains(Constants.ARV)
                    || adSourceNames.contains(Constants.ARRY)
                    || adSourceNames.contains(Constants.ARO) -> {
                bannerContainer = AppUtils.newXiaomiBannerContainer(
                    mActivity!!,
                    position.isTop,
                    position.isLandscape,
                    position.marginRight
                )
            }
            adSourceNames.contains("c") -> {
                bannerContainer = AppUtils.newBannerContainer(
                    mActivity!!,
                    position.isTop,
                    position.isLandscape,
                    0,
                    getPx(100).toInt()
                )
            }
            else -> {
                bannerContainer = AppUtils.newBannerContainer(
                    mActivity!!,
                    position.isTop,
                    position.isLandscape,
                    55
                )
            }
        }
    }

    override fun hideAd() {
        hidden = true
        hideContainerOnUi()
    }

    /**
     * Example: time 30 with isStart true runs BannerRefreshTask at once and then every 30 seconds.
     * A later call from any controller only logs, because the flag lives in the shared LoadState.
     */
    override fun startSchedule(time: Int, isStart: Boolean) {
        LogUtil.d("cmy", FMConstants.FM01, time)
        if (time > 0 && isStart) {
            // the refresh task is only scheduled once
            if (LoadState.isScheduled) {
                LogUtil.e("cmy", FMConstants.FM29)
            } else {
                LoadState.isScheduled = true
                LoadState.executor.scheduleAtFixedRate(
                    BannerRefreshTask(this),
                     0,
                    time.toLong(),
                    TimeUnit.SECONDS
                )
            }
        } else {
            // Reached when time is zero or negative, or when isStart is false, and shows a single
            // banner right away.
            chooseAdSource(fromBackUp = false)
            showAd(mActivity, "BannerAd")
        }
    }

    override fun myAdType(): String {
        return Constants.ATB
    }

    override fun onAdFailed(adSource: IBaseAd, errCode: String, errMsg: String) {
        super.onAdFailed(adSource, errCode, errMsg)
        // Pre-increment. With three sources, the first two failures each switch to a backup, and
        // the third makes failCount 3 and stops.
        if (++failCount >= adSourceNames.size) {
            return
        }
        // Under this advertising model no fallback is tried after a failure.
        if (adHolder.fusionData.advertisingModel == Constants.MU) {
            return
        }
        chooseAdSource(true)
        showBanner()
    }

    override fun addRewardCallBack(callBack: RewardCallBack) {

    }

    override fun showAd(activity: Activity?, adPoint: String) {
        if (!checkADEI()) {
            return
        }
        if (activity != null) {
            mActivity = activity
        }
        this.adPoint = adPoint
        // A new show starts with a full fallback budget.
        failCount = 0
        chooseAdSource(fromBackUp = false)
        showBanner()
    }

    override fun showAd(activity: Activity?, adPoint: String, adSource: String) {
        if (!checkADEI()) {
            return
        }
        if (activity != null) {
            mActivity = activity
        }
        this.adPoint = adPoint
        var choose = false
        // If the requested source is not current, chooseAdSource(true) is called at most once per
        // configured source, stopping as soon as the current name matches. An unknown name, or no
        // match after those calls, returns without showing.
        if (currAdSourceName == adSource) {
            choose = true
        } else if (adSourceNames.contains(adSource)) {
            val size = adSourceNames.size
            for (i in 0 until size) {
                chooseAdSource(true)
                if (currAdSourceName == adSource) {
                    choose = true
                    break
                }
            }
        }
        if (!choose) {
            return
        }
        failCount = 0
        showBanner()
    }

    override fun onAdReady(adSource: IBaseAd, msg: String) {
        super.onAdReady(adSource, msg)
        // Removes views left in the container by an earlier ad.
        bannerContainer?.removeAllViews()
    }

    override fun onAdClose(adSource: IBaseAd, msg: String) {
        super.onAdClose(adSource, msg)
        resetADEI()
        hideContainerOnUi()
    }

    override fun onAdShow(adSource: IBaseAd, msg: String) {
        super.onAdShow(adSource, msg)
        // A successful show clears the shared hidden flag and the failure count.
        hidden = false
        failCount = 0
    }

    companion object {
        /**
         * Shared by every BannerAdController instance. hideAd sets it and onAdShow clears it.
         */
        var hidden = false
    }
}
