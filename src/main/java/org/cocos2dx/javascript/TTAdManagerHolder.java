package org.cocos2dx.javascript;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Sets the ad SDK up once, with TTAdDataCenter's app id, and hands out its manager.
 */
public class TTAdManagerHolder {

    private static TTAdManager sManager;

    public static void init() {
        if (sManager == null) {
            sManager = new TTAdManager(TTAdDataCenter.getInstance().getAppId());
        }
    }

    public static TTAdManager get() {
        return sManager;
    }
}
