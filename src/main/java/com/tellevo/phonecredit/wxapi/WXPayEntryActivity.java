package com.tellevo.phonecredit.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import b0.KoinContext;

import com.bumptech.glide.f;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import d5.AuthErrorResult;
import d5.AuthResultHolder;
import d5.AuthSuccessResult;

import l4.LazyInitializer;

import r6.Lazy;
import r6.LazyMode;

import v8.PingLifecycleOwner;

/**
 * 微信支付结果回调
 */
public final class WXPayEntryActivity extends AppCompatActivity implements PingLifecycleOwner, IWXAPIEventHandler {
    public final Lazy wxApi;
    public final Lazy payViewModel;


    public WXPayEntryActivity() {
        this.wxApi = com.bumptech.glide.d.j(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 25));
        this.payViewModel = com.bumptech.glide.d.j(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 26));
    }

    @Override
    public final KoinContext getKoinContext() {
        return f.i();
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((IWXAPI) this.wxApi.getValue()).handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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

        // Only pay responses post a result; any other type just finishes.
        if (response.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int code = response.errCode;
            // Payment outcomes are posted as the same AuthErrorResult and AuthSuccessResult types
            // used by the login callback.
            Lazy paymentResultViewModel = this.payViewModel;

            // -2 is a cancellation and any other non-zero code is a failure. Only 0 is a success,
            // posted with an empty string because no code is read from a pay response.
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
                    AuthSuccessResult success = new AuthSuccessResult("");
                    AuthResultHolder holder = (AuthResultHolder) paymentResultViewModel.getValue();
                    holder.results.post(success);
                }
            }
        }

        // Reached for every response type, so the activity closes after one callback.
        finish();
    }
}
