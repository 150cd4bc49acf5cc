package com.ym.sdk.constant;

/**
 * Values are matched as exact text. A show logs "event banner banner_show", built from ATB and
 * BNOCL.
 */
public class Constants {

    /** Event: a banner is shown. */
    public static final String BNOCL = "banner_show";
    /** Ad type: banner. */
    public static final String ATB = "banner";
    /** Advertising model whose failed shows are not retried with another source. */
    public static final String MU = "mu";

    /** Ad source names. */
    public static final String ARM = "m";
    /**
     * This is the only name createAdSource turns into a source.
     */
    public static final String ARV = "v";
    public static final String ARRY = "ry";
    /**
     * ARO and YK_O share the text "o"; they are told apart only by where they are compared.
     */
    public static final String ARO = "o";

    /** ydk values. */
    public static final String YK_F = "f";
    public static final String YK_O = "o";
    public static final String YK_N = "n";

    /** Channel names (CN) and the ad channel (AM) paired with each. */
    public static final String CNV = "vivo";
    public static final String AMV = "vivo_ad";
    public static final String CNO = "oppo";
    public static final String AMO = "oppo_ad";
    public static final String CNM = "mi";
    public static final String AMM = "mi_ad";
    public static final String CNH = "huawei";
    public static final String AMH = "huawei_ad";
    public static final String CNHH = "honor";
    public static final String AMHH = "honor_ad";
    public static final String CNES = "ess";
    public static final String AME = "ess_ad";
    public static final String CNC = "common";
    public static final String AMU = "union_ad";
    public static final String CNB = "bili";
    public static final String AMB = "bili_ad";
    public static final String CNT = "taptap";
    public static final String AMT = "taptap_ad";
    public static final String CNMG = "mg";
    public static final String AMMG = "mg_ad";
    public static final String CNG = "google";
    public static final String AMG = "google_ad";
    public static final String CND = "default";
    public static final String AMD = "default_ad";
}
