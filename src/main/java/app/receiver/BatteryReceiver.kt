/*
 * Broadcast receiver that writes the battery percent into ToolFragment's statusText on each
 * battery change.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.tellevo.phonecredit.ui.main.ToolFragment

/**
 * Receives ACTION_BATTERY_CHANGED and shows the charge as a percent on the tool tab.
 */
class BatteryReceiver(
    private val fragment: ToolFragment,
    private val kind: Int
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Missing extras default to level 0 and scale 100, which shows 0%.
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // Integer math truncates: level 45 of scale 50 shows "90%", and level 2 of scale 3 shows
        // "66%".
        fragment.binding.statusText.text = "${level * 100 / scale}%"
    }
}
