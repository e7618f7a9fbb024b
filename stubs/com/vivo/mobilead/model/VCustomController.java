// Stand-in for the vivo ad SDK's privacy controller.
package com.vivo.mobilead.model;

public interface VCustomController {

    boolean isCanUseLocation();

    VLocation getLocation();

    boolean isCanUsePhoneState();

    String getImei();

    boolean isCanUseWriteExternal();

    boolean isCanUseApplist();

    boolean isCanPersonalRecommend();

    boolean isCanUseAndroidId();

    boolean isCanUseIp();

    boolean isCanUseImsi();

    boolean isCanUseMac();
}
