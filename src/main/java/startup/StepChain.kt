/*
 * The first proceed call finds currentStep null, indexOf then gives -1, and so the search starts
 * at the first step. With [PrivacyStep, LaunchStep] and consent stored, PrivacyStep is skipped and
 * LaunchStep runs; its proceed finds nothing after index 1 and calls onFinished.
 */
package startup

/**
 * Runs [steps] in list order, skipping those whose shouldRun() is false; once no step is left,
 * [onFinished] runs.
 */
class StepChain(@JvmField val steps: List<Step>, private val onFinished: () -> Unit) {

    @JvmField
    var currentStep: Step? = null

    /** Hands on from currentStep to the next step that wants to run, or ends the chain. */
    fun proceed(arg: Any?) {
        val next = steps.drop(steps.indexOf(currentStep) + 1).firstOrNull { it.shouldRun() }
        // currentStep is set before run because a step can call proceed from inside run. Set
        // afterwards, indexOf would find the previous step and run the same step again.
        currentStep = next
        if (next == null) onFinished() else next.run(this, arg)
    }
}
