package app.threading

import android.os.Handler
import android.os.Looper

class MainHandlerFactory(val arity: Int) : () -> Any {
    companion object {
        val HANDLER_FACTORY = MainHandlerFactory(0)
        val HANDLER_FACTORY_ALT = MainHandlerFactory(1)
        val DEFAULT_HANDLER_FACTORY = MainHandlerFactory(2)
    }

    /**
     * Arity 0 and 1 both build a main-looper Handler; any other arity returns Unit.
     */
    override fun invoke() = when (arity) {
        0 -> Handler(Looper.getMainLooper())
        1 -> Handler(Looper.getMainLooper())
        else -> {}
    }
}
