/*
 * compareTo looks at order alone, so two steps with equal order sort as equal, while StepChain
 * walks its list exactly as it is given.
 */
package startup

/**
 * One step of the start-up chain. Steps sort by [order], lowest first; the chain runs each step
 * whose shouldRun() holds and the step hands on with chain.proceed(arg) when it is done.
 */
abstract class Step(val order: Int) : Comparable<Step> {

    abstract fun shouldRun(): Boolean

    abstract fun run(chain: StepChain, arg: Any?)

    override fun compareTo(other: Step): Int = order.compareTo(other.order)
}
