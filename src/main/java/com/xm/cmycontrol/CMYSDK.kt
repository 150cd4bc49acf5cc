package com.xm.cmycontrol

import ad.queue.BannerAdController
import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import com.xm.cmycontrol.adsource.IBaseAd
import com.xm.cmycontrol.connector.InitAD
import com.xm.cmycontrol.control.Position
import com.xm.newcmysdk.ad.vivo.ViVoNative
import com.xm.newcmysdk.init.VIVOInit
import com.ym.sdk.YMSDK
import com.ym.sdk.constant.Constants

/**
 * The ad SDK: starts the ad networks' SDKs and sets up the banner of the game screen from the
 * settings.
 */
object CMYSDK {
    /**
     * init starts each network's SDK in this list order.
     */
    private val initList: List<InitAD> = listOf(VIVOInit())

    @JvmStatic
    fun getAppIdParameter() = AppIdParameter

    @JvmStatic
    fun init(application: Application) {
        initList.forEach { it.init(application) }
    }

    /**
     * The ad source under its name, or null for a source this program does not hold.
     */
    @JvmStatic
    fun createAdSource(name: String): IBaseAd? = when (name) {
        // Only this name yields a source; every other name gives null and is skipped.
        Constants.ARV -> ViVoNative()
        else -> null
    }

    /**
     * bannerSources lists name:positionId pairs, comma-separated, in order of priority.
     */
    @JvmStatic
    fun initBanner(activity: Activity) {
        // An absent setting gives no sources. Entries without a colon are dropped, and only the
        // first colon splits, so "v:12:3" gives name v and id "12:3".
        val sources = (YMSDK.getParams("bannerSources") ?: "").split(",")
            .filter { it.contains(":") }
            .map { it.substringBefore(":").trim() to it.substringAfter(":").trim() }
        val controller = BannerAdController()
        controller.init(activity, sources, YMSDK.getParams("advertisingModel") ?: "")
        val landscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Only the exact text "true" puts the banner at the top; the right margin is always 0.
        controller.createAdContainer(null, Position(YMSDK.getParams("bannerTop") == "true", landscape, 0))
        // A missing or non-numeric refresh setting passes 0 seconds.
        controller.startSchedule(YMSDK.getParams("bannerRefreshSeconds")?.toIntOrNull() ?: 0, true)
    }

    object AppIdParameter {
        val vivoAdParameter: String
            get() = YMSDK.getParams("vivoMediaId") ?: ""
    }
}
