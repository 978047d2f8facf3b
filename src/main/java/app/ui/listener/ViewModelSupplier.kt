package app.ui.listener

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.tellevo.phonecredit.ui.viewmodel.RequestViewModel
import com.tellevo.phonecredit.ui.viewmodel.TabSwitchInsertAdViewModel

/**
 * kind 0 yields RequestViewModel and any other value yields TabSwitchInsertAdViewModel. Both are
 * taken from the activity's own viewModelStore and default creation extras.
 */
class ViewModelSupplier(
    val activity: ComponentActivity,
    val kind: Int
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        if (kind != 0) {
            val viewModelStore = activity.viewModelStore
            val extras = activity.defaultViewModelCreationExtras
            val scope = q0.e.z(activity)
            return s8.a_2.a(
                TabSwitchInsertAdViewModel::class,
                viewModelStore,
                extras,
                scope
            )
        }
        val viewModelStore = activity.viewModelStore
        val extras = activity.defaultViewModelCreationExtras
        val scope = q0.e.z(activity)
        return s8.a_2.a(
            RequestViewModel::class,
            viewModelStore,
            extras,
            scope
        )
    }
}
