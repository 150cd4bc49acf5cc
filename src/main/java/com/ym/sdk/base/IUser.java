/*
 * Contract for user plugins the router builds; YMSDK.initUser calls init only when
 * isSupportMethod("init") returns true.
 */
package com.ym.sdk.base;

import android.app.Activity;

public interface IUser {
    void init(Activity activity);

    void login();

    void exit();

    void moreGame();

    void gameEvent(String s, String s1);

    void ADEvent(String s, String s1);

    void CountlyLevel(String s, String s1);

    void SendEvent(String s, String s1, String s2);

    void aboutInfo();

    void receiveMessage(String s);

    boolean isSupportMethod(String s);
}
