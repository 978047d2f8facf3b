/*
 * Receives WeChat SDK callbacks for payment. The intent from onCreate or onNewIntent goes to
 * IWXAPI.handleIntent, which calls onResp here. A pay response is mapped to an AuthSuccessResult
 * or an AuthErrorResult and posted to the results of an AuthResultHolder, the same type the login
 * callback resolves, and the activity then finishes. Both dependencies are resolved lazily from
 * the global Koin container.
 */
package com.tellevo.phonecredit.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;


import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import auth.AuthErrorResult;
import auth.AuthResultHolder;
import auth.AuthSuccessResult;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

/**
 * 微信支付结果回调
 */
public final class WXPayEntryActivity extends AppCompatActivity implements KoinComponent, IWXAPIEventHandler {
    public final Lazy wxApi;
    public final Lazy payViewModel;


    public WXPayEntryActivity() {
        this.wxApi = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(IWXAPI.class));
        this.payViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(AuthResultHolder.class));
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
        // Keeps getIntent() pointing at the latest intent delivered to this instance.
        setIntent(intent);
        ((IWXAPI) this.wxApi.getValue()).handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq req) {
        // 无需处理请求
    }

    @Override
    public final void onResp(BaseResp response) {
        Log.e("app-wx", "onResp -> " + response.getType() + " " + response.errCode);

        // Responses of any other type post nothing and only finish the activity.
        if (response.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int code = response.errCode;
            Lazy paymentResultViewModel = this.payViewModel;

            // -2 posts a cancel error, any other non-zero code posts a failure error, and 0 posts
            // a success; e.g. code -1 takes the failure branch.
            if (code == -2) {
                AuthErrorResult error = new AuthErrorResult("取消支付");
                AuthResultHolder holder = (AuthResultHolder) paymentResultViewModel.getValue();
                holder.results.post(error);
            } else {
                if (code != 0) {
                    AuthErrorResult failure = new AuthErrorResult("支付失败");
                    AuthResultHolder holder = (AuthResultHolder) paymentResultViewModel.getValue();
                    holder.results.post(failure);
                } else {
                    // The success result carries an empty string, not any value from the response.
                    AuthSuccessResult success = new AuthSuccessResult("");
                    AuthResultHolder holder = (AuthResultHolder) paymentResultViewModel.getValue();
                    holder.results.post(success);
                }
            }
        }

        // Reached after every response, closing the activity once onResp has run.
        finish();
    }
}
