/*
 * Factory for the coroutine scope the ad reports run in.
 */
package ad.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The scope the ad reports run in: background threads, one failed report doesn't cancel the others. */
object ReportScopeProvider : () -> CoroutineScope {
    /**
     * Each call makes a new scope with its own job, so cancelling one leaves the others running.
     */
    override fun invoke(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
