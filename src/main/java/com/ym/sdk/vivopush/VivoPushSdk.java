/*
 * Starts vivo push for a user by initializing the push client with the privacy statement accepted,
 * turning push on, and fetching the registration id once that succeeds. The id is reported as an
 * event and then saved to preferences under one key, so a later run that finds it stored skips the
 * report. Failures in either callback are ignored.
 */
package com.ym.sdk.vivopush;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;
import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.KVUtils;

public class VivoPushSdk {


    public void initUser(final Activity activity) {
        try {
            // Privacy agreement is set to true unconditionally before the client is initialized.
            PushConfig pushConfig = new PushConfig.Builder()
                    .agreePrivacyStatement(true)
                    .build();
            PushClient.getInstance(activity).initialize(pushConfig);
        } catch (VivoPushException e) {
            // A failed initialization is only printed, and execution still continues to turnOnPush
            // below.
            e.printStackTrace();
        }

        PushClient.getInstance(activity.getApplicationContext()).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                // State 0 is treated as success, and any other state skips fetching the RegId.
                if (state == 0) {
                    PushClient.getInstance(activity).getRegId(new IPushQueryActionListener() {
                        @Override
                        public void onSuccess(String regId) {
                            // Report the RegId only once; it is remembered in the preferences afterwards
                            boolean reported = !TextUtils.isEmpty(KVUtils.getSp(Constants.SP_FILE).getString(Constants.REPORT_EVENT_RID, ""));
                            if (!reported) {
                                YMSDK.getInstance().reportEvent("AS", "UNE", Constants.REPORT_EVENT_RID, regId);
                                KVUtils.getSp(Constants.SP_FILE).saveString(Constants.REPORT_EVENT_RID, regId);
                            }
                        }

                        @Override
                        public void onFail(Integer errCode) {
                        }
                    });
                }
            }
        });
    }
}
