/*
 * Holds the log tag, the preferences file name, and the RegId report key.
 */
package com.ym.sdk.vivopush;

class Constants {

    public static final String TAG = "vv_push";

    public static final String SP_FILE = "VVPush";
    public static final String REPORT_EVENT_RID = "VvPsRid";

}
