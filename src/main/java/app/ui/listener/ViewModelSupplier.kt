package app.ui.listener

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.tellevo.phonecredit.ui.viewmodel.RequestViewModel
import com.tellevo.phonecredit.ui.viewmodel.TabSwitchInsertAdViewModel
import org.koin.android.ext.android.getDefaultScope
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.scope.getViewModel

/**
 * kind 0 yields RequestViewModel and any other value yields TabSwitchInsertAdViewModel. Both are
 * taken from the activity's own viewModelStore and default creation extras.
 * The extras are the intent's extras as initial state and the activity as saved-state owner.
 */
class ViewModelSupplier(
    val activity: ComponentActivity,
    val kind: Int
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        if (kind != 0) {
            val viewModelStore = activity.viewModelStore
            val extras = activity.intent?.extras
            val scope = activity.getDefaultScope()
            val parameter = ViewModelParameter(
                TabSwitchInsertAdViewModel::class,
                null, // qualifier
                null, // parameters
                extras,
                viewModelStore,
                activity,
            )
            return scope.getViewModel(parameter)
        }
        val viewModelStore = activity.viewModelStore
        val extras = activity.intent?.extras
        val scope = activity.getDefaultScope()
        val parameter = ViewModelParameter(
            RequestViewModel::class,
            null, // qualifier
            null, // parameters
            extras,
            viewModelStore,
            activity,
        )
        return scope.getViewModel(parameter)
    }
}
