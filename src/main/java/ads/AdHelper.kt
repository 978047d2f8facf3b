/*
 * Gathers ad helpers in one class that also acts as a GIF encoder and transcoder, a listener
 * registry, a logger, a reward loader and a privacy callback. Static extension helpers in the
 * companion object show a banner in an activity's content frame, map the active connection to a
 * network type code, choose an app-store package for a brand string, and open a store page with
 * fallbacks. Instance methods write or convert a GIF drawable's buffer, load a local reward video
 * through the ad repository, and send device data and logs through the shared reportClient.
 * reportClient must be assigned before reportDeviceData or collectLog runs, since both dereference
 * it with !!.
 */
package ads

import ad.AdLoadError
import ad.AdLoadSuccess
import ad.BannerLoadAction
import ad.PrivacyCallback
import ad.RewardLoader
import ad.model.AdRepositoryHolder
import adlog.Logger as AdLogger
import adcore.NetworkState
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import app.network.ErrorResult
import app.network.SuccessResult
import app.network.safeApiCall
import async.TaskRunnable
import com.bumptech.glide.util.ByteBufferUtil
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Encoder as FileEncoder
import com.bumptech.glide.load.Option.CacheKeyUpdater as KeyUpdater
import com.bumptech.glide.load.Options as EncodeOptions
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource as HeldResource
import com.bumptech.glide.load.resource.bytes.BytesResource as BytesHolder
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder as ResourceConverter
import com.bumptech.glide.manager.Lifecycle as ListenerRegistry
import com.bumptech.glide.manager.LifecycleListener as StartListener
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache
import com.ralterix.android.ad.repository.model.VideoBean
import com.tellevo.phonecredit.R
import network.NetworkUtils
import org.json.JSONException
import okhttp3.internal.platform.Platform
import org.greenrobot.eventbus.Logger as LevelLogger
import org.json.JSONObject
import report.DeviceReport
import report.ReportResponse
import reward.LocalRewardAd
import rpc.ReportRpcClient
import types.NetworkTypes
import util.TextChecks
import util.TextHelper
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.logging.Level
import kotlin.system.exitProcess

/**
 * 广告辅助类
 */
class AdHelper() :
    ResourceEncoder<GifDrawable>,
    FileEncoder<HeldResource<GifDrawable>>,
    KeyUpdater<Any>,
    ListenerRegistry,
    LevelLogger,
    ResourceConverter<GifDrawable, ByteArray>,
    RewardLoader,
    PrivacyCallback
{
    // Each secondary constructor discards its arguments and delegates to the empty primary
    // constructor, so every instance starts in the same state.
    constructor(kind: Int) : this()

    constructor(source: Any?) : this()

    constructor(config: Any?, registry: Any?) : this()

    companion object {

        // This class never assigns these shared slots, so they stay null until code outside it
        // sets them.
        @JvmField
        var defaultInstance: AdHelper? = null

        @JvmField
        var loader: AdHelper? = null

        @JvmField
        var cacheInstance: AdHelper? = null

        // Both reportDeviceData and collectLog read this with !!, so calling either while it is
        // null throws NullPointerException before any other work happens.
        @JvmField
        var reportClient: ReportRpcClient? = null

        /**
         * activity 当前主Activity
         * businessId 业务ID，为空时不加载
         * isReLoad 是否重新加载
         */
        @JvmStatic
        fun Activity.showBanner(businessId: String, isReLoad: Boolean) {
            // An empty business id returns before any view lookup, so no banner action is created.
            if (businessId.isEmpty()) {
                return
            }
            // The android.R.id.content frame is the root the banner action is given to attach
            // into.
            val view = this@showBanner.window.decorView.findViewById<FrameLayout>(android.R.id.content)
            val loadBanner = BannerLoadAction(0, this, businessId, view)
            // Once a view with bannerAdLinearLayout exists under the content frame, a repeat call
            // does nothing unless isReLoad is true.
            if (view.findViewById<View>(R.id.bannerAdLinearLayout) == null || isReLoad) {
                loadBanner.invoke()
            }
        }

        @JvmStatic
        fun Context.getNetworkType(): Int {
            // 16 is the fallback returned for no network, an unmatched subtype, a non-mobile,
            // non-Wi-Fi connection, or any exception.
            var networkType = 16
            try {
                val info: NetworkInfo? = NetworkUtils.getActiveNetworkInfo(this)
                // For a mobile connection, the loop scans NetworkTypes.values(16) and keeps the
                // first entry whose mapped subtype equals info.subtype; if none matches, the
                // fallback 16 is returned.
                if (info != null && info.type == ConnectivityManager.TYPE_MOBILE) {
                    val nt = info.subtype
                    for (type in NetworkTypes.values(16)) {
                        if (NetworkSubtypes.subtypeOf(type) == nt) {
                            networkType = type
                            break
                        }
                    }
                    return networkType
                }
                if (info != null && info.type == ConnectivityManager.TYPE_WIFI) {
                    // A Wi-Fi connection returns 1 without looking at subtypes.
                    return 1
                }
            } catch (e: Exception) {
            }
            return 16
        }

        @JvmStatic
        fun getAndroidId(): String {
            val androidId = AdLocalCache.getAndroidId()
            AdLogger.log("CJAdSdk.Init", "BDConvert 读取androidId $androidId")
            return androidId
        }

        @JvmStatic
        fun getMarketPackage(brand: String): String {
            // Matching is exact and case-sensitive, so the caller must pass the brand upper-cased;
            // a mixed-case brand falls through to the empty-string result.
            if ("HUAWEI" == brand) {
                return "com.huawei.appmarket"
            }
            if ("OPPO" == brand) {
                // Two brands pick between two store packages at the Android Q boundary: API 29 and
                // above get the first package, older versions the second.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    "com.heytap.market"
                } else {
                    "com.oppo.market"
                }
            }
            if ("VIVO" == brand) {
                return "com.bbk.appstore"
            }
            if ("XIAOMI" == brand) {
                return "com.xiaomi.market"
            }
            if ("REDMI" == brand) {
                return "com.xiaomi.market"
            }
            if ("LENOVO" == brand) {
                return "com.lenovo.leos.appstore"
            }
            if ("360" == brand) {
                return "com.qihoo.appstore"
            }
            if ("MEIZU" == brand) {
                return "com.meizu.mstore"
            }
            if ("HONOR" == brand) {
                return "com.hihonor.appmarket"
            }
            if ("XIAOLAJIAO" == brand) {
                return "com.zhuoyi.market"
            }
            if ("ZTE" == brand) {
                return "zte.com.market"
            }
            if ("NUBIA" == brand) {
                return "com.nubia.neostore"
            }
            if ("ONEPLUS" == brand) {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    "com.heytap.market"
                } else {
                    "com.oppo.market"
                }
            }
            if ("MEITU" == brand) {
                return "com.android.mobile.appstore"
            }
            if ("SONY" == brand) {
                return "com.android.vending"
            }
            // A brand matched by no branch returns an empty string.
            return if ("GOOGLE" == brand) {
                "com.android.vending"
            } else ""
        }

        @JvmStatic
        fun Context.isPackageInstalled(packageName: String): Boolean {
            var packageInfo: PackageInfo? = null
            // An empty name returns false without querying the package manager.
            if ("" == packageName || packageName.length <= 0) {
                return false
            }
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed;
                // the catch leaves packageInfo null, so the method returns false.
                packageInfo = packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return packageInfo != null
        }

        /**
         * 跳转到应用市场的详情页；应用市场不存在时尝试直接启动应用市场。
         */
        @JvmStatic
        fun Context.openMarket(packageName: String?, marketPackage: String?) {
            try {
                // A null packageName makes !! throw NullPointerException, which is not
                // ActivityNotFoundException, so it reaches the generic catch and shows the failure
                // toast.
                val uri = Uri.parse("market://details?id=" + packageName!!)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Limiting the intent to marketPackage means ActivityNotFoundException is thrown
                // when that store cannot handle the market URI, which starts the fallback below.
                intent.setPackage(marketPackage)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.e("MarketUtils", "要跳转的应用市场不存在!")
                try {
                    // The fallback just starts the store's launcher activity; if
                    // getLaunchIntentForPackage returns null nothing starts and no toast appears,
                    // while a null marketPackage throws and reaches the toast.
                    val launchIntent = packageManager.getLaunchIntentForPackage(marketPackage!!)
                    launchIntent?.apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(this)
                    }

                } catch (e2: Exception) {
                    Log.e("MarketUtils", "其他错误：" + e2.message)
                    Toast.makeText(this, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
                }

            } catch (e: Exception) {
                Log.e("MarketUtils", "其他错误：" + e.message)
                Toast.makeText(this, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * 跳转到应用市场，出现异常时记录错误并显示提示。
         *
         * @param packageName 目标应用包名
         * @param marketPackage 指定的应用市场包名
         */
        @JvmStatic
        fun Context.openMarketSafe(packageName: String?, marketPackage: String?) {
            // openMarket already catches Exception itself, so these handlers only act on
            // exceptions that escape it.
            try {
                openMarket(packageName = packageName, marketPackage = marketPackage)
            } catch (e: ActivityNotFoundException) {
                Log.e("MarketUtils", "要跳转的应用市场不存在!")

                Toast
                    .makeText(
                        this,
                        "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT
                    )
                    .show()

            } catch (e: Exception) {
                Log.e("MarketUtils", "其他错误：" + e.message)
                Toast
                    .makeText(this, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT)
                    .show()

            }
        }
    }

    fun onProgress(progress: Int) {}

    // Adds nothing to the digest, so this option value never changes a cache key.
    override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {}

    // Each listener is started right away and no reference is kept; removeListener likewise keeps
    // no state.
    override fun addListener(listener: StartListener) {
        listener.onStart()
    }

    fun reset() {}

    fun onValue(value: Any?) {}

    override fun removeListener(listener: StartListener) {}

    // The agreement flag is saved before the callback runs, so the callback already sees the
    // privacy agreement recorded.
    override fun onAgree(onAgreed: () -> Unit) {
        AdLocalCache.setPrivacyAgree(true)
        onAgreed.invoke()
    }

    // Both log overloads print the level and message to standard output; this one also prints the
    // stack trace there.
    override fun log(level: Level, message: String, throwable: Throwable) {
        val out = System.out
        out.println("[$level] $message")
        throwable.printStackTrace(out)
    }

    override fun log(level: Level, message: String) {
        System.out.println("[$level] $message")
    }

    // SOURCE tells the image library to cache the GIF's source bytes, which encode then writes.
    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    // asReadOnlyBuffer gives a view with its own position, so writing it out leaves the drawable's
    // buffer position unchanged; an IOException returns false and logs a warning only when that
    // tag is loggable at WARN.
    override fun encode(data: HeldResource<GifDrawable>, file: File, options: EncodeOptions): Boolean {
        val drawable = data.get()
        return try {
            ByteBufferUtil.toFile(drawable.buffer.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    fun isReady(): Boolean {
        return true
    }

    // Checks run in order: connectivity, then the local reward gate, then a repository call for a
    // random video; each failure returns an AdLoadError with its own code (-99, 200 or -5) instead
    // of throwing.
    override suspend fun loadReward(activity: Activity): Any {
        if (!NetworkState.isConnected) {
            TextHelper.toast(activity, "当前网络状态不佳")
            return AdLoadError(-99, "当前网络状态不佳")
        }
        if (!AdLoopPlayCache.canLoadLocalReward()) {
            AdLogger.log("CJAdSdk.AdLoad.Feed", "local reward video can not load this time. skip.")
            return AdLoadError(200, "local reward ad can not load this time. skip.")
        }
        AdLogger.log("CJAdSdk.AdLoad.Feed", "start to local random reward video.")
        val repository = AdRepositoryHolder.getRepository()
        val result = safeApiCall { repository.loadRandomVideo() }
        if (result is SuccessResult<*>) {
            AdLogger.log("CJAdSdk.AdLoad.Feed", "local random reward video load success.")
            return AdLoadSuccess(LocalRewardAd(result.data as VideoBean))
        }
        // Any result that is neither SuccessResult nor ErrorResult throws IllegalStateException.
        if (result !is ErrorResult) {
            throw IllegalStateException("should not reached.")
        }
        return AdLoadError(-5, result.error.message)
    }

    fun log(message: String) {
        Platform.get().log(message)
    }

    fun initialize(retriever: MediaMetadataRetriever, data: ParcelFileDescriptor) {
        // The retriever reads from the descriptor; the descriptor is not closed here.
        retriever.setDataSource(data.fileDescriptor)
    }

    override fun onDenied() {
        // Denying privacy ends the whole process with status 0.
        exitProcess(0)
    }

    override fun transcode(resource: HeldResource<GifDrawable>, options: EncodeOptions): HeldResource<ByteArray> {
        // The GIF's buffer is turned into a byte array and wrapped as a byte resource for the
        // caller.
        val bytes = ByteBufferUtil.toBytes(resource.get().buffer)
        return BytesHolder(bytes)
    }

    @Throws(InterruptedException::class)
    fun reportDeviceData(deviceReport: DeviceReport?): ReportResponse? {
        var request: DataReportRequest? = DataReportRequest()
        if (deviceReport == null) {
            request = null
        } else {
            request!!.os = deviceReport.os
            request.rpcVersion = deviceReport.rpcVersion
            // bizType is always "1"; bizData carries the four token fields under fixed keys.
            request.bizType = "1"
            val bizData = HashMap<String, String>()
            request.bizData = bizData
            bizData["apdid"] = deviceReport.apdid
            request.bizData["apdidToken"] = deviceReport.apdidToken
            request.bizData["umidToken"] = deviceReport.umidToken
            request.bizData["dynamicKey"] = deviceReport.dynamicKey
            request.deviceData = deviceReport.deviceData
        }
        val client = reportClient!!
        val result: DataReportResult?
        if (request == null) {
            result = null
        } else {
            if (client.reportService != null) {
                // Clearing lastResult before starting the thread makes the loop wait for a value
                // from this call rather than a leftover one.
                ReportRpcClient.lastResult = null
                Thread(TaskRunnable(9, client, request)).start()
                // 最多等待 300000 毫秒，每 50 毫秒检查一次结果
                var remaining = 300000
                // remaining counts down from 300000 in steps of 50, so the loop runs at most 6001
                // sleeps, about 300 s, and exits as soon as lastResult turns non-null.
                while (ReportRpcClient.lastResult == null && remaining >= 0) {
                    Thread.sleep(50L)
                    remaining -= 50
                }
            }
            result = ReportRpcClient.lastResult
        }
        // These defaults stay in place for any field the result does not supply.
        val response = ReportResponse()
        response.success = false
        response.resultCode = ""
        response.apseDegrade = ""
        if (result != null) {
            response.success = result.success
            response.resultCode = result.resultCode
            val resultData: Map<String, String>? = result.resultData
            if (resultData != null) {
                response.apdid = resultData["apdid"]
                response.apdidToken = resultData["apdidToken"]
                response.dynamicKey = resultData["dynamicKey"]
                response.timeInterval = resultData["timeInterval"]
                response.webrtcUrl = resultData["webrtcUrl"]
                response.extraInfo = ""
                // Only the first and third characters are used: "101" sets drmSwitchFirst "1" and
                // drmSwitchThird "1", while "10" sets only the first.
                val drmSwitch = resultData["drmSwitch"]
                if (TextChecks.isNotBlank(drmSwitch)) {
                    if (drmSwitch!!.length >= 1) {
                        response.drmSwitchFirst = "" + drmSwitch[0]
                    }
                    if (drmSwitch.length >= 3) {
                        response.drmSwitchThird = "" + drmSwitch[2]
                    }
                }
                // apse_degrade overwrites the empty default only when the key is present.
                if (resultData.containsKey("apse_degrade")) {
                    response.apseDegrade = resultData["apse_degrade"]
                }
            }
            // A non-null result returns the filled response; a null result, from a timeout, a
            // missing service or a null report, returns null.
            return response
        }
        return null
    }

    fun shutdown() {}

    @Throws(JSONException::class)
    fun collectLog(content: String?): Boolean {
        // reportClient is read before the blank check, so a null client throws even for blank
        // content.
        val client = reportClient!!
        val isBlank = TextChecks.isBlank(content)
        var success = false
        // Blank content, a null bugTrackService, or a thrown call all leave success false.
        if (!isBlank) {
            val service = client.bugTrackService
            if (service != null) {
                var response: String? = null
                try {
                    response = service.logCollect(TextChecks.prepareLog(content))
                } catch (e: Throwable) {
                }
                if (!TextChecks.isBlank(response)) {
                    // A reply with no "success" key throws JSONException, and a non-boolean value
                    // fails the Boolean cast.
                    success = JSONObject(response).get("success") as Boolean
                }
            }
        }
        return success
    }
}
