/*
 * Declares Retrofit endpoints, each a Kotlin suspend function as seen from Java: the trailing
 * Continuation receives the result, and the Object return carries either the value or the
 * coroutine suspension marker. Every call sends its HashMap as form-URL-encoded fields through
 * FieldMap and decodes the body into an ApiResponse whose type argument differs per endpoint. One
 * endpoint uses an absolute URL, which Retrofit sends as given instead of resolving it against the
 * base URL.
 */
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
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {

    /**
     * Relative paths like this one are resolved against the base URL the Retrofit instance was
     * built with.
     */
    @FormUrlEncoded
    @POST("/customer/info")
    Object getUserInfo(@FieldMap HashMap<String, String> passport, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    @FormUrlEncoded
    @POST("/customer/asset")
    Object getUserAssetInfo(@FieldMap HashMap<String, String> passport, Continuation<? super ApiResponse<UserAssetInfoResponse>> continuation);


    /**
     * Logout decodes the same UserInfoResponse payload type as the login and tourist registration
     * calls.
     */
    @FormUrlEncoded
    @POST("/login/doLoginOut")
    Object doLoginOut(@FieldMap HashMap<String, String> passport, Continuation<? super ApiResponse<UserInfoResponse>> continuation);


    @FormUrlEncoded
    @POST("/login/doRegisterTourist")
    Object doRegisterTourist(@FieldMap HashMap<String, String> passport, Continuation<? super ApiResponse<UserInfoResponse>> continuation);


    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("/login/doMobileLogin")
    Object doMobileLogin(@FieldMap HashMap<String, String> passport, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    @FormUrlEncoded
    @POST("/login/doWechatLogin")
    Object doWechatLogin(@FieldMap HashMap<String, String> passport, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    /**
     * The payload type is a wildcard, so no model class is bound to this response's data.
     */
    @FormUrlEncoded
    @POST("/login/sendMobileCode")
    Object sendMobileCode(@FieldMap HashMap<String, String> passport, Continuation<? super ApiResponse<? extends Object>> continuation);


    /**
     * 手机号: 获取手机号信息
     */
    @FormUrlEncoded
    @POST("/tools/getMobileInfo")
    Object getMobileInfo(@FieldMap HashMap<String, String> passport, Continuation<? super ApiResponse<MobileInfoResponse>> continuation);

    /**
     * 获取服务器时间
     */
    @FormUrlEncoded
    @POST("https://report-api.example/currentTime")
    Object getServiceAlignTime(@FieldMap HashMap<String, String> passport, Continuation<? super ApiResponse<String>> continuation);

    /**
     * The three order endpoints share the /order prefix, and each binds its own response model.
     */
    @FormUrlEncoded
    @POST("/order/vipList")
    Object getVipList(@FieldMap HashMap<String, String> passport, Continuation<? super ApiResponse<VipListResponse>> continuation);


    @FormUrlEncoded
    @POST("/order/create")
    Object createOrder(@FieldMap HashMap<String, String> passport, Continuation<? super ApiResponse<CreateOrderResponse>> continuation);


    @FormUrlEncoded
    @POST("/order/payment")
    Object paymentOrder(@FieldMap HashMap<String, String> passport, Continuation<? super ApiResponse<PaymentOrderResponse>> continuation);
}
