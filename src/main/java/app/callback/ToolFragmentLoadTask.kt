/*
 * Collects StateHolder's state and hands each boolean to a NetworkStatusUpdater bound to the
 * fragment; the call suspends while collection continues.
 */
package app.callback

import com.tellevo.phonecredit.ui.main.ToolFragment
import data.StateHolder
import kotlinx.coroutines.CoroutineScope

class ToolFragmentLoadTask(private val fragment: ToolFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        StateHolder.state.collect(NetworkStatusUpdater(fragment, null) as suspend (Boolean) -> Unit)
    }
}
