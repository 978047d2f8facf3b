/*
 * Bundles many small one-argument callbacks into one class, so one instance pairs a target object
 * with a kind code. invoke casts both the target and its argument to the types that kind expects,
 * then either does the work inline or hands it to one of three helpers. The helpers handle splash
 * ad arrival, button colors taken from ad data, and view clicks that finish a screen, tick a
 * checkbox or save a drawable to the shared Pictures folder. Kinds that compute a value return it,
 * and all others return Unit.
 */
package app.handlers

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.ad.core.splash.HotSplashAdLauncherActivity
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import com.ralterix.android.ad.repository.model.FeedBean
import com.ralterix.android.ad.repository.model.InsertBean
import com.tellevo.phonecredit.App
import com.tellevo.phonecredit.R
import com.tellevo.phonecredit.databinding.DialogPrivacyBinding
import com.tellevo.phonecredit.ui.SimpleBrowserActivity
import com.tellevo.phonecredit.ui.activity.AboutActivity
import com.tellevo.phonecredit.ui.activity.ArticleActivity
import com.tellevo.phonecredit.ui.activity.BelongQueryActivity
import com.tellevo.phonecredit.ui.activity.QueryActivity
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import adsdk.AdSdk
import adsdk.SplashAd
import cache.DiskCache
import di.appModule
import events.AdLoaded
import adlog.Logger
import style.ButtonStyle
import tasks.PendingTask
import util.ColorUtils

/**
 * The arity passed to Lambda is 1, matching Function1. target is untyped, so a target that does
 * not match the type its kind expects fails with ClassCastException only when invoke runs.
 */
class ActionHandler(
    val target: Any,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Dispatches on kind. The argument p1 is cast per branch, so a null or wrongly typed argument
     * throws at that cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            IO_ERROR_IGNORED -> {
                // Write errors are ignored for this sink.
                target as ErrorSink
            }
            HOT -> onSplashAdLoaded(p1 as SplashAd)
            LOADED -> onSplashAdLoaded(p1 as SplashAd)
            STYLE_3 -> applyButtonStyle(p1 as ButtonStyle)
            STYLE_2 -> applyButtonStyle(p1 as ButtonStyle)
            START_KOIN -> {
                val koinApplication = p1 as KoinApplication
                // Koin 3.1 times module loading at INFO with a kotlin.time API newer Kotlin lacks; log errors only.
                koinApplication.androidLogger(Level.ERROR)
                koinApplication.androidContext(target as App)
                koinApplication.androidFileProperties("ad.properties")
                koinApplication.androidFileProperties("project.properties")
                koinApplication.androidFileProperties("host.properties")
                koinApplication.modules(appModule)
            }
            CLICK_BROWSER -> onViewClick(p1 as View)
            CLICK_ABOUT -> onViewClick(p1 as View)
            CLICK_ARTICLE -> onViewClick(p1 as View)
            CLICK_BELONG -> onViewClick(p1 as View)
            CLICK_QUERY -> onViewClick(p1 as View)
            CLICK_SAVE -> onViewClick(p1 as View)
            CLICK_DIALOG -> onViewClick(p1 as View)
            // Returning a fixed label when the element is the collection itself stops
            // AbstractCollection.toString from recursing forever on a collection that contains
            // itself.
            COLLECTION_TO_STRING -> return if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()
            // Plain concatenation, for example target "  " and p1 "line" give "  line".
            PREFIX_LINE -> return (target as String) + (p1 as String)
            // The range is inclusive at both ends, so 2..4 on "abcdef" gives "cde", and a range
            // past the end throws IndexOutOfBoundsException.
            SUBSTRING -> return (target as CharSequence).substring(p1 as IntRange)
            RESUME -> {
                @Suppress("UNCHECKED_CAST")
                (target as Continuation<Unit>).resume(Unit)
            }
            RECOVER_EXCEPTION -> {
                val cause = p1 as Throwable
                @Suppress("UNCHECKED_CAST")
                val copyException = target as (Throwable) -> Throwable
                // The copy is only used if it keeps the original message.
                return runCatching {
                    // A throwing copy function, or a copy rejected by the message check, yields
                    // null. For cause IOException("x"), a copy whose message is "x" or
                    // "java.io.IOException: x" is returned, but one with message "y" gives null.
                    val copy = copyException(cause)
                    if (cause.message != copy.message && copy.message != cause.toString()) null else copy
                }.getOrNull()
            }
            // Any kind not matched above, including values outside 0..18, falls to the last
            // branch. That branch needs a DiskCache target and sets its write-error flag.
            CANCEL -> (target as PendingTask).cancel()
            else -> {
                (target as DiskCache).hasWriteErrors = true
            }
        }
        // Branches that do not return early end here, so their callers always receive Unit.
        return Unit
    }

    /**
     * STYLE_3 reads from a FeedBean and every other kind from an InsertBean. Both copy the same
     * two color fields.
     */
    fun applyButtonStyle(style: ButtonStyle) {
        if (kind == STYLE_3) {
            val bean = target as FeedBean
            // parseColor yields null for a color it cannot read, and then the style keeps its
            // current value rather than being cleared.
            ColorUtils.parseColor(bean.buttonColor)?.let { style.buttonColor = it }
            ColorUtils.parseColor(bean.buttonBorderColor)?.let { style.borderColor = it }
        } else {
            val bean = target as InsertBean
            ColorUtils.parseColor(bean.buttonColor)?.let { style.buttonColor = it }
            ColorUtils.parseColor(bean.buttonBorderColor)?.let { style.borderColor = it }
        }
    }

    /**
     * The view argument is ignored, and only the target decides what happens. Kinds without a
     * branch here do nothing.
     */
    fun onViewClick(view: View) {
        when (kind) {
            CLICK_QUERY -> (target as QueryActivity).finish()
            // performClick toggles the checkbox and runs its click listeners, as a real tap would.
            CLICK_DIALOG -> (target as DialogPrivacyBinding).checkBox.performClick()
            CLICK_BROWSER -> (target as SimpleBrowserActivity).finish()
            CLICK_BELONG -> (target as BelongQueryActivity).finish()
            CLICK_ABOUT -> (target as AboutActivity).finish()
            CLICK_ARTICLE -> (target as ArticleActivity).finish()
            CLICK_SAVE -> {
                val activity = target as FragmentActivity
                // The bitmap is decoded fresh on every click and is not recycled afterwards.
                val bitmap: Bitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_wx)
                // API 29 and later write through MediaStore, and older versions write a file
                // directly.
                if (Build.VERSION.SDK_INT >= 29) {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, "image_${System.currentTimeMillis()}.jpg")
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                        // IS_PENDING set to 1 keeps other apps from seeing the entry while its
                        // bytes are still being written.
                        put(MediaStore.MediaColumns.IS_PENDING, 1)
                    }
                    val resolver = activity.contentResolver
                    // If insert returns null, the let below is skipped and no toast appears.
                    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    try {
                        uri?.let {
                            resolver.openOutputStream(it)?.use { stream ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                            }
                            // Clearing before the put means the update changes only IS_PENDING
                            // back to 0, which publishes the image.
                            contentValues.clear()
                            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                            resolver.update(it, contentValues, null, null)
                            Toast.makeText(activity, "图片已保存", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        // Any failure while writing or updating shows the failure toast. An entry
                        // that was already inserted is left as it is.
                        e.printStackTrace()
                        Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // mkdirs creates the Pictures folder if it is missing, and its result is not
                    // checked.
                    val outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
                    val file = File(outputDir, "Image_${System.currentTimeMillis()}.jpg")
                    try {
                        FileOutputStream(file).use { stream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                            // The scan broadcast makes the new file show up in gallery apps, and
                            // the success toast comes after it inside the same use block.
                            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            // The media scanner takes only a file link to the shared Pictures folder.
                            intent.data = Uri.fromFile(file)
                            activity.sendBroadcast(intent)
                            Toast.makeText(activity, "图片已保存", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Kinds other than HOT and LOADED do nothing. The two branches differ only in the target
     * activity type and in when they log.
     */
    fun onSplashAdLoaded(ad: SplashAd) {
        when (kind) {
            HOT -> {
                val activity = target as HotSplashAdLauncherActivity
                // A WeakReference lets the ad be collected even while the activity holds this
                // field.
                activity.splashAdRef = WeakReference<SplashAd>(ad)
                // Posting AdLoaded notifies listeners on the splash manager's event stream after
                // the reference is stored, so they can read it.
                AdSdk.splashAdManager().adEvents.post(AdLoaded(ad))
                Logger.log("CJAdSdk.AdLoad.Splash", "hot splash ad onAdLoaded")
            }
            LOADED -> {
                Logger.log("CJAdSdk.AdLoad.Splash", "splash ad loaded ")
                val activity = target as SplashAdLauncherActivity
                activity.splashAdRef = WeakReference<SplashAd>(ad)
                AdSdk.splashAdManager().adEvents.post(AdLoaded(ad))
            }
        }
    }

    /**
     * Kind codes, one per branch of invoke, with values 0 to 18. Each code must stay distinct,
     * because when picks the first branch that matches.
     */
    companion object {
        const val IO_ERROR_IGNORED = 0
        const val HOT = 1
        const val LOADED = 2
        const val STYLE_3 = 3
        const val STYLE_2 = 4
        const val START_KOIN = 5
        const val CLICK_BROWSER = 6
        const val CLICK_ABOUT = 7
        const val CLICK_ARTICLE = 8
        const val CLICK_BELONG = 9
        const val CLICK_QUERY = 10
        const val CLICK_SAVE = 11
        const val CLICK_DIALOG = 12
        const val COLLECTION_TO_STRING = 13
        const val PREFIX_LINE = 14
        const val SUBSTRING = 15
        const val RESUME = 16
        const val RECOVER_EXCEPTION = 17
        const val CANCEL = 18
    }
}
