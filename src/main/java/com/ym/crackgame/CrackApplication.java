package com.ym.crackgame;

import android.app.Application;

import com.xm.cmycontrol.CMYSDK;
import com.ym.sdk.YMSDK;

/**
 * Starts the SDK core and its router, then the ad SDKs.
 */
public class CrackApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Settings load first, so everything started after can read them through getParams.
        YMSDK.getInstance().init(this);
        CMYSDK.init(this);
    }
}
