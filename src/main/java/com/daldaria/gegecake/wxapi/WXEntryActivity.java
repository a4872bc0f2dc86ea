/*
 * Receives WeChat SDK callbacks. onCreate builds an IWXAPI and passes it the launching intent, and
 * the SDK then calls back onReq or onResp on this activity. On a successful login, onResp escapes
 * the authorization code and hands it to JavaScript through the static appActivity, so
 * setAppActivity has to run before any response arrives.
 */
package com.daldaria.gegecake.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    /**
     * Static, so the instance given to setAppActivity is shared with every WXEntryActivity the SDK
     * launches.
     */
    static public AppActivity appActivity;

    public static void setAppActivity(AppActivity activity){
        appActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",true);
        wxApi.handleIntent(getIntent(),this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode)
        {
            //用户拒绝授权
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                break;
            //用户取消
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                break;
            //用户点击授权按钮
            case BaseResp.ErrCode.ERR_OK:
                final String code = ((SendAuth.Resp)baseResp).code;
                //转义后再拼进js字符串
                final String safeCode = code == null ? null : code.replace("\\", "\\\\").replace("'", "\\'");
                // evalString runs on the GL thread through runOnGLThread. The Runnable captures
                // the final safeCode.
                appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                      //将回调传给js
                       Cocos2dxJavascriptJavaBridge.evalString("cc.cr.jcj.onWxLoginBack('"+safeCode+"')");
                    }
                } );
                break;
        }

        // Runs for every errCode, including codes not listed, so the activity closes as soon as
        // the callback is handled.
        finish();

    }

}
