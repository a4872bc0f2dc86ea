// Stand-in for the ad SDK's manager, an ad service that no registry serves: no network, no
// permissions to ask for.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    private final String appId;

    public TTAdManager(String appId) {
        this.appId = appId;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(appId);
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}
