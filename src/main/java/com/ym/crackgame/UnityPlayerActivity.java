package com.ym.crackgame;

import android.os.Bundle;

import com.xm.cmycontrol.CMYSDK;
import com.ym.sdk.YMSDK;

/**
 * The game screen: starts the user plugins and the banner over the game.
 */
public class UnityPlayerActivity extends com.unity3d.player.UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both rely on the settings and plugins the Application loaded before any activity
        // started.
        YMSDK.getInstance().initUser(this);
        CMYSDK.initBanner(this);
    }
}
