/*
 * Thin wrapper that forwards each report's field map to the Retrofit interface AdApi and returns
 * the parsed ApiResponse unchanged; the random video call sends an empty map. The report blocks
 * reach it through AdRepositoryHolder, and RepositoryInitializer builds it on the app's Retrofit.
 */
package ad.model

import com.ralterix.android.ad.repository.model.VideoBean
import com.ralterix.android.repository.network.api.ApiResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 广告数据仓库：广告事件、激活、曝光、设备信息上报与本地激励视频
 */
class AdRepository(private val api: AdApi) {

    suspend fun reportEvent(fields: HashMap<String, String>): ApiResponse<Any?> = api.reportEvent(fields)

    suspend fun reportActive(fields: HashMap<String, String>): ApiResponse<Any?> = api.reportActive(fields)

    suspend fun reportShow(fields: HashMap<String, String>): ApiResponse<Any?> = api.reportShow(fields)

    suspend fun reportDevice(fields: HashMap<String, String>): ApiResponse<Any?> = api.reportDevice(fields)

    /**
     * The random video call posts no fields.
     */
    suspend fun loadRandomVideo(): ApiResponse<VideoBean> = api.randomVideo(HashMap())

    /**
     * Retrofit generates the implementation; each method posts its map as form-encoded fields.
     */
    interface AdApi {
        // A leading slash makes Retrofit resolve these paths from the host root, dropping any path
        // in the base URL.
        @FormUrlEncoded
        @POST("/ad/report/event")
        suspend fun reportEvent(@FieldMap fields: HashMap<String, String>): ApiResponse<Any?>

        @FormUrlEncoded
        @POST("/ad/report/active")
        suspend fun reportActive(@FieldMap fields: HashMap<String, String>): ApiResponse<Any?>

        @FormUrlEncoded
        @POST("/ad/report/show")
        suspend fun reportShow(@FieldMap fields: HashMap<String, String>): ApiResponse<Any?>

        @FormUrlEncoded
        @POST("/ad/report/device")
        suspend fun reportDevice(@FieldMap fields: HashMap<String, String>): ApiResponse<Any?>

        @FormUrlEncoded
        @POST("/ad/video/random")
        suspend fun randomVideo(@FieldMap fields: HashMap<String, String>): ApiResponse<VideoBean>
    }
}
