package app.threading

import app.callback.NoOpAction
import ad.PrivacyCallback as PermissionCallback

class PermissionResultAction(
    val target: PermissionCallback,
    val mode: Int
) : () -> Unit {
    override fun invoke() = dispatch()

    /** The privacy dialog's agree/reject hook; the mode alone decides what happens. */
    fun onResult(agreed: Boolean) = dispatch()

    fun dispatch() {
        // Modes 0 and 2 grant with different arguments; mode 1 and any unknown mode deny.
        when (mode) {
            0 -> target.onGranted(MainHandlerFactory.DEFAULT_HANDLER_FACTORY)
            1 -> target.onDenied()
            2 -> target.onGranted(NoOpAction.INSTANCE)
            else -> target.onDenied()
        }
    }
}
