package app.threading

import ad.PrivacyCallback
import app.callback.NoOpAction

class PermissionResultAction(
    val target: PrivacyCallback,
    val mode: Int
) : () -> Unit {
    override fun invoke() = dispatch()

    /** The privacy dialog's agree/reject hook; the mode alone decides what happens. */
    fun onResult(agreed: Boolean) = dispatch()

    fun dispatch() {
        // Modes 0 and 2 grant with different arguments; mode 1 and any unknown mode deny.
        when (mode) {
            0 -> target.onAgree { MainHandlerFactory.DEFAULT_HANDLER_FACTORY() }
            1 -> target.onDenied()
            2 -> target.onAgree(NoOpAction.INSTANCE)
            else -> target.onDenied()
        }
    }
}
