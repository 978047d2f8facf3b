/*
 * Covers the home tab of MainActivity, starting each test with consent already stored. No screen
 * is started for real: a tap leaves an intent in the activity's shadow, and the test builds the
 * next activity from the intent it reads back. Helpers find the MainFragment, tap a grid cell
 * while insisting on exactly one started screen, and work the flow conversion unit picker through
 * its shown views.
 */
package com.tellevo.phonecredit.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.TestBase;
import com.tellevo.phonecredit.databinding.ActivityFlowConversionBinding;
import com.tellevo.phonecredit.ui.activity.ArticleActivity;
import com.tellevo.phonecredit.ui.activity.BelongQueryActivity;
import com.tellevo.phonecredit.ui.activity.FlowConversionActivity;
import com.tellevo.phonecredit.ui.activity.QueryActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/** The home tab: banner, grid, query, flow conversion, each started from MainActivity. */
public class HomeTabTest extends TestBase {
    private MainActivity main;

    @Before
    public void startApp() {
        AdLocalCache.setPrivacyAgree(true);
        main = launchMain();
    }

    /**
     * Moves the paused main looper's clock forward and runs every task due in that span.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The tab page is looked up in the fragment manager. Failing with an AssertionError gives a
     * clear message instead of a later NullPointerException.
     */
    private MainFragment home() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainFragment) {
                return (MainFragment) fragment;
            }
        }
        throw new AssertionError("MainFragment not shown");
    }

    /** Taps grid cell i and returns the only screen it started. */
    private Intent tapGrid(int i) {
        RecyclerView grid = home().getBinding().recyclerView;
        // click waits out the tap interval first, so repeated taps in a loop are not swallowed.
        click(grid.findViewHolderForAdapterPosition(i).itemView);
        idle(100);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        // A second read must find nothing, which proves one tap started exactly one screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        return started;
    }

    @Test
    public void bannerImagesOpenTheirArticles() {
        String[] titles = {"话费异常消耗的五大原因及对策", "流量偷跑的隐形陷阱", "5G时代省流量终极指南"};
        Banner banner = home().getBinding().banner;
        // The first child of ViewPager2 is its internal RecyclerView, which gives access to page
        // holders by adapter position.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        for (int i = 0; i < 3; i++) {
            // In loop mode page 0 repeats the last image, so image i is page i + 1.
            banner.setCurrentItem(i + 1, false);
            idle(100);
            pages.findViewHolderForAdapterPosition(i + 1).itemView.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
            assertEquals(titles[i], article.getBinding().titleText.getText().toString());
            // Each article must build exactly two items in its list.
            assertEquals(2, article.getBinding().articleList.getAdapter().getItemCount());
        }
    }

    @Test
    public void eachGridItemOpensItsScreenOnce() {
        // Cells 0 and 1 both open QueryActivity and differ only in the type extra, which is
        // checked below.
        Class<?>[] screens = {QueryActivity.class, QueryActivity.class, FlowConversionActivity.class, BelongQueryActivity.class};
        for (int i = 0; i < 4; i++) {
            Intent intent = tapGrid(i);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (i < 2) {
                // The type extra must equal the cell index. The -1 default would reveal a missing
                // extra.
                assertEquals(i, intent.getIntExtra("type", -1));
            }
        }
    }

    @Test
    public void queryRowHighlightsThenSendsItsCode() {
        assertSms(0, "CXYE");
        assertSms(1, "CXLL");
    }

    private void assertSms(int gridIndex, String code) {
        QueryActivity query = Robolectric.buildActivity(QueryActivity.class, tapGrid(gridIndex)).setup().get();
        RecyclerView rows = query.getBinding().resultList;
        // Tapping the first row must highlight only that row and start nothing yet, because the
        // SMS intent follows only after a delay.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(100);
        for (int i = 0; i < 4; i++) {
            View selected = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.selectedView);
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, selected.getVisibility());
        }
        assertNull(shadowOf(query).getNextStartedActivity());
        // After another 1000 ms the delayed send has fired. It must be a SENDTO intent to the
        // smsto number, with the query code in sms_body.
        idle(1000);
        Intent sms = shadowOf(query).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:10086", sms.getDataString());
        assertEquals(code, sms.getStringExtra("sms_body"));
    }

    private FlowConversionActivity openConversion() {
        // Cell 2 opens the flow conversion screen.
        return Robolectric.buildActivity(FlowConversionActivity.class, tapGrid(2)).setup().get();
    }

    /** Opens the unit picker, taps the unit and then the picker button. */
    private static void pickUnit(FlowConversionActivity flow, String unit, int button) {
        // The picker is opened through the click helper. The unit and the button are then pressed
        // directly, once the picker's views have joined the activity content.
        click(flow.getBinding().mustFlowAny);
        ViewGroup content = flow.findViewById(android.R.id.content);
        ArrayList<View> found = new ArrayList<>();
        content.findViewsWithText(found, unit, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches views whose text contains the unit, ignoring case, and the
        // last match in tree order is the one tapped.
        found.get(found.size() - 1).performClick();
        content.findViewById(button).performClick();
    }

    @Test
    public void conversionShowsTheOtherUnits() {
        FlowConversionActivity flow = openConversion();
        ActivityFlowConversionBinding binding = flow.getBinding();
        // An empty field gives a toast and no dialog.
        click(binding.mustStartAny);
        assertEquals("请输入流量", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // A lone dot is not a number, so again no dialog appears.
        binding.mustFlowEt.setText(".");
        click(binding.mustStartAny);
        assertNull(ShadowDialog.getLatestDialog());

        pickUnit(flow, "KB（字节）", R.id.confirmButton);
        assertEquals("KB（字节）", binding.unitLabel.getText().toString());
        binding.mustFlowEt.setText("512");
        // For 512 KB, 512 × 1024 = 524288 B and 512 / 1024 = 0.5 M. In G the value is 0.5 / 1024 ≈
        // 0.00049, which is shown as 0.
        click(binding.mustStartAny);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.contentTv)).getText().toString();
        assertTrue(text, text.contains("524288B(字节)"));
        assertTrue(text, text.contains("0.5M(字节)"));
        assertTrue(text, text.contains("0G(字节)"));
        click(dialog.findViewById(R.id.closeAny));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pickerCancelKeepsUnitAndInputKeepsOneDecimal() {
        FlowConversionActivity flow = openConversion();
        pickUnit(flow, "G（字节）", R.id.cancelLabel);
        // Cancel leaves unitIndex at 0, the starting unit, and closes the picker.
        assertEquals(0, flow.unitIndex);
        assertFalse(flow.mCustomOptionsPicker.isShowing());
        flow.getBinding().mustFlowEt.setText("1.25");
        // Typing 1.25 leaves 1.2, so the field keeps one digit after the point and drops the rest
        // rather than rounding up.
        assertEquals("1.2", flow.getBinding().mustFlowEt.getText().toString());
    }
}
