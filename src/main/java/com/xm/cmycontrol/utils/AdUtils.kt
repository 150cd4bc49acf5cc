package com.xm.cmycontrol.utils

import android.view.View
import com.xm.cmycontrol.adsource.AdLifecycle

/**
 * Every function here has an empty body and ignores its arguments, so a null adView is accepted.
 */
object AdUtils {
    // The files do not say what this does and its name hides it: it has no behaviour here.
    @JvmStatic
    fun cNIfNeed(adLifecycle: AdLifecycle, name: String, adView: View?) {
    }
}

object EncryptionUtils {
    // The files do not say what this does and its name hides it: it has no behaviour here.
    @JvmStatic
    fun initViVoScriptCloseBottom() {
    }

    // The files do not say what this does and its name hides it: it has no behaviour here.
    @JvmStatic
    fun initViVoScriptCloseTop() {
    }
}
