/*
 * Sends ad lifecycle reports from static entry points, each launching a coroutine block on one
 * shared, lazily created scope and returning without waiting. Load events also update local
 * counters first: every AdLoaded raises the total ad count, a load whose cpm meets the per-type
 * threshold raises the value count, and an activation report is then attempted. Activation and
 * device-info reports are gated by cached flags so they can be skipped.
 */
package ad.model;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.android.ad.repository.localcache.ReportBehaviorCache;

import adlog.Logger;

/**
 * 广告事件上报工具
 * */
public final class AdReporter {

    /**
     * Built by ReportScopeProvider on first access; Kotlin's lazy(initializer) is synchronized, so
     * concurrent first callers share one scope.
     */
    public static final Lazy scopeLazy = LazyKt.lazy(ReportScopeProvider.INSTANCE);

    public static CoroutineScope getScope() {
        return (CoroutineScope) scopeLazy.getValue();
    }

    public static void reportActiveAd() {
        // Returns before logging or launching anything when the cache says activation may not be
        // reported now.
        if(!ReportBehaviorCache.INSTANCE.canReportActive()){
            return;
        }
        Logger.log("CJAdSdk.AdReport", "激活上报开始...");
        BuildersKt.launch(AdReporter.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActiveReportBlock());
    }

    /**
     * $completions is a bitmask of omitted arguments: bit 4 substitutes platformId "-1", bit 16
     * cpm 0, bit 32 errorCode "0"; e.g. a mask of 52 replaces all three, while 0 keeps the passed
     * values.
     */
    public static void reportAdEvent(
            String requestId,
            AdStatus status,
            String platformId,
            AdType adType,
            int cpm,
            String errorCode, int $completions
    ) {
        String platformId$iv;
        if (($completions & 4) != 0) {
            platformId$iv = "-1";
        } else {
            platformId$iv = platformId;
        }

        int cpm$iv;
        if (($completions & 16) != 0) {
            cpm$iv = 0;
        } else {
            cpm$iv = cpm;
        }

        String errorCode$iv;
        if (($completions & 32) != 0) {
            errorCode$iv = "0";
        } else {
            errorCode$iv = errorCode;
        }

        // These checks run after the defaults are applied, so a null platformId or errorCode
        // passes only when its default bit is set.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(platformId$iv, "platformId");
        Intrinsics.checkNotNullParameter(errorCode$iv, "errorCode");
        if (status == AdStatus.AdLoaded) {
            AdLocalCache.INSTANCE.setCurrentTotalAdCount(AdLocalCache.INSTANCE.getCurrentTotalAdCount() + 1);

            // Cases follow AdType ordinals: 1 Splash, 2 RewardVideo, 3 Interstitial, 4 Feed;
            // ReSplash and Full raise the total only. adType must be non-null here.
            switch (adType.ordinal()) {
                case 1: {
                    int cpmValue = ReportBehaviorCache.INSTANCE.getSplashCpmValue();
                    // A threshold below 1 disables the value count; with threshold 50, cpm 80
                    // counts and cpm 30 does not.
                    if (1 <= cpmValue && cpmValue <= cpm$iv) {
                        AdLocalCache.INSTANCE.setCurrentAdValueCount(AdLocalCache.INSTANCE.getCurrentAdValueCount() + 1);
                    }
                    break;
                }
                case 2: {
                    int cpmValue = ReportBehaviorCache.INSTANCE.getVideoCpmValue();
                    if (1 <= cpmValue && cpmValue <= cpm$iv) {
                        AdLocalCache.INSTANCE.setCurrentAdValueCount(AdLocalCache.INSTANCE.getCurrentAdValueCount() + 1);
                    }
                    break;
                }
                case 3: {
                    int cpmValue = ReportBehaviorCache.INSTANCE.getInsertCpmValue();
                    if (1 <= cpmValue && cpmValue <= cpm$iv) {
                        AdLocalCache.INSTANCE.setCurrentAdValueCount(AdLocalCache.INSTANCE.getCurrentAdValueCount() + 1);
                    }
                    break;
                }
                case 4: {
                    int cpmValue = ReportBehaviorCache.INSTANCE.getFeedCpmValue();
                    if (1 <= cpmValue && cpmValue <= cpm$iv) {
                        AdLocalCache.INSTANCE.setCurrentAdValueCount(AdLocalCache.INSTANCE.getCurrentAdValueCount() + 1);
                    }
                    break;
                }
            }

            // Only loads trigger an activation attempt; the event report below is launched for
            // every status.
            AdReporter.reportActiveAd(); // 活跃上报
        }
        BuildersKt.launch(AdReporter.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdReportBlock(cpm$iv, status, adType, requestId, platformId$iv, errorCode$iv));
    }

    public static void reportAdShow(String pageId, AdType adType, int cpm) {
        BuildersKt.launch(AdReporter.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdShowBlock(cpm, adType, pageId));
    }

    public static void reportDeviceInfo() {
        // Skips the report entirely once the cached sysInfoReported flag is true.
        if (AdLocalCache.INSTANCE.getSysInfoReported$core_release()) {
            return;
        }
        Logger.log("CJAdSdk.AdReport", "开始上报设备信息。}");
        BuildersKt.launch(AdReporter.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceInfoBlock());
    }

    public static int parseCpmToInt(String it){
        // Null or empty yields 0; otherwise the float is truncated toward zero, so "12.9" gives 12
        // and "-3.7" gives -3, while non-numeric text throws NumberFormatException.
        return (it==null||it.length()==0)?0:(int)Float.parseFloat(it);
    }
}
