/*
 * Opens the main fragment's function at the stored position, only when the result code is 200; any
 * other code does nothing.
 */
package app.callback

import com.tellevo.phonecredit.ui.main.MainFragment

class MainFragmentResultHandler(
    private val position: Int,
    private val fragment: MainFragment
) : (Int) -> Unit {

    override fun invoke(resultCode: Int) {
        if (resultCode == 200) {
            MainFragment.openFunction(position, fragment)
        }
    }
}
