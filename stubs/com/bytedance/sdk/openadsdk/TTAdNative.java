// Stand-in for the ad SDK's ad loader: no network; it refuses a request without an app id, and
// otherwise answers at once with one ad for the slot, already cached.
package com.bytedance.sdk.openadsdk;

public class TTAdNative {

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
    }

    private final String appId;

    TTAdNative(String appId) {
        this.appId = appId;
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (appId.isEmpty()) {
            listener.onError(-1, "no app id");
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
        listener.onRewardVideoCached();
    }
}
