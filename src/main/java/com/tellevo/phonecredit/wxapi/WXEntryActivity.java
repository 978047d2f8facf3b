/*
 * Receives WeChat SDK callbacks for the login flow. onCreate and onNewIntent hand the incoming
 * intent to the IWXAPI, which calls back onReq or onResp on this activity. onResp turns an auth
 * response into an AuthSuccessResult or an AuthErrorResult, posts it to the AuthResultHolder's
 * results and then finishes, so the activity only relays the outcome. Both dependencies are
 * resolved lazily from the global Koin container on first use.
 */
package com.tellevo.phonecredit.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;


import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import auth.AuthErrorResult;
import auth.AuthResultHolder;
import auth.AuthSuccessResult;

import java.util.Objects;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

/**
 * 微信登录结果回调
 */
public final class WXEntryActivity extends AppCompatActivity implements KoinComponent, IWXAPIEventHandler {

    public final Lazy wxApi;
    public final Lazy authViewModel;

    public WXEntryActivity() {
        this.wxApi = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(IWXAPI.class));
        this.authViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(AuthResultHolder.class));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((IWXAPI) this.wxApi.getValue()).handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent delivered to this reused
        // instance.
        setIntent(intent);
        ((IWXAPI) this.wxApi.getValue()).handleIntent(intent, this);
    }

    @Override
    public final void onResp(BaseResp response) {
        Log.e("app-wx", "onResp -> " + response.getType() + " " + response.errCode);

        // Only type 1 responses are handled, and the success path casts them to SendAuth.Resp; any
        // other type goes straight to finish().
        if (response.getType() == 1) {
            int code = response.errCode;
            Lazy lazy = this.authViewModel;

            // Codes -4 and -2 and any other non-zero value each post an AuthErrorResult with its
            // own message, while 0 posts the returned auth code as a success.
            if (code == -4) {
                final AuthResultHolder holder = (AuthResultHolder) lazy.getValue();
                final AuthErrorResult result = new AuthErrorResult("请求被拒绝");
                holder.results.post(result);
            } else {
                if (code != -2) {
                    if (code != 0) {
                        ((AuthResultHolder) lazy.getValue()).results.post(new AuthErrorResult("未知错误"));
                    } else {
                        SendAuth.Resp authResp = (SendAuth.Resp) response;
                        String authCode = authResp.code;
                        AuthResultHolder holder = (AuthResultHolder) lazy.getValue();
                        // A null code makes requireNonNull throw here, before anything is posted
                        // or finish() runs.
                        Objects.requireNonNull(authCode);
                        holder.results.post(new AuthSuccessResult(authCode));
                    }
                } else {
                    AuthErrorResult error = new AuthErrorResult("操作取消");
                    final AuthResultHolder holder = (AuthResultHolder) lazy.getValue();
                    holder.results.post(error);
                }
            }
        }

        // Runs after every response that returns normally, whether it was handled or ignored.
        finish();
    }

    @Override
    public final void onReq(BaseReq req) {
        // 无需处理请求
    }
}
