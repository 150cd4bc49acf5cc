/*
 * Banner container placement: top or bottom, orientation, and right margin.
 */
package com.xm.cmycontrol.control

data class Position(val isTop: Boolean, val isLandscape: Boolean, val marginRight: Int)
