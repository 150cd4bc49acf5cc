/*
 * Registration record for the AdAppSdk entry at level 50; its main class is AdApplication.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegistera7f845021 implements IRegisterRouter {
  public Integer getLevel() {
    return 50;
  }

  public String getName() {
    return "AdAppSdk";
  }

  public String getPluginClass() {
    // JSON map with one entry, binding IApp to its implementing class.
    return "{\"com.ym.sdk.base.IApp\":\"com.ym.sdk.ymad.AdAppSdkApp\"}";
  }

  public String getSdkClass() {
    return "com.ym.sdk.ymad.AdApplication";
  }
}
