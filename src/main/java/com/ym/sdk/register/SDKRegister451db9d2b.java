/*
 * Registration record for the VivoPushSdk entry at level 50, naming its main class and plugins.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegister451db9d2b implements IRegisterRouter {
  public Integer getLevel() {
    return 50;
  }

  public String getName() {
    return "VivoPushSdk";
  }

  public String getPluginClass() {
    // JSON map with one entry, binding IUser to its push user class.
    return "{\"com.ym.sdk.base.IUser\":\"com.ym.sdk.vivopush.VivoPushSdkUser\"}";
  }

  public String getSdkClass() {
    return "com.ym.sdk.vivopush.VivoPushSdk";
  }
}
