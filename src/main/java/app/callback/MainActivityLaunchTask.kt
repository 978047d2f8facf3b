package app.callback

import com.tellevo.phonecredit.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a coroutine body; the scope argument is never read.
 */
class MainActivityLaunchTask(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        q0.a_2.p(ClearGlideCacheTask(activity), n7.k0_2.b)
    }
}
