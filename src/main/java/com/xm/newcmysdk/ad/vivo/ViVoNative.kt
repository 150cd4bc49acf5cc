/*
 * Adapts a vivo unified native express ad to the INativeAd interface. init stores the activity,
 * lifecycle and position id and prepares the ad parameters. loadAd then creates and loads the SDK
 * ad on the UI thread, and the SDK callbacks are forwarded to the AdLifecycle. The rendered view
 * arrives in onAdReady and is kept until showAd attaches it to a container. Calling loadAd before
 * init is reported to the lifecycle as a failure.
 */
package com.xm.newcmysdk.ad.vivo

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.vivo.mobilead.unified.base.AdParams
import com.vivo.mobilead.unified.base.VivoAdError
import com.vivo.mobilead.unified.base.callback.MediaListener
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView
import com.xm.cmycontrol.adsource.AdLifecycle
import com.xm.cmycontrol.adsource.INativeAd
import com.xm.cmycontrol.utils.AdUtils
import com.xm.cmycontrol.utils.UIHandler
import com.xm.cmycontrol.utils.getAdMainBodyName
import com.ym.sdk.utils.LogUtil

class ViVoNative : INativeAd, UnifiedVivoNativeExpressAdListener, MediaListener {
    private var expressAd: UnifiedVivoNativeExpressAd? = null
    private var paramsBuilder: AdParams.Builder? = null
    private var expressView: VivoNativeExpressView? = null
    private var lifecycle: AdLifecycle? = null
    private var activity:Activity? = null
    override var posId:String = ""

    override fun init(activity: Activity, adLifecycle: AdLifecycle, posId:String) {
        this.activity = activity
        this.lifecycle = adLifecycle
        this.posId = posId
        // 该广告位对应的视频播放策略参数
        paramsBuilder = AdParams.Builder(posId).apply {
            setVideoPolicy(1)
        }
        // 期望view的宽
        paramsBuilder?.setNativeExpressWidth(300)
    }

    override fun loadAd() {
        if(activity!=null){
            activity!!.runOnUiThread {
                // A new SDK ad object is built on every load. Passing this as the listener routes
                // the express-ad callbacks into this class.
                expressAd = UnifiedVivoNativeExpressAd(activity, paramsBuilder?.build(), this)
                expressAd!!.loadAd()
            }
        }else{
            lifecycle?.onAdFailed(this,"null","activity is null")
        }
    }

    override fun showAd(adContainer: ViewGroup) {
        // The null check runs when the posted block executes, so a show before onAdReady reports
        // "ad is null" as a failure.
        UIHandler.post{
            if(expressView != null){
                val parent = expressView!!.parent
                // An Android view may have only one parent, so the view is detached from any
                // previous container before it is added here.
                if(parent != null && parent is ViewGroup){
                    parent.removeView(expressView)
                }
                adContainer.addView(expressView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }else{
                lifecycle?.onAdFailed(this,"null","ad is null")
            }
        }
    }

    override fun onAdClick(adView: VivoNativeExpressView?) {
        LogUtil.i("vivoad","ad click")
        val name = getAdMainBodyName(adView)
        lifecycle?.onAdClick(this,name)
        // After a click, as after a close, the stored view is destroyed once the lifecycle has
        // been told.
        expressView?.destroy()
    }

    override fun onAdClose(adView: VivoNativeExpressView?) {
        LogUtil.i("vivoad","ad close")
        val name = getAdMainBodyName(adView)
        lifecycle?.onAdClose(this,name)
        expressView?.destroy()
    }

    override fun onAdFailed(error: VivoAdError?) {
        // A missing error becomes an empty message with code -1.
        val msg = error?.msg ?: ""
        val code = error?.code ?: -1
        val errorMsg = "ad failed, msg = $msg, code = $code"
        lifecycle?.onAdFailed(this,code.toString(),msg)
        LogUtil.e("vivoad",errorMsg)
    }

    override fun onAdReady(view: VivoNativeExpressView?) {
        if (view != null) {
            expressView = view
            // Registering as media listener sends video playback errors to onVideoError.
            expressView!!.setMediaListener(this)
            lifecycle?.onAdReady(this,"")
        } else {
            lifecycle?.onAdFailed(this,"null","ad is null")
        }
    }

    override fun onAdShow(adView: VivoNativeExpressView?) {
        val name = getAdMainBodyName(adView)
        lifecycle?.let {
            it.onAdShow(this,name)
            // Runs only when a lifecycle has been set by init.
            AdUtils.cNIfNeed(it,name,adView)
        }
    }

    override fun onVideoCached() {
    }

    override fun onVideoCompletion() {
    }

    override fun onVideoError(error: VivoAdError?) {
        val errorMsg = error?.msg ?: ""
        // Unlike onAdFailed, a null error here gives the code string "null" rather than -1.
        val code = error?.code.toString()
        LogUtil.e("vivoad","native show failed, errorMsg = $errorMsg, errCode = $code")
        lifecycle?.onAdFailed(this,code,errorMsg)
    }

    override fun onVideoPause() {
    }

    override fun onVideoPlay() {
    }

    override fun onVideoStart() {
    }

    override fun getADSourceName(): String {
        // The name that AdQueue lookups by source compare against.
        return "v"
    }

}
