// Stand-in for the maker's ad SDK reward-ad callback: when the ad closes or fails the caller's action runs once.
package adload;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RewardAdCallback {
    private final Function0<Unit> onDone;
    private boolean done;

    public RewardAdCallback(Activity activity, AdSettings settings, Function0<Unit> onDone, Function1<? super Integer, Unit> onResult) {
        this.onDone = onDone;
    }

    public void onError(int code, String msg) {
        if (!done) {
            done = true;
            onDone.invoke();
        }
    }
}
