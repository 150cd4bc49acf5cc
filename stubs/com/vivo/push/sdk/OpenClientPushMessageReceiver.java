// Stand-in for the vivo push SDK, which cannot be had here: hands the broadcast's message to onTransmissionMessage.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.vivo.push.model.UnvarnishedMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    /** The action and extra of a pass-through message broadcast. */
    public static final String ACTION = "com.vivo.push.action.MESSAGE";
    public static final String EXTRA_CONTENT = "content";

    @Override
    public void onReceive(Context context, Intent intent) {
        onTransmissionMessage(context, new UnvarnishedMessage(intent.getStringExtra(EXTRA_CONTENT)));
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
        Log.i("vivo_push", "pass-through message: " + message.getContent());
    }
}
