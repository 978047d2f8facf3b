/*
 * A cold callbackFlow: each collector gets its own callback registration and the current state
 * first. onAvailable and onLost then push true or false, and distinctUntilChanged drops repeats.
 */
package data

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.core.context.GlobalContext

/**
 * Network state of the device: true while the system's ConnectivityManager reports a default
 * network, false once it is lost.
 */
object StateHolder {

    val state: Flow<Boolean> = callbackFlow {
        // Needs Koin started with an Android Context, since the context is fetched when collection
        // begins.
        val manager = GlobalContext.get().get<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }
        // Sent before registering, so a connected device sees true and then onAvailable's true,
        // which distinctUntilChanged folds into one value.
        trySend(manager.activeNetworkInfo?.isConnected == true)
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
