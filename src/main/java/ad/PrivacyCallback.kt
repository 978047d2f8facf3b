package ad

/**
 * 隐私协议同意/拒绝回调
 */
interface PrivacyCallback {
    fun onAgree(onAgreed: () -> Unit)

    fun onDenied()
}
