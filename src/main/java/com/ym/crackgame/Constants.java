/*
 * Holds shared keys and tags for this package and picks a channel string from the SDK's constant
 * table. VARIANT is read from YMSDK params once, when this class is first initialized, so later
 * param changes don't reach it.
 */
package com.ym.crackgame;

import com.ym.sdk.YMSDK;

class Constants {

    public static final String VARIANT_NAME = "variantName";

    public static final String TAG = "crack";

    /**
     * Static final, so getParams runs once at class initialization and the result never refreshes.
     */
    public static final String VARIANT = YMSDK.getParams(VARIANT_NAME);

    public static final String DESC_HW_MIX = "ym_cy_hwad";

    public static final String CHANNEL_NAME_HONOR = "ry";

    public static final String DESC_XIAOWO = "xiaowo";

    public static final String DESC_KS = "ks";

    public static final String AD_MODE_HONOR = "12";

    public static final String CHANNEL_ESS = "cy_233";
    /**
     * Checks a fixed list of the SDK's CN constants in order and takes the first one equal to
     * "vivo"; it returns that constant itself when isCN is true, or its paired AM constant when
     * false. The pairs don't always share a suffix: CNES pairs with AME and CNC with AMU. Example:
     * if CNO is the first match, getChannel(true) gives CNO and getChannel(false) gives AMO.
     */
    public static String getChannel(boolean isCN) {
        if ("vivo".equals(com.ym.sdk.constant.Constants.CNV)) {
            if (isCN) {
                return com.ym.sdk.constant.Constants.CNV;
            } else {
                return com.ym.sdk.constant.Constants.AMV;
            }
        } else if ("vivo".equals(com.ym.sdk.constant.Constants.CNO)) {
            if (isCN) {
                return com.ym.sdk.constant.Constants.CNO;
            } else {
                return com.ym.sdk.constant.Constants.AMO;
            }
        } else if ("vivo".equals(com.ym.sdk.constant.Constants.CNM)) {
            if (isCN) {
                return com.ym.sdk.constant.Constants.CNM;
            } else {
                return com.ym.sdk.constant.Constants.AMM;
            }
        } else if ("vivo".equals(com.ym.sdk.constant.Constants.CNH)) {
            if (isCN) {
                return com.ym.sdk.constant.Constants.CNH;
            } else {
                return com.ym.sdk.constant.Constants.AMH;
            }
        } else if ("vivo".equals(com.ym.sdk.constant.Constants.CNHH)) {
            if (isCN) {
                return com.ym.sdk.constant.Constants.CNHH;
            } else {
                return com.ym.sdk.constant.Constants.AMHH;
            }
        } else if ("vivo".equals(com.ym.sdk.constant.Constants.CNES)) {
            if (isCN) {
                return com.ym.sdk.constant.Constants.CNES;
            } else {
                return com.ym.sdk.constant.Constants.AME;
            }
        } else if ("vivo".equals(com.ym.sdk.constant.Constants.CNC)) {
            if (isCN) {
                return com.ym.sdk.constant.Constants.CNC;
            } else {
                return com.ym.sdk.constant.Constants.AMU;
            }
        } else if ("vivo".equals(com.ym.sdk.constant.Constants.CNB)) {
            if (isCN) {
                return com.ym.sdk.constant.Constants.CNB;
            } else {
                return com.ym.sdk.constant.Constants.AMB;
            }
        } else if ("vivo".equals(com.ym.sdk.constant.Constants.CNT)) {
            if (isCN) {
                return com.ym.sdk.constant.Constants.CNT;
            } else {
                return com.ym.sdk.constant.Constants.AMT;
            }
        } else if ("vivo".equals(com.ym.sdk.constant.Constants.CNMG)) {
            if (isCN) {
                return com.ym.sdk.constant.Constants.CNMG;
            } else {
                return com.ym.sdk.constant.Constants.AMMG;
            }
        } else if ("vivo".equals(com.ym.sdk.constant.Constants.CNG)) {
            if (isCN) {
                return com.ym.sdk.constant.Constants.CNG;
            } else {
                return com.ym.sdk.constant.Constants.AMG;
            }
        } else {
            if (isCN) {
                return com.ym.sdk.constant.Constants.CND;
            } else {
                return com.ym.sdk.constant.Constants.AMD;
            }
        }
    }
}
