/*
 * Registration record for the ViVoSDK entry at level 1, the lowest level among these records.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegister4c108be4c implements IRegisterRouter {
  public Integer getLevel() {
    return 1;
  }

  public String getName() {
    return "ViVoSDK";
  }

  public String getPluginClass() {
    // JSON map binding IApp and IUser to their implementing classes.
    return "{\"com.ym.sdk.base.IApp\":\"com.ym.sdk.vivo.ViVoSDKApp\",\"com.ym.sdk.base.IUser\":\"com.ym.sdk.vivo.ViVoSDKUser\"}";
  }

  public String getSdkClass() {
    return "com.ym.sdk.vivo.ViVoSDK";
  }
}
