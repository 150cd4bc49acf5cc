/*
 * Registration record for the TrackSDK entry at level 50, naming its main class and plugins.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegistera2ad8167a implements IRegisterRouter {
  public Integer getLevel() {
    return 50;
  }

  public String getName() {
    return "TrackSDK";
  }

  public String getPluginClass() {
    // JSON map binding IStats and IUser to their implementing classes.
    return "{\"com.ym.sdk.base.IStats\":\"com.ym.sdk.track.TrackSDKStats\",\"com.ym.sdk.base.IUser\":\"com.ym.sdk.track.TrackSDKUser\"}";
  }

  public String getSdkClass() {
    return "com.ym.sdk.track.TrackSDK";
  }
}
