/*
 * Connectivity check used by the ad code.
 */
package adcore

import adsdk.AdSdk
import network.NetworkUtils

/**
 * 当前网络是否可用
 */
object NetworkState {
    /**
     * No active network info gives false, since null never equals true.
     */
    val isConnected: Boolean
        get() = NetworkUtils.getActiveNetworkInfo(AdSdk.getContext())?.isConnected == true
}
