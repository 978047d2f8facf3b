/*
 * Coroutine body that receives a connectivity boolean and paints the tool fragment's label green
 * with a connected text or red with a disconnected text. create copies the boolean into a fresh
 * instance, and invoke runs that instance's invokeSuspend at once, returning Unit without
 * suspending.
 */
package app.callback;

import android.graphics.Color;

import com.tellevo.phonecredit.databinding.FragmentToolBinding;
import com.tellevo.phonecredit.ui.BaseFragment;
import com.tellevo.phonecredit.ui.main.ToolFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NetworkStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToolFragment toolFragment;

    /**
     * Set only by create; the value passed there must be a Boolean, since a null would fail on
     * unboxing.
     */
    public boolean isConnected;

    public NetworkStatusUpdater(ToolFragment toolFragment, Continuation completion) {
        super(2, completion);
        this.toolFragment = toolFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NetworkStatusUpdater updater = new NetworkStatusUpdater(toolFragment, completion);
        updater.isConnected = (Boolean) value;

        return updater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        NetworkStatusUpdater updater = (NetworkStatusUpdater) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);

        boolean connected = this.isConnected;
        BaseFragment fragment = this.toolFragment;

        // Both branches touch views through the fragment binding, so this must run on the main
        // thread while the fragment's view exists.
        if (connected) {

            ((FragmentToolBinding) fragment.getBinding()).labelText.setTextColor(
                Color.parseColor("#00BC57")
            );

            ((FragmentToolBinding) fragment.getBinding()).labelText.setText("网络连接中");
        } else {

            ((FragmentToolBinding) fragment.getBinding()).labelText.setTextColor(
                Color.parseColor("#FF3223")
            );

            ((FragmentToolBinding) fragment.getBinding()).labelText.setText("网络未连接");
        }

        return Unit.INSTANCE;
    }
}
