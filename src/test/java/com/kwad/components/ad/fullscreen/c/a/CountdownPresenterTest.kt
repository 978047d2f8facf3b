/*
 * Drives presenter a_2 with a hand-built view tree and PlayModule, then moves the main looper's
 * clock forward to check the countdown text, its visibility and the sound switch's margin.
 */
package com.kwad.components.ad.fullscreen.c.a

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.kwad.components.ad.reward.presenter.b_2
import com.kwad.sdk.R
import com.kwad.sdk.core.response.model.AdTemplate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CountdownPresenterTest {

    @Test
    fun countdownStartsAt30TicksEvery500msAndHidesAfter30s() {
        val context = RuntimeEnvironment.getApplication()
        val root = FrameLayout(context)
        val countDown = TextView(context).apply { id = R.id.ksad_video_count_down }
        val sound = View(context).apply { id = R.id.ksad_video_sound_switch }
        root.addView(countDown)
        // The sound switch starts with a left margin of 40, so the last assertion sees it change
        // to 0.
        root.addView(sound, FrameLayout.LayoutParams(10, 10).apply { leftMargin = 40 })
        val play = b_2.PlayModule(true)
        val presenter = a_2()
        presenter.create(root)
        presenter.bind(b_2.CallerContext(AdTemplate(), play))
        // Right after bind, before play ends, the text is already 30.
        assertEquals("30", countDown.text.toString())

        play.onPlayEnd()
        val looper = shadowOf(Looper.getMainLooper())
        // idleFor advances the looper clock and runs the tasks that come due. The waits add up to
        // 1000, 10500, 30000 and 30500 ms after onPlayEnd.
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals("29", countDown.text.toString())
        looper.idleFor(Duration.ofMillis(9500))
        assertEquals("20", countDown.text.toString())
        looper.idleFor(Duration.ofMillis(19500))
        assertEquals(View.VISIBLE, countDown.visibility)
        // At 30000 ms the text is 1 and still visible, and 500 ms later it is hidden.
        assertEquals("1", countDown.text.toString())
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(View.GONE, countDown.visibility)
        assertEquals(0, (sound.layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
    }
}
