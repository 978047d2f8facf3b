// Stand-in for the maker's ad SDK reward-load coroutine block (launched on AdLoader's scope).
package adload;

import android.app.Activity;

import adunit.RewardAdHolder;
import adunit.RewardAdLoader;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RewardLoadCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RewardAdHolder holder;
    private final RewardAdCallback callback;
    private final RewardAdLoader loader;

    public RewardLoadCoroutine(Activity activity, RewardAdHolder holder, RewardAdCallback callback, RewardAdLoader loader,
                               Continuation<?> completion, Function0<Unit> onDone, Function1<? super Integer, Unit> onResult) {
        this.holder = holder;
        this.callback = callback;
        this.loader = loader;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        loader.load(holder, callback);
        return Unit.INSTANCE;
    }
}
