/*
 * Covers the 我的 tab and the pages it opens: feedback, the contact image dialog, the agreement
 * rows, the about page, and cache cleanup when MainActivity is destroyed. Setup launches
 * MainActivity with consent stored, taps the third tab and keeps the MyFragment binding. tap
 * returns the screen a row started so that the test can build it. GraphicsMode NATIVE provides
 * real bitmap encoding, which the JPEG byte check depends on.
 */
package com.tellevo.phonecredit.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.signature.ObjectKey;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.android.extrainfo.ExtraInfoLayout;
import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.TestBase;
import com.tellevo.phonecredit.databinding.ActivityFeedbackBinding;
import com.tellevo.phonecredit.databinding.FragmentMyBinding;
import com.tellevo.phonecredit.ui.SimpleBrowserActivity;
import com.tellevo.phonecredit.ui.activity.AboutActivity;
import com.tellevo.phonecredit.ui.activity.FeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.BackendServer;
import config.AppConfig;

/** The 我的 tab and its pages, and Glide's caches emptied when MainActivity goes. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTabTest extends TestBase {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private FragmentMyBinding my;

    @Before
    public void openMyTab() {
        AdLocalCache.setPrivacyAgree(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
        // The fragment's binding is read from mTabFragments only after the tab click.
        click(main.getBinding().rootLayout.getChildAt(2));
        my = ((MyFragment) main.mTabFragments.get(2)).getBinding();
    }

    private Intent tap(View row) {
        click(row);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void feedbackCountsTheTextAndSubmits() {
        Intent intent = tap(my.mustFeedbackAny);
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        ActivityFeedbackBinding b = page.getBinding();
        // The counter shows the characters typed out of 200, and submit turns on with text and off
        // again when the text is cleared.
        assertEquals("0/200", b.countText.getText().toString());
        assertFalse(b.mustSubmitAny.isEnabled());
        b.mustContentEt.setText("信号不好");
        // 信号不好 is four characters, which gives 4/200.
        assertEquals("4/200", b.countText.getText().toString());
        assertTrue(b.mustSubmitAny.isEnabled());
        b.mustContentEt.setText("");
        assertEquals("0/200", b.countText.getText().toString());
        assertFalse(b.mustSubmitAny.isEnabled());
        b.mustContentEt.setText("好");
        click(b.mustSubmitAny);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit finishes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void contactShowsTheImageAndSavesItAsJpeg() {
        click(my.mustContactAny);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(((ImageView) dialog.findViewById(R.id.contactImage)).getDrawable());
        ContentResolver resolver = main.getContentResolver();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // ShadowContentResolver hands out ids starting at 1, so the first insert's URI ends in /1
        // and whatever the save writes there lands in this stream.
        shadowOf(resolver).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), jpeg);
        click(dialog.findViewById(R.id.contactSave));
        ContentValues values = shadowOf(resolver).getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(Environment.DIRECTORY_PICTURES, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        byte[] bytes = jpeg.toByteArray();
        // A JPEG stream starts with the bytes FF D8, so this checks the format and not only that
        // something was written.
        assertTrue(bytes.length > 2 && (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8);
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());

        // Below API 29 the file goes to the shared Pictures folder and the scanner gets its file link.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            click(dialog.findViewById(R.id.contactSave));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        List<Intent> sent = shadowOf(main.getApplication()).getBroadcastIntents();
        // The last broadcast is taken as the scan request. Its data must be a file: URI in the
        // public Pictures folder, and the file must be non-empty.
        Uri scanned = sent.get(sent.size() - 1).getData();
        assertEquals("file", scanned.getScheme());
        File saved = new File(scanned.getPath());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        assertTrue(saved.length() > 0);
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementRowsOpenTheBrowserPageOnTheirUrl() {
        Koin koin = GlobalContext.INSTANCE.get();
        // Each row's expected URL is its Koin property followed by the configured code.
        String code = KoinJavaComponent.<AppConfig>get(AppConfig.class).getCode();
        View[] rows = {my.mustServiceAny, my.mustPolicyAny, my.mustCollectUserInfoAny, my.mustThirdPartyInfoAny};
        String[] keys = {"serviceUrl", "policyUrl", "collectUserInfoUrl", "thirdPartyInfoUrl"};
        String[] titles = {"用户协议", "隐私政策", "个人信息收集清单", "第三方信息共享清单"};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = tap(rows[i]);
            SimpleBrowserActivity page = Robolectric.buildActivity(SimpleBrowserActivity.class, intent).setup().get();
            assertEquals(titles[i], page.getBinding().titleText.getText().toString());
            // The WebView shadow keeps the last URL loaded, so the page must load that URL during
            // setup.
            assertEquals(koin.getProperty(keys[i]) + code, shadowOf(page.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void aboutShowsTheVersionAndTheBackendRows() throws Exception {
        // The about page fetches its rows from BackendServer.
        BackendServer.ensureStarted();
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, tap(my.mustAboutAny)).setup().get();
        assertEquals(main.getString(R.string.app_name) + " V1.0.0 V6", page.getBinding().titleText.getText().toString());
        ExtraInfoLayout rows = page.getBinding().extraInfoLayout;
        // The rows come from a background request. The loop makes up to 100 rounds of 50 ms, about
        // 5 s, draining the looper each time, until the first row appears.
        for (int i = 0; i < 100 && rows.getChildCount() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(3, rows.getChildCount());
        // The first row has no click action, while the third opens the browser on the service page
        // served by BackendServer.
        assertFalse(rows.getChildAt(0).hasOnClickListeners());
        click(rows.getChildAt(2));
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(SimpleBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/pages/service.html", browser.getStringExtra("url"));
    }

    @Test
    public void destroyingMainEmptiesGlideCaches() throws Exception {
        // The memory cache holds 1 << 20 = 1048576 bytes. Glide.init installs it in the global
        // instance so that the test can fill it and read its size.
        LruResourceCache memory = new LruResourceCache(1 << 20);
        Glide.init(main, new GlideBuilder().setMemoryCache(memory));
        // A 64-byte entry makes the memory cache non-empty before the destroy.
        memory.put(new ObjectKey("image"), new BytesResource(new byte[64]));
        // The file placed in Glide's default disk cache folder under cacheDir must be gone after
        // the destroy.
        File disk = new File(main.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
        disk.mkdirs();
        new FileOutputStream(new File(disk, "entry")).close();
        // Destroying MainActivity must empty both caches. The disk side ends off the main thread,
        // so the loop polls for up to 100 × 50 ms.
        controller.pause().stop().destroy();
        for (int i = 0; i < 100 && disk.listFiles().length > 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(0, memory.getCurrentSize());
        assertEquals(0, disk.list().length);
    }
}
