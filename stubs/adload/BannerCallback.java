// Stand-in for the maker's ad SDK banner callback: when the banner closes or fails the caller's action runs once.
package adload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerCallback {
    private final Function0<Unit> onDone;
    private boolean done;

    public BannerCallback(Function1<? super Integer, Unit> onResult, Function0<Unit> onDone) {
        this.onDone = onDone;
    }

    public void onError(int code, String msg) {
        if (!done) {
            done = true;
            onDone.invoke();
        }
    }
}
