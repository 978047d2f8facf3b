/*
 * Keeps chain and arg from run in fields, because the dialog answers later through callbacks.
 * onAgree hands on with those saved values, and onDenied only delegates.
 */
package startup

import ad.PrivacyCallback
import ads.AdHelper
import androidx.fragment.app.FragmentActivity
import app.storage.PrivacyDialog.showDialog
import app.threading.PermissionResultAction
import com.ralterix.android.ad.repository.localcache.AdLocalCache

/**
 * Runs until privacy consent is stored: shows the privacy dialog. Agreeing stores consent and
 * hands on to the next step; rejecting ends the app (both through AdHelper).
 */
class PrivacyStep(val activity: FragmentActivity) : Step(0), PrivacyCallback {

    private var chain: StepChain? = null
    private var arg: Any? = null

    /**
     * Once consent is stored, the chain skips this step and the dialog is not shown again.
     */
    override fun shouldRun(): Boolean = !AdLocalCache.isPrivacyAgree()

    override fun run(chain: StepChain, arg: Any?) {
        // chain and arg are saved before the dialog appears, so an answer to it finds them already
        // set.
        this.chain = chain
        this.arg = arg
        activity.showDialog(false, PermissionResultAction(this, 0), PermissionResultAction(this, 1))
    }

    override fun onAgree(onAgreed: () -> Unit) = AdHelper().onAgree {
        // The caller's onAgreed runs before the chain moves on. If run was never called, chain is
        // null and nothing proceeds.
        onAgreed()
        chain?.proceed(arg)
    }

    override fun onDenied() = AdHelper().onDenied()
}
