/*
 * Applies one ping result to the ping screen's views, or finishes the activity when kind is 0.
 */
package app.ui.listener

import com.tellevo.phonecredit.databinding.ActivityPingBinding
import com.tellevo.phonecredit.ui.activity.PingActivity

class PingUpdateLambda(
    val activity: PingActivity,
    val kind: Int
) : (Any) -> Unit {

    override fun invoke(arg: Any) {
        if (kind != 0) {
            val info = arg as PingInfo
            val binding = activity.binding() as ActivityPingBinding
            val netDelay = info.netDelay
            binding.tvDelay.setText(netDelay.toString())
            // The gauge tops out at 100
            val angle = if (netDelay > 100L) 100.0f else netDelay.toFloat()
            (activity.binding() as ActivityPingBinding).dashboard.setAngle(angle)
            val lossRate = info.lossRate
            // The thresholds are inclusive, so a loss rate of 30 gets the first text and 45 gets
            // the second.
            if (lossRate <= 30.0f) {
                (activity.binding() as ActivityPingBinding).tvNetStatus.setText("网络极好")
            } else if (lossRate <= 60.0f) {
                (activity.binding() as ActivityPingBinding).tvNetStatus.setText("网络良好")
            } else {
                (activity.binding() as ActivityPingBinding).tvNetStatus.setText("网络很差")
            }
            // Two decimals in the default locale, so a rate of 12.5 shows as "12.50%".
            val lossText = String.format("%.2f", lossRate.toDouble())
            (activity.binding() as ActivityPingBinding).tvLossRate.setText(lossText + "%")
            (activity.binding() as ActivityPingBinding).tvSend.setText(info.send.toString())
            (activity.binding() as ActivityPingBinding).tvReceive.setText(info.receive.toString())
            return
        }
        activity.finish()
    }
}
