/*
 * Both public builders pick a width, MATCH_PARENT in portrait or a fixed dp width turned into
 * pixels in landscape (480 dp with wrapped height, or 360 dp with a given height). They pass it to
 * one private helper that sets gravity and right margin, attaches a new FrameLayout through
 * addContentView and returns it.
 */
package com.xm.cmycontrol.utils

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Banner containers laid over the activity's content, at its top or bottom.
 */
object AppUtils {
    @JvmStatic
    fun newXiaomiBannerContainer(activity: Activity, isTop: Boolean, isLandscape: Boolean, marginRight: Int): FrameLayout {
        val width = if (isLandscape) getPx(480).toInt() else ViewGroup.LayoutParams.MATCH_PARENT
        return addContainer(activity, isTop, width, ViewGroup.LayoutParams.WRAP_CONTENT, marginRight)
    }

    /**
     * heightPx defaults to heightDp in pixels, so 50 dp at density 2.0 gives 100; Java callers
     * also get a four-argument overload.
     */
    @JvmStatic
    @JvmOverloads
    fun newBannerContainer(activity: Activity, isTop: Boolean, isLandscape: Boolean, heightDp: Int, heightPx: Int = getPx(heightDp).toInt()): FrameLayout {
        val width = if (isLandscape) getPx(360).toInt() else ViewGroup.LayoutParams.MATCH_PARENT
        return addContainer(activity, isTop, width, heightPx, 0)
    }

    private fun addContainer(activity: Activity, isTop: Boolean, width: Int, height: Int, marginRight: Int): FrameLayout {
        val gravity = (if (isTop) Gravity.TOP else Gravity.BOTTOM) or Gravity.CENTER_HORIZONTAL
        val params = FrameLayout.LayoutParams(width, height, gravity)
        params.rightMargin = marginRight
        val container = FrameLayout(activity)
        activity.addContentView(container, params)
        return container
    }
}
