// Stand-in for the vivo ad SDK, which cannot be had here: what the app lets the ad SDK use.
package com.vivo.mobilead.model;

public interface VCustomController {
    boolean isCanUseWifiState();

    VLocation getLocation();

    String getImei();

    boolean isCanUseWriteExternal();

    boolean isCanUsePhoneState();

    boolean isCanUseLocation();

    boolean isCanPersonalRecommend();
}
