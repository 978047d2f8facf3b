package ui.dialog

/**
 * invoke discards the action's result and returns Unit.
 */
class ActionRunner(
    private val action: () -> Any?,
    private val mode: Int
) : () -> Any? {

    // Every mode runs the wrapped action the same way
    override fun invoke() {
        action()
    }

}
