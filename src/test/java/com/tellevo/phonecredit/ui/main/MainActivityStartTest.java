/*
 * Covers MainActivity's start-up and its tab bar. The tests check the privacy consent dialog on
 * first run, its two agreement links, the agree and reject paths, the stricter layout chosen for
 * config code 003, and the three tabs with their insert-ad gate. Consent is held in AdLocalCache,
 * so a test that should skip the dialog stores it before launch. A second launch within a test
 * shows whether the stored answer is honoured.
 */
package com.tellevo.phonecredit.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.TestBase;
import com.tellevo.phonecredit.ui.SimpleBrowserActivity;
import com.tellevo.phonecredit.ui.viewmodel.TabSwitchInsertAdViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;

import app.storage.AgreementSpan;
import app.storage.PrivacyDialog;
import config.AppConfig;

/** The start-up chain with the privacy consent, and the tab bar. */
public class MainActivityStartTest extends TestBase {

    @Test
    public void firstStartAsksForConsentOnceAndLinksOpenTheirPages() {
        launchMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("尊敬的用户（100086）", text(dialog, R.id.tvUsername));

        TextView links = dialog.findViewById(R.id.tvUserAgreement);
        Spanned spanned = (Spanned) links.getText();
        assertEquals("查看完整版《服务协议》及《隐私协议》", spanned.toString());
        // The two spans are read in text order and paired with the service URL first and the
        // privacy URL second.
        AgreementSpan[] spans = spanned.getSpans(0, spanned.length(), AgreementSpan.class);
        assertEquals(2, spans.length);
        String[] urls = {PrivacyDialog.serviceAgreementUrl, PrivacyDialog.privacyPolicyUrl};
        for (int i = 0; i < 2; i++) {
            spans[i].onClick(links);
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(SimpleBrowserActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(urls[i], page.getStringExtra("url"));
        }
        assertTrue(urls[0].endsWith("/agreement/service?code=001"));

        View agree = dialog.findViewById(R.id.cashTv);
        // Tapping agree before the check is ticked must leave the dialog up and consent unset.
        click(agree);
        assertTrue("agree without the check does nothing", dialog.isShowing());
        assertFalse(AdLocalCache.isPrivacyAgree());

        // Once ivCheck is tapped, agree closes the dialog and stores consent.
        click(dialog.findViewById(R.id.ivCheck));
        click(agree);
        assertFalse(dialog.isShowing());
        assertTrue(AdLocalCache.isPrivacyAgree());

        launchMain();
        // The latest dialog is still the first one, so the relaunch created no new dialog.
        assertSame("a second start shows no dialog", dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rejectEndsTheApp() {
        launchMain();
        View reject = ShadowDialog.getLatestDialog().findViewById(R.id.btnReject);
        // The replacement manager turns System.exit into a SecurityException, so the exit status
        // can be checked without ending the test JVM. The old manager is put back in finally.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            click(reject);
            fail("the app went on after reject");
        } catch (SecurityException e) {
            // Status 0 means the reject path exits normally, and consent stays unset afterwards.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertFalse(AdLocalCache.isPrivacyAgree());
    }

    @Test
    public void strictDialogWhenRejectionIsBannedForCode003() throws Exception {
        AdLocalCache.setPrivacyAgree(true);
        MainActivity activity = launchMain();
        AppConfig config = PrivacyDialog.INSTANCE.getConfig();
        // code is private in AppConfig, so reflection sets it to 003 for this one showDialog call.
        // The finally block restores it so that later tests see the old value.
        Field code = AppConfig.class.getDeclaredField("code");
        code.setAccessible(true);
        Object old = code.get(config);
        code.set(config, "003");
        try {
            // Consent was stored before launch, so this is the only dialog, and it is shown while
            // the code still reads 003.
            PrivacyDialog.showDialog(activity, true, null, null);
            idle();
        } finally {
            code.set(config, old);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        CheckBox box = dialog.findViewById(R.id.cbAgree);
        // The strict layout is recognised by its cbAgree check box.
        assertNotNull("strict layout", box);
        assertEquals("《服务协议》及《隐私协议》", text(dialog, R.id.tvUserAgreement));

        // Agreeing while unchecked gives a toast asking the user to accept both agreements, and
        // the dialog stays open.
        click(dialog.findViewById(R.id.cashTv));
        assertEquals("请先阅读并同意《服务协议》及《隐私协议》", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        box.setChecked(true);
        click(dialog.findViewById(R.id.cashTv));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tabsSwitchPagesBoldTheTappedTitleAndGateTheFirstVisits() {
        AdLocalCache.setPrivacyAgree(true);
        MainActivity activity = launchMain();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        LinearLayout tabs = activity.getBinding().rootLayout;
        // Before any tap, tabs 1 and 2 must read true (still pending), with true returned for a
        // missing key.
        TabSwitchInsertAdViewModel gate = (TabSwitchInsertAdViewModel) activity.viewModel.getValue();
        assertTrue(gate.adShownFlags.get(1, true) && gate.adShownFlags.get(2, true));

        // The order 1, 2, 0, 1 visits every tab, passes back through tab 0 and revisits tab 1.
        for (int tab : new int[]{1, 2, 0, 1}) {
            click(tabs.getChildAt(tab));
            assertEquals(tab, activity.getBinding().viewPager.getCurrentItem());
            for (int i = 0; i < 3; i++) {
                TextView title = tabs.getChildAt(i).findViewById(R.id.tab_title);
                assertEquals(new String[]{"查询", "工具", "我的"}[i], title.getText().toString());
                assertEquals(i == tab ? Typeface.BOLD : Typeface.NORMAL, title.getTypeface().getStyle());
                assertEquals(i == tab, title.isSelected());
            }
            // the insert-ad gate has run (its close callback marks the tab done); tab 0 never has it
            assertFalse(gate.adShownFlags.get(tab, true));
        }
        // Tabs 0, 1 and 2 give three entries, and the revisit of tab 1 adds none.
        assertEquals(3, gate.adShownFlags.size());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
