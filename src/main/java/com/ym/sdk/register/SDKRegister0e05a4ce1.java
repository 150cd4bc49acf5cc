/*
 * Registration record for the SmallProgramSDK entry at level 50, naming its main SDK class and its
 * plugin classes.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegister0e05a4ce1 implements IRegisterRouter {
  public Integer getLevel() {
    return 50;
  }

  public String getName() {
    return "SmallProgramSDK";
  }

  public String getPluginClass() {
    // JSON object mapping base interface names to implementing classes, here IStats and IUser.
    return "{\"com.ym.sdk.base.IStats\":\"com.xm.smallprogram.SmallProgramSDKStats\",\"com.ym.sdk.base.IUser\":\"com.xm.smallprogram.SmallProgramSDKUser\"}";
  }

  public String getSdkClass() {
    return "com.xm.smallprogram.SmallProgramSDK";
  }
}
