/*
 * Drives the game's Java side the way its outside callers do: the launcher starts AppActivity,
 * WeChat answers a login into WXEntryActivity, and JS asks for a reward video. Each path ends at
 * the JS bridge, whose scripts are read back from the log. AppActivity must start first, since the
 * other paths reach it through WXEntryActivity.appActivity.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.daldaria.gegecake.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app as the launcher does. */
    private AppActivity start() {
        // The intent comes from the manifest, so the next check fails if AppActivity stops being
        // the launcher entry; setup() then runs onCreate through onResume.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(AppActivity.class, launch).setup().get();
    }

    /** What reached the engine stand-in's JS bridge. */
    private static List<String> scripts() {
        // Cocos2dxJavascriptJavaBridge.evalString logs each script under this tag, so these
        // messages, in order, are the scripts that ran.
        return ShadowLog.getLogsForTag("evalString").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startSetsUpTheGamesJavaSide() {
        AppActivity activity = start();
        assertSame(activity, WXEntryActivity.appActivity);
        assertFalse(TTAdDataCenter.getInstance().getAppId().isEmpty());
        assertNotNull(TTAdManagerHolder.get());
    }

    /** Plays WeChat's part: answers a login the way WeChat starts WXEntryActivity. */
    private WXEntryActivity wechatAnswers(int errCode, String code) {
        start();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // Robolectric records the activity this send starts instead of launching it, and the next
        // lines pick that intent up and build WXEntryActivity from it.
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
    }

    @Test
    public void wechatLoginCodeReachesJsEscaped() {
        WXEntryActivity entry = wechatAnswers(BaseResp.ErrCode.ERR_OK, "c'1");
        // The quote in c'1 arrives backslash-escaped, so it cannot close the JS string literal
        // early and break the script.
        assertEquals(List.of("cc.cr.jcj.onWxLoginBack('c\\'1')"), scripts());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cancelledLoginSendsNothing() {
        assertTrue(wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null).isFinishing());
        assertEquals(List.of(), scripts());
    }

    private RewardVideoActivity rewardVideo(String codeId) {
        AppActivity activity = start();
        // Needs the start() above, since showRewardVideoAd reaches the app through
        // WXEntryActivity.appActivity, which is null until AppActivity is created.
        AppActivity.showRewardVideoAd(codeId, "k1", "r1");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RewardVideoActivity.class, intent).create().get();
    }

    @Test
    public void rewardVideoReportsRewardToJs() {
        RewardVideoActivity ad = rewardVideo("945000001");
        // Showing the ad plays it through at once and runOnGLThread runs its task at once, so
        // create() alone has already sent this script.
        assertEquals(List.of("cc.cr.jcj.onRewardAdOver('k1','r1')"), scripts());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void emptyCodeIdAsksForNoAd() {
        RewardVideoActivity ad = rewardVideo("");
        assertEquals(List.of(), scripts());
        assertFalse(ad.isFinishing());
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void failedOrUnverifiedAdReportsNothing() throws Exception {
        Object video = field(RewardVideoActivity.class, "mTTReward").get(rewardVideo("945000001"));
        ((TTRewardVideoAd.RewardAdInteractionListener) field(TTRewardVideoAd.class, "listener").get(video))
                .onRewardVerify(false, 1, "r");
        // Still the single script from the verified show during create; the unverified callback
        // added none.
        assertEquals(1, scripts().size());
        Field manager = field(TTAdManagerHolder.class, "sManager");
        // With an empty app id, TTAdNative answers the load with onError, and the activity is
        // expected to finish without reporting.
        manager.set(null, new TTAdManager(""));
        try {
            assertTrue(rewardVideo("945000001").isFinishing());
        } finally {
            // sManager is static and init() only builds a manager when it is null, so leaving this
            // one would make every later start reuse it.
            manager.set(null, null);
        }
    }
}
