/*
 * Joins the backend API with a local user store. getMobileInfo sends the number as a one-entry
 * form map under the key "mobile" and returns the API's response unchanged. lazyStore opens the
 * private "user_store" preferences only when its value is first read. PreferencesStore then turns
 * those preferences into a flow that emits the full map when collection starts and again after
 * every change.
 */
package repository

import android.content.Context
import android.content.SharedPreferences
import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.MobileInfoResponse
import com.ralterix.android.repository.network.api.service.Api
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 应用数据仓库：接口请求与本地用户数据
 */
class AppRepository(private val api: Api, private val context: Context) {

    /** 用户数据存储，首次读取时创建 */
    @JvmField
    val lazyStore: Lazy<DataStoreHolder> = lazy { DataStoreHolder(context) }

    /** 手机号归属地 */
    suspend fun getMobileInfo(mobile: String): ApiResponse<MobileInfoResponse> =
        api.getMobileInfo(hashMapOf("mobile" to mobile))
}

/** 用户数据存储 */
class DataStoreHolder(context: Context) {
    /**
     * Each holder opens the preferences once, in its constructor, so the file opens when the lazy
     * value is built.
     */
    @JvmField
    val dataStore = PreferencesStore(context.getSharedPreferences("user_store", Context.MODE_PRIVATE))

    companion object {
        const val KEY_USER_INFO = "userInfo"
    }
}

/** The stored values as a flow: the current values, then again after each change. */
class PreferencesStore(private val prefs: SharedPreferences) {
    val data: Flow<Map<String, *>> = callbackFlow {
        // Every change sends the whole map again, not only the key that changed.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, _ -> trySend(changed.all) }
        trySend(prefs.all)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // The flow stays open until the collector cancels, and then the listener is removed.
        // SharedPreferences holds listeners only weakly, and this lambda keeps listener referenced
        // while collection lasts.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
