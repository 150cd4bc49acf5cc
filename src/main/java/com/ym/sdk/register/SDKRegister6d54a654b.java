/*
 * Registration record for the Allot entry, with its level set to Integer.MAX_VALUE.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegister6d54a654b implements IRegisterRouter {
  public Integer getLevel() {
    return Integer.MAX_VALUE;
  }

  public String getName() {
    return "Allot";
  }

  public String getPluginClass() {
    // JSON map binding IPay and IUser to their implementing classes.
    return "{\"com.ym.sdk.base.IPay\":\"com.ym.sdk.allot.AllotPay\",\"com.ym.sdk.base.IUser\":\"com.ym.sdk.allot.AllotUser\"}";
  }

  public String getSdkClass() {
    return "com.ym.sdk.allot.AllotSDK";
  }
}
