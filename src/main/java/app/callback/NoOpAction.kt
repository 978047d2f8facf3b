/*
 * A callback that does nothing, with one shared INSTANCE.
 */
package app.callback

class NoOpAction : () -> Unit {

    override fun invoke() {
        // 空操作
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpAction()
    }
}
