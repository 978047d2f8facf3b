// Stand-in for the maker's ad SDK loader: the one ad facade (banner, insert ad, ad pool); every load is a no fill.
package adload;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;

import ad.model.AdReporter;
import ad.model.AdStatus;
import ad.model.AdType;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AdLoader {
    public static final Lazy<CoroutineScope> scopeLazy = LazyKt.lazy(CoroutineScopeKt::MainScope);
    /** Ads loaded ahead of use; the stand-in never fills one, so it stays empty. */
    public static final ArrayList<AdPoolItem> adPool = new ArrayList<>();

    private AdLoader() {
    }

    public static CoroutineScope getScope() {
        return scopeLazy.getValue();
    }

    /** Loads a banner into the frame; with no fill the frame stays empty and onClose runs once. */
    public static void loadBanner(Activity activity, ViewGroup container, Function0<Unit> onClose) {
        noFill(AdType.Feed, onClose::invoke);
    }

    /** Shows an insert ad; with no fill onShow never runs and onClose runs once. */
    public static void showInsertAd(int scene, Activity activity, Function0<Unit> onClose, Function0<Unit> onShow) {
        noFill(AdType.Interstitial, onClose::invoke);
    }

    /** Reports the no-fill error for the ad type and then runs the follow-up on the main thread. */
    public static void noFill(AdType type, Runnable then) {
        AdReporter.reportAdEvent(String.valueOf(System.nanoTime()), AdStatus.AdError, null, type, 0,
                String.valueOf(AdStatus.AdError.code), 4 | 16);
        new Handler(Looper.getMainLooper()).post(then);
    }
}
