/*
 * Outcomes of the privacy prompt; onGranted wraps a value-returning action for onAgree.
 */
package ad

/**
 * 隐私协议同意/拒绝回调
 */
interface PrivacyCallback {
    fun onAgree(onAgreed: () -> Unit)

    /** Second name of [onAgree]. */
    fun onGranted(action: () -> Any?) = onAgree { action() }

    fun onDenied()
}
