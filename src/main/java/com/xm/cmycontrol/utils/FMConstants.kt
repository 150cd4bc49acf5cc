/*
 * Log texts for banner scheduling; FM01 formats the interval in seconds.
 */
package com.xm.cmycontrol.utils

object FMConstants {
    const val FM01 = "banner refresh every %d s"
    const val FM29 = "banner refresh already scheduled"
}
