/*
 * Runs as a suspend function of a scope: it takes the repository from the view model and passes
 * the region lookup for phoneNumber through safeApiCall, returning whatever result that call
 * gives.
 */
package request

import app.network.safeApiCall
import com.tellevo.phonecredit.ui.viewmodel.RequestViewModel
import kotlinx.coroutines.CoroutineScope
import repository.AppRepository

/** Asks the backend for the number's region; yields a SuccessResult or an ErrorResult. */
class MobileInfoRequest(
    val viewModel: RequestViewModel,
    val phoneNumber: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        // Reading value builds the repository on first use, and any other type held there makes
        // the cast throw ClassCastException.
        val repository = viewModel.lazyRepository.value as AppRepository
        return safeApiCall { repository.getMobileInfo(phoneNumber) }
    }
}
