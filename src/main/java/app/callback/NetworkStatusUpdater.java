package app.callback;

import com.tellevo.phonecredit.databinding.FragmentToolBinding;
import com.tellevo.phonecredit.ui.BaseFragment;
import com.tellevo.phonecredit.ui.main.ToolFragment;

import e7.p_2;

/**
 * Coroutine step that receives a connection flag. Connected shows green "网络连接中", and disconnected
 * shows red "网络未连接".
 */
public final class NetworkStatusUpdater extends x6.i_2 implements p_2 {
    public final ToolFragment toolFragment;

    public boolean isConnected;

    public NetworkStatusUpdater(ToolFragment toolFragment, v6.e completion) {
        super(2, completion);
        this.toolFragment = toolFragment;
    }

    @Override
    public final v6.e create(Object value, v6.e completion) {
        NetworkStatusUpdater updater = new NetworkStatusUpdater(toolFragment, completion);
        // The value must be a Boolean. Null throws NullPointerException on unboxing, and any other
        // type throws ClassCastException.
        updater.isConnected = (Boolean) value;

        return updater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a new instance for its own flag, so no state carries over between
        // calls. The body runs directly and Unit is returned.
        NetworkStatusUpdater updater = (NetworkStatusUpdater) create(Boolean.valueOf(((Boolean) value).booleanValue()), (v6.e) completion);
        r6.l_2 unit = r6.l_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.e.s(result);

        boolean connected = this.isConnected;
        BaseFragment fragment = this.toolFragment;

        // Color and text are always set together, so the label never pairs one state's color with
        // the other state's text.
        if (connected) {
            int index = ToolFragment.INIT_INDEX;

            ((FragmentToolBinding) fragment.getBinding()).labelText.setTextColor(
                q0.b.r("#00BC57")
            );

            ((FragmentToolBinding) fragment.getBinding()).labelText.setText("网络连接中");
        } else {
            int index = ToolFragment.INIT_INDEX;

            ((FragmentToolBinding) fragment.getBinding()).labelText.setTextColor(
                q0.b.r("#FF3223")
            );

            ((FragmentToolBinding) fragment.getBinding()).labelText.setText("网络未连接");
        }

        return r6.l_2.a;
    }
}
