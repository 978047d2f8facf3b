/*
 * Runs a ClearGlideCacheTask for the main activity on the IO dispatcher, suspending the caller
 * until that block returns.
 */
package app.callback

import com.tellevo.phonecredit.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainActivityLaunchTask(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast lets the task object serve as the block that withContext expects.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, ClearGlideCacheTask(activity, null) as suspend CoroutineScope.() -> Any)
    }
}
