/*
 * shouldRun is always true, so the chain never skips this step, and run calls proceed
 * synchronously from inside the chain's own proceed.
 */
package startup

import androidx.fragment.app.FragmentActivity

/** A start-up step with nothing to wait for: it hands on at once. Sorts after [PrivacyStep]. */
class LaunchStep(val activity: FragmentActivity) : Step(1) {

    override fun shouldRun(): Boolean = true

    override fun run(chain: StepChain, arg: Any?) = chain.proceed(arg)
}
