/*
 * Loads and shows one reward video for the code position passed in the launching intent, then
 * closes itself. onCreate reads codeId, restCode and key from the intent extras, creates the ad
 * loader and starts loadRewardAd. The load listener stores the loaded ad, and onRewardVideoCached
 * shows it. A verified reward forwards key and restCode to AppActivity.onRewardAdOver. A load
 * error or ad close calls goToMain.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardVideoActivity extends Activity {

    private TTAdNative mTTAd;
    /**
     * Set in onRewardVideoAdLoad and read later in onRewardVideoCached, so it carries the ad
     * between the two callbacks.
     */
    private TTRewardVideoAd mTTReward;

    /**
     * Both extras are kept only to be passed back unchanged through AppActivity.onRewardAdOver.
     */
    private String restCode;
    private String key;
    /**
     * Called when the ad closes or fails to load, so the activity stays open until then.
     */
    private void goToMain() {
        Log.e("cake","rewardVideoActivity finsh()");
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("cake", "reward on create was called");


        // mTTAd must exist before loadRewardAd, which sends the request through it. The shared
        // TTAdManagerHolder manager builds it.
        mTTAd = TTAdManagerHolder.get().createAdNative(this);
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);

        // 获取广告代码位
        String codeId = this.getIntent().getStringExtra("codeId");
        restCode = getIntent().getStringExtra("restCode");

        key = getIntent().getStringExtra("key");

        // With an empty codeId no request is made, so goToMain is never reached and the activity
        // stays open.
        if (!codeId.isEmpty()) {
            loadRewardAd(codeId);
        }
    }
    /**
     * The slot asks for a single ad with a reward amount of 1. The listener callbacks then drive
     * showing the ad and finishing the activity.
     */
    public void loadRewardAd(String codeId) {
        // 初始化广告位
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(600, 150)
                .setRewardAmount(1)//奖励的数量
                .setUserID("user123")//用户id
                .setOrientation(1)//设置期望视频播放的方向
                .build();
        // 请求广告资源
        mTTAd.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.e("cake","load reward vedio error");
                goToMain();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // A null ad stores nothing and attaches no listener, and this branch does not call
                // goToMain.
                if (ad == null)
                {

                }
                else
                {
                    mTTReward = ad;
                    // 广告展示交互
                    mTTReward.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener(){
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdVideoBarClick() {
                        }

                        @Override
                        public void onAdClose() {
                            Log.e("cake","close reward ad ");
                            goToMain();

                        }

                        @Override
                        public void onVideoComplete() {
                            Log.e("cake", "play reward ad complete" );

                        }

                        @Override
                        public void onVideoError() {
                        }

                        // The reward is reported only when rewardVerify is true.
                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                            Log.e("cake","onRewardVerify call");
                            // The reward is reported once verified, whether or not the video was
                            // watched to the end; closing alone reports nothing.
                            if (rewardVerify) AppActivity.onRewardAdOver(key,restCode);
                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                }

            }

            @Override
            public void onRewardVideoCached() {
                Log.e("cake", " reward vedio has cached" );
                // The ad is shown only once the video is cached. This depends on
                // onRewardVideoAdLoad having already set mTTReward.
                mTTReward.showRewardVideoAd(RewardVideoActivity.this);
            }
        });
    }
}
