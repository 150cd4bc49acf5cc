/*
 * Registration record for the UMSDK entry at level 50, naming its main class and plugins.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegister59a93c801 implements IRegisterRouter {
  public Integer getLevel() {
    return 50;
  }

  public String getName() {
    return "UMSDK";
  }

  public String getPluginClass() {
    // JSON map with three entries, binding IApp, IUser and IStats to their implementing classes.
    return "{\"com.ym.sdk.base.IApp\":\"com.ym.sdk.umsdk.UMSDKApp\",\"com.ym.sdk.base.IUser\":\"com.ym.sdk.umsdk.UMSDKUser\",\"com.ym.sdk.base.IStats\":\"com.ym.sdk.umsdk.UMSDKStats\"}";
  }

  public String getSdkClass() {
    return "com.ym.sdk.umsdk.UMSDK";
  }
}
