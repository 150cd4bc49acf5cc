/*
 * CMYSDK.init calls this on each listed initializer with the application.
 */
package com.xm.cmycontrol.connector

import android.content.Context

interface InitAD {
    fun init(application: Context)
}
