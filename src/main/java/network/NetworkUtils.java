/*
 * Reads the active network from the system connectivity service, and the private constructor
 * leaves only the static method to call.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络信息工具
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** The active network, or null when there is none. */
    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, so a missing ConnectivityManager gives null, the same
        // answer as having no network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
