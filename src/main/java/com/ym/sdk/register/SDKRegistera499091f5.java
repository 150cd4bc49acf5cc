/*
 * Registration record for the AdSDK entry at level 50, naming its main class and plugin.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegistera499091f5 implements IRegisterRouter {
  public Integer getLevel() {
    return 50;
  }

  public String getName() {
    return "AdSDK";
  }

  public String getPluginClass() {
    // JSON map with one entry, binding IUser to its implementing class.
    return "{\"com.ym.sdk.base.IUser\":\"com.ym.sdk.ymad.AdSDKUser\"}";
  }

  public String getSdkClass() {
    return "com.ym.sdk.ymad.AdSDK";
  }
}
