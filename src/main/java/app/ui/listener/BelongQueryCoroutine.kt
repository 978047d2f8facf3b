/*
 * Looks up the region for a phone number as a suspend block. It takes the request view model from
 * the activity, runs MobileInfoRequest on the IO dispatcher, and then replaces the caller's
 * loading dialog with a result dialog on success or with a toast on failure. Any other result
 * leaves the loading dialog open.
 */
package app.ui.listener

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ralterix.android.repository.network.api.model.MobileInfoResponse
import com.tellevo.phonecredit.ui.activity.BelongQueryActivity
import com.tellevo.phonecredit.ui.viewmodel.RequestViewModel
import dialog.BottomDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.ErrorResult as Failure
import app.network.RequestState as RequestResult
import app.network.SuccessResult as Success
import request.MobileInfoRequest
import util.TextHelper
import util.ViewClicks

/** Queries the number's region, then replaces the loading dialog with the result dialog. */
class BelongQueryCoroutine(
    val activity: BelongQueryActivity,
    val phoneNumber: String,
    val dialog: BottomDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val viewModel = activity.viewModelDelegate.value as RequestViewModel
        // withContext returns to the caller's dispatcher once the IO block ends, so the dialog and
        // view work below does not run on the IO thread. Only the two RequestState subtypes below
        // are handled.
        val response = withContext(Dispatchers.IO, MobileInfoRequest(viewModel, phoneNumber)) as RequestResult
        if (response is Success<*>) {
            dialog.dismiss()
            val payload = response.data as MobileInfoResponse
            val result2 = BottomDialog(activity)
            val view = LayoutInflater.from(activity).inflate(2131427391, null)
            val phoneView = view.findViewById<TextView>(2131231863)
            val infoView = view.findViewById<TextView>(2131231870)
            val closeView = view.findViewById<View>(2131231820)
            // Each view lookup is null-checked, so a layout missing one of these ids still shows
            // with the rest filled in.
            if (phoneView != null) {
                phoneView.setText(phoneNumber)
            }
            if (infoView != null) {
                infoView.setText(payload.province + payload.city + payload.company)
            }
            if (closeView != null) {
                ViewClicks.onClick(closeView, DismissClickLambda(result2, 0))
            }
            // Neither back press nor an outside touch closes this dialog; only the close view
            // does, through DismissClickLambda kind 0.
            result2.setCancelable(false)
            result2.setCanceledOnTouchOutside(false)
            result2.setContentView(view)
            if (!activity.isFinishing()) {
                result2.show()
            }
        } else if (response is Failure) {
            dialog.dismiss()
            TextHelper.toast(activity, response.error.errorMessage)
        }
    }
}
