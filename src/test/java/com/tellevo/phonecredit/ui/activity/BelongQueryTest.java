/*
 * Drives the 归属地 query screen end to end. Setup starts MainActivity with consent already stored,
 * taps the fourth home grid cell and builds BelongQueryActivity from the intent that tap recorded.
 * Each case types a number, taps the query button and follows the dialogs that ShadowDialog
 * records. A loading dialog must close when the HTTP request ends, and then a result dialog must
 * show its fields. BackendServer's request log confirms what the client sent.
 */
package com.tellevo.phonecredit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.ui.main.MainActivity;
import com.tellevo.phonecredit.ui.main.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** 归属地查询 from the home grid, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BelongQueryTest {
    private BelongQueryActivity query;

    @Before
    public void openFromHomeGrid() {
        // The screen's request goes to BackendServer, so the server must be running before
        // anything is launched.
        BackendServer.ensureStarted();
        // Storing consent first keeps the privacy dialog from covering the home screen.
        AdLocalCache.setPrivacyAgree(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running everything due in the next 600 ms lets the home screen settle before its grid is
        // touched.
        idle(600);
        MainFragment home = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainFragment) {
                home = (MainFragment) fragment;
            }
        }
        RecyclerView grid = home.getBinding().recyclerView;
        // Position 3 is the fourth cell, which HomeTabTest also maps to BelongQueryActivity.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle(100);
        // The tap only records the start request in the shadow, so the activity is built by hand
        // from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        query = Robolectric.buildActivity(BelongQueryActivity.class, intent).setup().get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Types the number, taps 查询 and returns the dialog it shows (null if none). */
    private Dialog ask(String number) {
        idle(600);
        query.getBinding().etPhone.setText(number);
        // Earlier dialogs are forgotten here, so a null latest dialog afterwards means this tap
        // opened none.
        ShadowDialog.reset();
        query.getBinding().mustQueryAny.performClick();
        // Zero milliseconds runs only the tasks already due, which is enough for the dialog to
        // show without moving the clock.
        idle(0);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the request to end: the loading dialog closes. */
    private static void awaitDismissed(Dialog loading) throws InterruptedException {
        // The request runs off the main thread, so real time must pass. The loop makes up to 500
        // rounds of a 20 ms sleep plus a looper drain, about 10 s in all, and stops as soon as the
        // dialog closes.
        for (int i = 0; i < 500 && loading.isShowing(); i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertFalse(loading.isShowing());
    }

    private void assertResult(String number, String region) throws InterruptedException {
        Dialog loading = ask(number);
        assertTrue(loading.isShowing());
        // The first dialog has no phoneTv, which shows it is the loading dialog and not the
        // result.
        assertNull(loading.findViewById(R.id.phoneTv));
        awaitDismissed(loading);
        Dialog result = ShadowDialog.getLatestDialog();
        // The result must be a new dialog, not the loading one reused.
        assertTrue(result != loading && result.isShowing());
        assertEquals(number, ((TextView) result.findViewById(R.id.phoneTv)).getText().toString());
        assertEquals(region, ((TextView) result.findViewById(R.id.resultTv)).getText().toString());
        // The clock moves 600 ms before the close tap so that it is not swallowed right after the
        // query tap.
        idle(600);
        result.findViewById(R.id.closeAny).performClick();
        assertFalse(result.isShowing());
    }

    @Test
    public void twoNumbersShowTheirRegions() throws InterruptedException {
        assertResult("13607551234", "广东深圳中国移动");
        assertResult("13300291234", "陕西西安中国电信");

        // ParamsInterceptor sent the form field with the common fields as JSON.
        List<Map<String, Object>> bodies = BackendServer.received("/tools/getMobileInfo");
        // The last body is the one checked, and its mobile field shows it belongs to the second
        // query.
        Map<String, Object> body = bodies.get(bodies.size() - 1);
        assertEquals("13300291234", body.get("mobile"));
        // The test counts a null from checkCommonFields as a pass.
        assertNull(BackendServer.checkCommonFields(body));
        assertEquals("1.0.0", body.get("version"));
    }

    @Test
    public void rejectedNumberShowsServerMessage() throws InterruptedException {
        // 12345 is refused by the server, and the server's message appears as a toast once the
        // loading dialog closes.
        awaitDismissed(ask("12345"));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyNumberAsksForOne() {
        // With an empty field no dialog opens, and the prompt toast comes from the screen itself.
        assertNull(ask(""));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }
}
