/*
 * Declares the app's Koin graph. Singletons are created on first request and then shared, and each
 * viewModel entry gives a new instance per view model store owner. Properties such as host and
 * wxAppId are read when their definition is first resolved.
 */
package di

import app.network.GsonHolder
import app.network.ParamsInterceptor
import com.ralterix.android.repository.network.api.service.Api
import com.tellevo.phonecredit.ui.viewmodel.RequestViewModel
import com.tellevo.phonecredit.ui.viewmodel.TabSwitchInsertAdViewModel
import androidx.room.Room
import com.tellevo.phonecredit.database.PhonecreditDatabase
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import config.AppConfig
import auth.AuthResultHolder
import info.AppInfo
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import repository.AppRepository
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What the app asks Koin for. The properties come from the asset files loaded at start.
 */
val appModule = module {
    // The third argument comes from the channel property, so AppConfig.getCode returns the
    // channel.
    single { AppConfig(getProperty("projectId"), getProperty("appClient"), getProperty("channel")) }
    single { AppInfo(androidContext()) }
    // Backend: OkHttp client, Retrofit Api, AppRepository
    single {
        OkHttpClient.Builder()
            .addInterceptor(ParamsInterceptor())
            .build()
    }
    // client(get()) resolves the OkHttpClient single above, so every Api call passes through
    // ParamsInterceptor. Retrofit requires the host value to end with a slash.
    single {
        Retrofit.Builder()
            .baseUrl(getProperty("host"))
            .client(get())
            .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson))
            .build()
    }
    single { get<Retrofit>().create(Api::class.java) }
    single { AppRepository(get(), androidContext()) }

    // WeChat results and API, local database
    single { AuthResultHolder() }
    single<IWXAPI> { WXAPIFactory.createWXAPI(androidContext(), getProperty("wxAppId"), true) }
    single { Room.databaseBuilder(androidContext(), PhonecreditDatabase::class.java, "phonecredit.db").build() }

    viewModel { RequestViewModel() }
    viewModel { TabSwitchInsertAdViewModel() }
}
