/*
 * Starts ping as a separate process and reads all of its output. It parses two summary lines with
 * regexes, then switches to the main dispatcher to deliver the PingInfo.
 */
package app.ui.listener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the system ping against [host], reads the sent and received counts, the loss and the
 * average round trip into a PingInfo, and hands it to [listener] on the main thread.
 */
class PingRequestTask(
    private val host: String,
    private val listener: (Any) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Sends four probes 0.2 s apart and waits 2 s for each reply; stderr is merged, so error
        // text lands in the same stream.
        val process = ProcessBuilder("ping", "-c", "4", "-i", "0.2", "-W", "2", host)
            .redirectErrorStream(true)
            .start()
        // Reading to the end before waitFor keeps a full output pipe from stalling the process;
        // both calls block this thread until ping exits.
        val output = process.inputStream.bufferedReader().use { it.readText() }
        process.waitFor()
        val info = PingInfo()
        // "4 packets transmitted, 3 received, 25% packet loss, time 603ms"
        val counts = Regex("(\\d+) packets transmitted, (\\d+) (?:packets )?received.*?([\\d.]+)% packet loss")
            .find(output)
        if (counts != null) {
            info.send = counts.groupValues[1].toInt()
            info.receive = counts.groupValues[2].toInt()
            // The loss is kept as a float, e.g. 25 from "25% packet loss".
            info.lossRate = counts.groupValues[3].toFloat()
        } else {
            // No statistics (the host did not resolve or could not be reached): nothing came back.
            info.lossRate = 100f
        }
        // "rtt min/avg/max/mdev = 0.031/0.045/0.060/0.011 ms": the second value is the average.
        val rtt = Regex("= [\\d.]+/([\\d.]+)/").find(output)
        if (rtt != null) {
            // Rounds half up, so an average of 0.045 ms gives 0 and 12.5 ms gives 13; without an
            // rtt line, netDelay keeps its default.
            info.netDelay = Math.round(rtt.groupValues[1].toDouble())
        }
        // The listener runs on the main thread, so it can update views.
        withContext(Dispatchers.Main) {
            listener(info)
        }
    }
}
