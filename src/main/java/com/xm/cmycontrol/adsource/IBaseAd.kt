package com.xm.cmycontrol.adsource

import android.app.Activity
import android.view.ViewGroup

/**
 * One ad source; init hands it the lifecycle that receives all of its callbacks.
 */
interface IBaseAd {
    var posId: String

    /**
     * Called before loadAd; the lifecycle given here receives every result of this source.
     */
    fun init(activity: Activity, adLifecycle: AdLifecycle, posId: String)

    fun loadAd()

    fun getADSourceName(): String
}

interface IBannerAd : IBaseAd {
    /**
     * Success or failure is reported through the lifecycle from init, not by a return value.
     */
    fun showAd(adContainer: ViewGroup)
}

/**
 * A native ad serves as a banner source.
 */
interface INativeAd : IBannerAd

interface AdLifecycle {
    fun onAdReady(adSource: IBaseAd, msg: String)

    fun onAdFailed(adSource: IBaseAd, errCode: String, errMsg: String)

    fun onAdShow(adSource: IBaseAd, msg: String)

    fun onAdClick(adSource: IBaseAd, msg: String)

    fun onAdClose(adSource: IBaseAd, msg: String)
}
