// Stand-in for the vivo push SDK, which cannot be had here: one client per application, which makes its RegId once and keeps it.
package com.vivo.push;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

import java.util.UUID;

public class PushClient {

    /** The manifest meta-data that names the app to the push service. */
    public static final String APP_ID = "com.vivo.push.app_id";

    private static PushClient instance;

    private final Context context;
    private boolean initialized;
    private String regId;

    private PushClient(Context context) {
        this.context = context;
    }

    public static synchronized PushClient getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new PushClient(application);
        }
        return instance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (!config.isAgreePrivacyStatement()) {
            throw new VivoPushException("privacy statement not agreed");
        }
        initialized = true;
    }

    /**
     * State 0 when push is on; 101 before the client is initialised.
     */
    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(initialized ? 0 : 101);
    }

    /**
     * Fails with 102 while the manifest names no app id.
     */
    public void getRegId(IPushQueryActionListener listener) {
        String appId = null;
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            appId = metaData == null ? null : metaData.getString(APP_ID);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (!initialized || TextUtils.isEmpty(appId)) {
            listener.onFail(102);
            return;
        }
        if (regId == null) {
            regId = appId + "-" + UUID.randomUUID();
        }
        listener.onSuccess(regId);
    }
}
