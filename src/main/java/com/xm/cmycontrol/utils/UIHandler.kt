/*
 * Queues a runnable to run later on the main looper.
 */
package com.xm.cmycontrol.utils

import android.os.Handler
import android.os.Looper

object UIHandler {
    @JvmStatic
    fun post(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }
}
