// Stand-in for the ad SDK's ad request: keeps what the ad uses and takes the other settings
// without storing them.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    final String codeId;
    final int rewardAmount;

    AdSlot(String codeId, int rewardAmount) {
        this.codeId = codeId;
        this.rewardAmount = rewardAmount;
    }

    public static class Builder {
        private String codeId = "";
        private int rewardAmount;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }
        public Builder setRewardAmount(int amount) { rewardAmount = amount; return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setAdCount(int count) { return this; }
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder setOrientation(int orientation) { return this; }

        public AdSlot build() {
            return new AdSlot(codeId, rewardAmount);
        }
    }
}
