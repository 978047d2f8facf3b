/*
 * Checks that a response handed to the OpenSDK's MMessageActV2.send reaches WXEntryActivity or
 * WXPayEntryActivity through the intent it starts. It also checks that each activity finishes and
 * posts a result to the AuthResultHolder taken from Koin. deliver does the sending and reading.
 * error sets errCode first and returns the message of the posted AuthErrorResult. Each assertion
 * reads the holder's latest value right after its own delivery.
 */
package com.tellevo.phonecredit.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import auth.AuthErrorResult;
import auth.AuthResultHolder;
import auth.AuthSuccessResult;

/** WeChat's answer intent goes through the real OpenSDK into the entry activities. */
@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackTest {

    /** Sends resp the way WeChat does, lets the activity handle it and returns what it posted. */
    private static Object deliver(Class<? extends Activity> type, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = type.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send starts an intent on the application, and Robolectric records it instead of
        // launching anything. The next line takes that intent from the shadow and builds the
        // target activity with it.
        MMessageActV2.send(app, args);
        Activity activity = Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).create().get();
        // Runs the work the activity posted to the main looper, so that its result and finish call
        // are done before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return KoinJavaComponent.<AuthResultHolder>get(AuthResultHolder.class).results.getValue();
    }

    private static String error(Class<? extends Activity> type, BaseResp resp, int errCode) {
        resp.errCode = errCode;
        return ((AuthErrorResult) deliver(type, resp)).message;
    }

    @Test
    public void loginPostsTheCodeOrWhyItFailed() {
        SendAuth.Resp ok = new SendAuth.Resp();
        ok.code = "wx-code-1";
        assertEquals("wx-code-1", ((AuthSuccessResult) deliver(WXEntryActivity.class, ok)).code);
        // error sets errCode to -2 on an empty SendAuth.Resp, delivers it and casts the posted
        // result to AuthErrorResult. A success result here would fail with a ClassCastException.
        assertEquals("操作取消", error(WXEntryActivity.class, new SendAuth.Resp(), -2));
        assertEquals("请求被拒绝", error(WXEntryActivity.class, new SendAuth.Resp(), -4));
    }

    @Test
    public void payPostsTheOutcome() {
        assertEquals("取消支付", error(WXPayEntryActivity.class, new PayResp(), -2));
        assertEquals("支付失败", error(WXPayEntryActivity.class, new PayResp(), -1));
        // With errCode left at its default of 0, the pay entry posts an AuthSuccessResult rather
        // than an error.
        assertEquals("", ((AuthSuccessResult) deliver(WXPayEntryActivity.class, new PayResp())).code);
    }
}
