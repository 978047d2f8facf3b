/*
 * Builds and shows the privacy consent dialog. Agreement URLs are read from Koin properties with
 * the app config's code appended; config resolves lazily from the global Koin context, and the URL
 * fields read it when the object first initializes, so Koin must already hold AppConfig and these
 * properties. showDialog picks one of two layouts, fills a welcome line with the business id,
 * turns the two bracketed agreement titles into clickable spans, and wires agree and reject to the
 * given callbacks.
 */
package app.storage

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.threading.PermissionResultAction
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.tellevo.phonecredit.databinding.DialogPrivacyBinding
import com.tellevo.phonecredit.databinding.DialogPrivacyStrictBinding
import config.AppConfig
import dialog.CommonDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent as PingLifecycleOwner
import org.koin.core.context.GlobalContext
import util.onSingleClick

/**
 * 隐私对话框
 */
object PrivacyDialog : PingLifecycleOwner {

    // 延迟加载应用配置
    val config: AppConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<AppConfig>() }

    /**
     * A missing property makes the as String cast throw while the object initializes, which fails
     * every later access to PrivacyDialog.
     */
    @JvmField
    val serviceAgreementUrl = getKoin().getProperty<String>("serviceUrl") as String +
            config.getCode()

    @JvmField
    val privacyPolicyUrl = getKoin().getProperty<String>("policyUrl") as String +
            config.getCode()

    // 会员地址当前未被使用
    private val memberUrl = getKoin().getProperty("memberUrl") as String? +
            config.getCode()

    @JvmField
    val collectInfoUrl = getKoin().getProperty<String>("collectUserInfoUrl") as String +
            config.getCode()

    @JvmField
    val thirdPartyInfoUrl = getKoin().getProperty<String>("thirdPartyInfoUrl") as String +
            config.getCode()

    /**
     * 设置隐私对话框中的欢迎语
     */
    @JvmStatic
    fun setWelcomeText(activity: FragmentActivity, tv: TextView) {
        // The plain greeting shows at once, so the text view is never empty while the business id
        // is pending.
        val userNameStr = "尊敬的用户"
        tv.text = userNameStr

        var chargingBusinessId: CharSequence = AdConfigCache.getBusinessId()
        // With an id present, the text becomes the greeting followed by the id in full-width
        // parentheses.
        if (chargingBusinessId.isNotEmpty()) {
            tv.text = String.format("$userNameStr（%s）", chargingBusinessId)
        } else {
            // 业务ID尚未就绪时稍后重新读取
            activity.lifecycleScope.launch {
                // Polls every 500 ms inside the activity's lifecycleScope, so the loop stops
                // either when an id arrives or when the activity is destroyed and the scope is
                // cancelled.
                while (chargingBusinessId.isEmpty()) {
                    delay(500L)
                    chargingBusinessId = AdConfigCache.getBusinessId()
                }
                tv.text = String.format("$userNameStr（%s）", chargingBusinessId)
            }
        }
    }

    /**
     * 设置隐私对话框中用户协议和隐私协议文本连接
     */
    @JvmStatic
    fun setAgreementLinks(tv: TextView, color: Int, agreeContent: String) {
        // Both titles must appear in agreeContent: indexOf returns -1 when one is missing, and
        // setSpan rejects a negative start.
        val startIndexUserAgreement = agreeContent.indexOf("《服务协议》")
        val startIndexPrivacyPolicy = agreeContent.indexOf("《隐私协议》")
        val spannable = SpannableStringBuilder(agreeContent).apply {
            setSpan(
                AgreementSpan(tv, "《服务协议》", color, 0),
                startIndexUserAgreement,
                startIndexUserAgreement + "《服务协议》".length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                AgreementSpan(tv, "《隐私协议》", color, 1),
                startIndexPrivacyPolicy,
                startIndexPrivacyPolicy + "《隐私协议》".length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // LinkMovementMethod is what lets the text view pass taps to the clickable spans.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = spannable
    }

    /**
     * 显示隐私对话框
     *
     * @param isBanReject 是否禁止拒绝隐私协议
     * @param agreeFun 同意回调
     * @param rejectFun 拒绝回调
     */
    @JvmStatic
    fun FragmentActivity.showDialog(
        isBanReject: Boolean,
        agreeFun: PermissionResultAction?,
        rejectFun: PermissionResultAction?) {
        // If the color string fails to parse, the links keep the black default.
        val dialog = CommonDialog(this)
        var color = Color.BLACK
        try {
            color = Color.parseColor("#0060FF")
        } catch (e: Exception) {
        }
        // Both texts contain both bracketed titles, which setAgreementLinks requires.
        val agreeContent = if(isBanReject) "《服务协议》及《隐私协议》" else "查看完整版《服务协议》及《隐私协议》"

        // 禁止拒绝且渠道为 003 时使用严格版对话框
        if (isBanReject && config.getCode() == "003") {

            // In the strict layout, agreeing needs the checkbox ticked; otherwise a toast asks the
            // user to agree first and the dialog stays open.
            val dialogBinding = DialogPrivacyStrictBinding.inflate(LayoutInflater.from(this))
            dialog.setContentView(dialogBinding.root)
            setWelcomeText(this, dialogBinding.tvUsername)
            setAgreementLinks(dialogBinding.tvUserAgreement, color, agreeContent)

            dialogBinding.cashTv.onSingleClick {
                if (dialogBinding.cbAgree.isChecked) {
                    dialog.dismiss()
                    agreeFun?.onResult(true)
                } else {
                    Toast.makeText(this, "请先阅读并同意《服务协议》及《隐私协议》", Toast.LENGTH_SHORT).show()
                }
            }
            dialogBinding.btnCancel.onSingleClick {
                dialog.dismiss()
                rejectFun?.onResult(false)
            }

        } else {
            // In the default layout, ivCheck's selected state acts as the checkbox, toggled by
            // each tap; tapping agree while it is unselected does nothing.
            val binding = DialogPrivacyBinding.inflate(LayoutInflater.from(this))
            dialog.setContentView(binding.root)
            setWelcomeText(this, binding.tvUsername)
            setAgreementLinks(binding.tvUserAgreement, color, agreeContent)

            binding.cashTv.onSingleClick {
                if (binding.ivCheck.isSelected) {
                    dialog.dismiss()
                    agreeFun?.onResult(true)
                }
            }
            binding.ivCheck.onSingleClick {
                binding.ivCheck.isSelected = !binding.ivCheck.isSelected
            }
            binding.btnReject.onSingleClick {
                dialog.dismiss()
                rejectFun?.onResult(false)
            }
        }

        // Outside taps and the back key cannot close the dialog, so only the agree or reject
        // buttons end it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // 显示对话框
        if (!isFinishing) dialog.show()
    }

    /**
     * Returns the global Koin instance, which config and every URL field use.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

}
