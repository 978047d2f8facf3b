/*
 * An OkHttp interceptor that rewrites POST form requests as JSON requests. It copies the form
 * fields into a map and adds SDK, app, device and time fields. It then serializes the map with
 * Gson and swaps it in as the new body. Other methods and non-form bodies go through unchanged.
 */
package app.network;

import android.os.Build;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import java.io.IOException;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import adsdk.AdSdk;
import channel.ChannelProvider;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        if (Intrinsics.areEqual(request.method(), "POST")) {
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                // A HashMap is used, so the JSON key order follows hashing, not the form's field
                // order.
                HashMap<Object, Object> map = new HashMap();
                FormBody fomBody = (FormBody) body;
                int size = fomBody.size();
                for (int i = 0; i < size; i++) {
                    // Names and values are taken in their URL-encoded form and stay encoded in the
                    // JSON.
                    map.put(fomBody.encodedName(i), fomBody.encodedValue(i));
                }
                // Add custom param
                AdSdk sdk = AdSdk.INSTANCE;
                // These puts come after the form fields, so a form field with the same name, such
                // as channel, is overwritten.
                map.put("channel", ((ChannelProvider) AdSdk.getConfig().channelProvider).getChannel());
                map.put("realChannel", ((ChannelProvider) AdSdk.getConfig().channelProvider).getRealChannel());
                AdSdk.getConfig().appInfo.getClass();
                map.put("version", "1.0.0");
                map.put("appClient", AdSdk.getConfig().appInfo.appClient);
                map.put("projectId", AdSdk.getConfig().appInfo.projectId);
                AdLocalCache localCache = AdLocalCache.INSTANCE;
                map.put("deviceStartTime", String.valueOf(localCache.getDeviceStartTime()));
                map.put("model", Build.MODEL);
                map.put("registerTime", String.valueOf(localCache.getRegisterTime()));
                // Seconds, not milliseconds: 12345 ms becomes "12" by integer division.
                map.put("currentTime", String.valueOf(System.currentTimeMillis() / 1000));
                map.put("androidId", localCache.getAndroidId());

                String json = GsonHolder.gson.toJson(map);
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                RequestBody newRequestBody = RequestBody.Companion.create(json, MediaType.Companion.parse("application/json;charset=utf-8"));
                // Only the body is replaced; newBuilder carries over the URL, headers and other
                // request settings.
                request = request.newBuilder().post(newRequestBody).build();
            }
        }
        return chain.proceed(request);
    }
}
