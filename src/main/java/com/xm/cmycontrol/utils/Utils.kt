package com.xm.cmycontrol.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Uses the system density, not the activity's: 480 dp at density 2.0 gives 960 px.
 */
fun getPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

/**
 * The first text shown in the ad's view, or "" when it shows none.
 */
fun getAdMainBodyName(view: View?): String {
    if (view is TextView && view.text.isNotEmpty()) {
        return view.text.toString()
    }
    // Depth-first, so the first non-empty text in child order wins.
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            val name = getAdMainBodyName(view.getChildAt(i))
            if (name.isNotEmpty()) {
                return name
            }
        }
    }
    return ""
}
