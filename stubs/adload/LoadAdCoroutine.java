// Stand-in for the maker's ad SDK banner-load coroutine block (launched on AdLoader's scope).
package adload;

import android.app.Activity;

import adunit.BannerLoader;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadAdCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final BannerCallback callback;
    private final BannerLoader loader;

    public LoadAdCoroutine(Activity activity, Object helper, BannerCallback callback, BannerLoader loader, Continuation<?> completion,
                           Function0<Unit> onDone, Function1<? super Integer, Unit> onResult) {
        this.callback = callback;
        this.loader = loader;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        loader.load(callback);
        return Unit.INSTANCE;
    }
}
