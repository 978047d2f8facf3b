/*
 * Resolves the launcher activity the way the system would, by querying MAIN plus LAUNCHER
 * activities limited to the app's own package, then builds it through its full lifecycle with that
 * intent. After the main looper drains, it gathers visible texts from the activity's window and,
 * if one is showing, from the latest dialog, since a dialog has its own window. It renders both
 * into one bitmap, with the dialog dimmed and centred over the screen, saves that as a PNG and
 * requires the three tab labels among the texts.
 */
package com.tellevo.phonecredit;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The app's start (README): launches the manifest's launcher activity through App, prints the texts
 * of the first screen and writes a picture of it to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {

    @Test
    public void showsTheFirstScreen() throws Exception {
        BackendServer.ensureStarted();
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // The first match is used, and found.get(0) throws if the package has no launcher
        // activity.
        Class<? extends Activity> type =
                Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Runs the tasks posted to the main thread during start-up, such as dialogs and layout,
        // before any view is read.
        ShadowLooper.idleMainLooper();

        List<String> texts = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        collect(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that is missing or already dismissed is ignored.
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogRoot != null) {
            collect(dialogRoot, texts);
        }
        System.out.println("First screen: " + String.join(" | ", texts));

        // The size comes from the w360dp-h720dp qualifiers, and NATIVE graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialogRoot != null) {
            // A translucent black fill dims the screen before the dialog is drawn over it.
            canvas.drawColor(Color.argb(96, 0, 0, 0));
            canvas.save();
            // Centres the dialog, so a dialog 320 wide on a root 360 wide is shifted right by 20.
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f,
                    (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            // restore undoes the translation.
            canvas.restore();
        }
        File out = new File("target/app-start.png");
        // mkdirs makes sure the output directory exists, and the stream closes when the try block
        // ends.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture: " + out.getAbsolutePath());
        // The check runs after the picture is written, so a failing run still leaves its picture
        // behind.
        assertTrue(texts.containsAll(List.of("查询", "工具", "我的")));
    }

    private static void collect(View view, List<String> texts) {
        // An invisible view ends the walk for its whole subtree, so its children are skipped even
        // if they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and texts are gathered depth-first in view-tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
