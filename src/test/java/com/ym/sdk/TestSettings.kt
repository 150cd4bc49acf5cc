package com.ym.sdk

import java.util.Properties

/** Changes one of the settings read from assets for a test; a null value removes it. */
fun setParam(key: String, value: String?) {
    // This reads a private static field by reflection, so get takes null, and a rename of params
    // fails only at run time.
    val params = YMSDK::class.java.getDeclaredField("params").apply { isAccessible = true }.get(null) as Properties
    if (value == null) params.remove(key) else params.setProperty(key, value)
}
