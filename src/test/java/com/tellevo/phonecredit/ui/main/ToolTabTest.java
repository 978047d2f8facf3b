/*
 * Covers the 工具 tab and the pages it opens. The tests check device, network and battery readouts,
 * the two-step first-use guide, balance editing that is kept in Prefs, the balance settings page
 * and the ping page. Setup launches MainActivity with consent stored, taps the second tab and
 * keeps the ToolFragment binding. One test calls openToolTab again to rebuild the activity as if
 * the app had restarted. Helpers enter a balance through its edit dialog, finish the guide, and
 * wait for a ping's coroutine scope to complete.
 */
package com.tellevo.phonecredit.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.TestBase;
import com.tellevo.phonecredit.databinding.ActivityBalanceSettingBinding;
import com.tellevo.phonecredit.databinding.ActivityPingBinding;
import com.tellevo.phonecredit.databinding.FragmentToolBinding;
import com.tellevo.phonecredit.ui.activity.BalanceSettingActivity;
import com.tellevo.phonecredit.ui.activity.PingActivity;
import com.tellevo.phonecredit.utils.BalanceBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.storage.Prefs;

/** The 工具 tab, BalanceSettingActivity and PingActivity, from the app's start. */
public class ToolTabTest extends TestBase {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private FragmentToolBinding tool;

    @Before
    public void openToolTab() {
        AdLocalCache.setPrivacyAgree(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
        click(main.getBinding().rootLayout.getChildAt(1));
        tool = ((ToolFragment) main.mTabFragments.get(1)).getBinding();
    }

    @Test
    public void showsDeviceNetworkAndBattery() {
        assertEquals(Build.BRAND + " " + Build.MODEL, tool.hintText.getText().toString());
        assertEquals("网络连接中", tool.labelText.getText().toString());
        assertEquals(Color.parseColor("#00BC57"), tool.labelText.getCurrentTextColor());
        ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every registered network callback gets onLost, so the label changes whichever callback
        // the fragment registered.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onLost(manager.getActiveNetwork());
        }
        idle();
        assertEquals("网络未连接", tool.labelText.getText().toString());
        assertEquals(Color.parseColor("#FF3223"), tool.labelText.getCurrentTextColor());
        // The battery percent is level / scale × 100, so 40 / 50 gives 80%.
        main.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 50));
        idle();
        assertEquals("80%", tool.statusText.getText().toString());
        controller.pause().stop().destroy();
        // After the destroy no receiver for battery changes may remain registered.
        assertTrue(shadowOf(main.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).isEmpty());
    }

    @Test
    public void firstUseGuideGoesStepByStepThenHides() {
        assertEquals(View.VISIBLE, tool.mustMaskAny.getVisibility());
        assertEquals(View.VISIBLE, tool.mustStep1Any.getVisibility());
        assertEquals(View.GONE, tool.mustStep2Any.getVisibility());
        click(tool.mustStep1Any);
        assertEquals(View.GONE, tool.mustStep1Any.getVisibility());
        assertEquals(View.VISIBLE, tool.mustStep2Any.getVisibility());
        click(tool.mustStep2Any);
        assertEquals(View.GONE, tool.mustStep2Any.getVisibility());
        assertEquals(View.GONE, tool.mustMaskAny.getVisibility());
        // The first-use flag must now be stored as false, and true is only the fallback passed in.
        assertEquals(false, Prefs.get(true, "KEY_IS_FIRST_USE"));
        // The stand-in network has no banner: the ad frame is hidden again.
        assertEquals(View.GONE, tool.mustAdFl.getVisibility());
    }

    @Test
    public void editedBalancesShowAndSurviveARestart() {
        finishGuide();
        enterBalance(tool.mustPhoneBillTv, "88.5");
        enterBalance(tool.mustFlowTv, "12");
        click(tool.mustFlowTv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit_balance)).setText(".");
        // A lone dot is refused: a toast asks for the balance and the dialog stays open.
        click(dialog.findViewById(R.id.dialog_edit_ok));
        assertEquals("请输入余额", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("88.5元", tool.mustPhoneBillTv.getText().toString());
        // 12 is shown as 12.0G, so the flow balance is held as a decimal number.
        assertEquals("12.0G", tool.mustFlowTv.getText().toString());
        controller.pause().stop().destroy();
        // Running setup again builds a new MainActivity, and both balances must come back from
        // storage.
        openToolTab();
        assertEquals("88.5元", tool.mustPhoneBillTv.getText().toString());
        assertEquals("12.0G", tool.mustFlowTv.getText().toString());
    }

    @Test
    public void settingsStoreDayFeeAndDataOrAskForThem() {
        finishGuide();
        enterBalance(tool.mustFlowTv, "12");
        click(tool.mustSettingAny);
        Intent intent = shadowOf(main).getNextStartedActivity();
        BalanceSettingActivity page = Robolectric.buildActivity(BalanceSettingActivity.class, intent).setup().get();
        ActivityBalanceSettingBinding b = page.getBinding();
        // Saving with nothing filled in is refused with a toast, and the page stays open.
        click(b.mustSaveAny);
        assertEquals("请输入套餐信息", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        click(b.mustDayTv);
        ViewGroup content = page.findViewById(android.R.id.content);
        // The day picker's items are found by their exact text, and 15日 becomes the update day.
        click(findText(content, "15日"));
        click(content.findViewById(R.id.confirmButton));
        assertEquals("15日", b.mustDayTv.getText().toString());
        b.mustPhoneBillEt.setText(".");
        b.mustFlowEt.setText("20");
        // A bad fee still blocks the save even when the data field holds a valid value.
        click(b.mustSaveAny);
        assertFalse(page.isFinishing());
        b.mustPhoneBillEt.setText("58");
        click(b.mustSaveAny);
        assertTrue(page.isFinishing());
        // The page stores the plan as Gson JSON under KEY_BALANCE, and {} is only the fallback.
        BalanceBean saved = new Gson().fromJson((String) Prefs.get("{}", "KEY_BALANCE"), BalanceBean.class);
        assertEquals(15, saved.getUpdateDay());
        assertEquals(58.0, saved.getPackageFee(), 0.0);

        // Pausing and resuming MainActivity makes the tab read the settings again. 12 G left of a
        // 20 G plan means 8 G used, and 8 / 20 = 40%.
        controller.pause().resume();
        idle();
        assertEquals("已使用40%", tool.descText.getText().toString());
        assertEquals(View.VISIBLE, tool.mustFlowTipAny.getVisibility());
    }

    @Test
    public void pingShowsReadingsForThisMachineAndFailsForAnUnknownHost() throws Exception {
        ActivityPingBinding b = ping("127.0.0.1").getBinding();
        assertEquals("4", b.tvSend.getText().toString());
        assertEquals("4", b.tvReceive.getText().toString());
        assertEquals("0.00%", b.tvLossRate.getText().toString());
        assertEquals("网络极好", b.tvNetStatus.getText().toString());
        // The arc's rotation depends on the measured delay, so the expected value is computed from
        // the delay read back.
        long delay = Long.parseLong(b.tvDelay.getText().toString());
        // The arc's rotation is read only after a further 600 ms has run on the main looper.
        idleFor(600);
        // The rotation runs from -135 to 135 degrees. A 30 ms delay gives 30 × 135 / 50 - 135 =
        // -54, an 80 ms delay gives (80 - 50) × 135 / 50 = 81, and 100 ms or more gives 135. At
        // exactly 50 ms both branches meet at 0.
        float expected = delay > 50 ? (Math.min(delay, 100) - 50) * 135f / 50 : delay * 135f / 50 - 135;
        assertEquals(expected, b.progressView.binding.arcProgress.getRotation(), 0.01f);

        // A name that can't resolve: ping stops at once without statistics.
        b = ping("no..such..host").getBinding();
        assertEquals("网络很差", b.tvNetStatus.getText().toString());
        assertEquals("100.00%", b.tvLossRate.getText().toString());
        assertEquals("0", b.tvReceive.getText().toString());
    }

    private PingActivity ping(String host) throws InterruptedException {
        // pingHost is static and must be set before the page is built.
        PingActivity.pingHost = host;
        click(tool.mustSpeedAny);
        Intent intent = shadowOf(main).getNextStartedActivity();
        PingActivity page = Robolectric.buildActivity(PingActivity.class, intent).setup().get();
        // The ping runs in pingScope off the main thread. The loop makes up to 400 rounds of 25
        // ms, about 10 s, draining the looper each time, until the scope's job completes.
        for (int i = 0; i < 400 && !page.pingScope.isCompleted(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(page.pingScope.isCompleted());
        return page;
    }

    /**
     * Two taps dismiss the first-use guide, so its mask no longer covers the balance fields.
     */
    private void finishGuide() {
        click(tool.mustStep1Any);
        click(tool.mustStep2Any);
    }

    /**
     * Taps a balance, types the value into the edit dialog and confirms. The dialog closing shows
     * that the value was accepted.
     */
    private void enterBalance(View target, String value) {
        click(target);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit_balance)).setText(value);
        click(dialog.findViewById(R.id.dialog_edit_ok));
        assertFalse(dialog.isShowing());
    }

    private static void idleFor(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Depth-first search that returns the first view in tree order whose whole text equals the
     * given string, or null. contentEquals compares against any CharSequence, including styled
     * text.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
