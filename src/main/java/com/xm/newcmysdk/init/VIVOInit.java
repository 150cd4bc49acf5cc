/*
 * Initializes the vivo ad SDK with the media id from CMYSDK's app parameters and a custom
 * controller, then records the outcome as an SDK model. Initialization is asynchronous: init
 * returns right after starting it. Only the success callback sets isInit, while both callbacks
 * register a "vivoad" model carrying sdkVersion and an init code. Two EncryptionUtils calls run on
 * a separate thread started right after the SDK init call, so they do not wait for either
 * callback.
 */
package com.xm.newcmysdk.init;

import android.app.Application;
import android.content.Context;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.xm.cmycontrol.CMYSDK;
import com.xm.cmycontrol.connector.InitAD;
import com.xm.cmycontrol.utils.EncryptionUtils;
import com.ym.sdk.sdkmodel.YMSdkModel;
import com.ym.sdk.sdkmodel.YMSdkModelUtils;
import com.ym.sdk.utils.LogUtil;

public class VIVOInit implements InitAD {
    /**
     * Written from the SDK's success callback and read elsewhere; volatile makes the change
     * visible across threads. It stays false after a failure.
     */
    public volatile static boolean isInit=false;
    public final String sdkVersion = "6.1.0.0";
    @Override
    public void init(Context application) {
        LogUtil.d("vivoad", "vivo 广告初始化 id:" + CMYSDK.getAppIdParameter().getVivoAdParameter());
        // The debug flag follows LogUtil.isDebug, so SDK logging matches this app's logging
        // setting.
        VAdConfig adConfig = new VAdConfig.Builder().setMediaId(CMYSDK.getAppIdParameter().getVivoAdParameter())
                .setDebug(LogUtil.isDebug).setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }
                    //获取location
                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }
                }).build();
        // The context is cast to Application, so callers must pass the application context; any
        // other Context here throws ClassCastException.
        VivoAdManager.getInstance().init((Application) application, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                isInit=true;
                YMSdkModelUtils.addSdkModel(new YMSdkModel.Builder().setSdkName("vivoad").setVersion(sdkVersion).setInitCode("1").build());
            }
            @Override
            public void failed(VivoAdError vivoAdError) {
                LogUtil.d("vivoad", "vivo ad 初始化失败:"+vivoAdError.getCode()+"->"+vivoAdError.getMsg());
                // The init code joins error code and message with a dash, e.g. code 402 with
                // message timeout gives "402-timeout", whereas success records "1".
                String initCode=vivoAdError.getCode()+"-"+vivoAdError.getMsg();
                YMSdkModelUtils.addSdkModel(new YMSdkModel.Builder().setSdkName("vivoad").setVersion(sdkVersion).setInitCode(initCode).build());
            }
        });
        // Runs off the calling thread so these calls don't block init; inside the thread the
        // bottom call always runs before the top call.
        new Thread(() -> {
            EncryptionUtils.initViVoScriptCloseBottom();
            EncryptionUtils.initViVoScriptCloseTop();
        }).start();
    }
}
