package com.ralterix.android.repository.network.api.service;

import com.ralterix.android.repository.network.api.ApiResponse;
import com.ralterix.android.repository.network.api.model.CreateOrderResponse;
import com.ralterix.android.repository.network.api.model.MobileInfoResponse;
import com.ralterix.android.repository.network.api.model.PaymentOrderResponse;
import com.ralterix.android.repository.network.api.model.UserAssetInfoResponse;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;
import com.ralterix.android.repository.network.api.model.VipListResponse;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import q9.d;
import q9.e;
import q9.o;

/**
 * Every call takes its parameters as one string map plus a continuation and returns Object, which
 * is how a Kotlin suspend function looks from Java. All paths start with a slash except the
 * server-time call, which names a full URL on another host.
 */
public interface Api {

    @e
    @o("/customer/info")
    Object getUserInfo(@d HashMap<String, String> passport, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    @e
    @o("/customer/asset")
    Object getUserAssetInfo(@d HashMap<String, String> passport, Continuation<? super ApiResponse<UserAssetInfoResponse>> continuation);


    /**
     * Logout replies with the same user info type that the login calls return.
     */
    @e
    @o("/login/doLoginOut")
    Object doLoginOut(@d HashMap<String, String> passport, Continuation<? super ApiResponse<UserInfoResponse>> continuation);


    @e
    @o("/login/doRegisterTourist")
    Object doRegisterTourist(@d HashMap<String, String> passport, Continuation<? super ApiResponse<UserInfoResponse>> continuation);


    /**
     * 手机号登录
     */
    @e
    @o("/login/doMobileLogin")
    Object doMobileLogin(@d HashMap<String, String> passport, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    @e
    @o("/login/doWechatLogin")
    Object doWechatLogin(@d HashMap<String, String> passport, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    /**
     * The reply type is left open, so callers get no typed payload from this call.
     */
    @e
    @o("/login/sendMobileCode")
    Object sendMobileCode(@d HashMap<String, String> passport, Continuation<? super ApiResponse<? extends Object>> continuation);


    /**
     * 手机号: 获取手机号信息
     */
    @e
    @o("/tools/getMobileInfo")
    Object getMobileInfo(@d HashMap<String, String> passport, Continuation<? super ApiResponse<MobileInfoResponse>> continuation);

    /**
     * 获取服务器时间
     */
    @e
    @o("https://report-api.example/currentTime")
    Object getServiceAlignTime(@d HashMap<String, String> passport, Continuation<? super ApiResponse<String>> continuation);

    @e
    @o("/order/vipList")
    Object getVipList(@d HashMap<String, String> passport, Continuation<? super ApiResponse<VipListResponse>> continuation);


    @e
    @o("/order/create")
    Object createOrder(@d HashMap<String, String> passport, Continuation<? super ApiResponse<CreateOrderResponse>> continuation);


    @e
    @o("/order/payment")
    Object paymentOrder(@d HashMap<String, String> passport, Continuation<? super ApiResponse<PaymentOrderResponse>> continuation);
}
