/*
 * IUser adapter whose init looks up the registered VivoPushSdk object and starts push for the
 * given activity, while every other user callback is left empty. isSupportMethod reports which
 * method names this adapter handles.
 */
package com.ym.sdk.vivopush;

import android.app.Activity;

import com.ym.sdk.YMSDK;
import com.ym.sdk.base.IUser;
import com.ym.sdk.utils.Arrays;

public final class VivoPushSdkUser implements IUser{

    /**
     * Names checked by isSupportMethod, where the second entry is an empty string.
     */
    static final String[] supportMethod = {"init", ""};

    @Override
    public void init(Activity activity) {
        ((VivoPushSdk)YMSDK.getSdkObject("VivoPushSdk")).initUser(activity);
    }

    @Override
    public void login() {

    }

    @Override
    public void exit() {

    }

    @Override
    public void moreGame() {

    }

    @Override
    public void gameEvent(String s, String s1) {

    }

    @Override
    public void ADEvent(String s, String s1) {

    }

    @Override
    public void CountlyLevel(String s, String s1) {

    }

    @Override
    public void SendEvent(String s, String s1, String s2) {

    }

    @Override
    public void aboutInfo() {

    }

    @Override
    public void receiveMessage(String s) {

    }

    @Override
    public boolean isSupportMethod(String s) {
        // Membership is decided by the Arrays.contain helper over supportMethod.
        return Arrays.contain(supportMethod, s);
    }
}
