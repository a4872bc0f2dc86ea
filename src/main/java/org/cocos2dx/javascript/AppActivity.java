package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.daldaria.gegecake.wxapi.WXEntryActivity;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's main activity and the app's start: it hands itself to WXEntryActivity and sets the
 * ad SDK up. WXEntryActivity.appActivity is the running instance that the static calls below use.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXEntryActivity.setAppActivity(this);
        TTAdDataCenter.getInstance().setAppId("YOUR_AD_APP_ID");
        TTAdManagerHolder.init();
    }

    /**
     * Called by the game's JS through the Cocos bridge: shows a reward video for codeId.
     */
    public static void showRewardVideoAd(String codeId, String key, String restCode) {
        AppActivity app = WXEntryActivity.appActivity;
        app.startActivity(new Intent(app, RewardVideoActivity.class)
                .putExtra("codeId", codeId).putExtra("key", key).putExtra("restCode", restCode));
    }

    /**
     * Reports a verified reward to the game's JS.
     */
    public static void onRewardAdOver(final String key, final String restCode) {
        WXEntryActivity.appActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.cr.jcj.onRewardAdOver('" + key + "','" + restCode + "')");
            }
        });
    }
}
