package app.ui.listener

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.tellevo.phonecredit.ui.viewmodel.RequestViewModel
import com.tellevo.phonecredit.ui.viewmodel.TabSwitchInsertAdViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * kind 0 yields RequestViewModel and any other value yields TabSwitchInsertAdViewModel. Both come
 * from Koin, kept in the activity's own viewModelStore.
 */
class ViewModelSupplier(
    val activity: ComponentActivity,
    val kind: Int
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        if (kind != 0) {
            return activity.getViewModel<TabSwitchInsertAdViewModel>()
        }
        return activity.getViewModel<RequestViewModel>()
    }
}
