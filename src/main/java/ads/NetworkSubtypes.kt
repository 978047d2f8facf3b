/*
 * Lookup table from a report network type to a telephony subtype.
 */
package ads

import android.telephony.TelephonyManager

/**
 * The mobile subtype (TelephonyManager.NETWORK_TYPE_*) of each report network type 1..16; Wi-Fi (1) has none.
 */
object NetworkSubtypes {
    /**
     * The index is the type minus one, so slot 0, holding -1, belongs to type 1.
     */
    private val SUBTYPES = intArrayOf(
        -1,
        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_UMTS,
        TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
        TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
        TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_EVDO_B,
        TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_NR, TelephonyManager.NETWORK_TYPE_UNKNOWN
    )

    /**
     * For example, subtypeOf(14) reads index 13, NETWORK_TYPE_LTE; a type below 1 or above 16
     * throws ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun subtypeOf(type: Int): Int = SUBTYPES[type - 1]
}
