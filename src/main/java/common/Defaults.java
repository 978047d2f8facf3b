/*
 * Each activity has one Defaults, built with its kind. intent maps the kind to a target class, and
 * the public methods start that class, adding extras where needed. The second constructor argument
 * is not stored.
 */
package common;

import android.content.Context;
import android.content.Intent;

import com.tellevo.phonecredit.ui.SimpleBrowserActivity;
import com.tellevo.phonecredit.ui.activity.AboutActivity;
import com.tellevo.phonecredit.ui.activity.ArticleActivity;
import com.tellevo.phonecredit.ui.activity.BelongQueryActivity;
import com.tellevo.phonecredit.ui.activity.FeedbackActivity;
import com.tellevo.phonecredit.ui.activity.FlowConversionActivity;
import com.tellevo.phonecredit.ui.activity.PingActivity;
import com.tellevo.phonecredit.ui.activity.QueryActivity;

/**
 * The activities' companion: kind names the activity that its methods open.
 */
public final class Defaults {
    public final int kind;

    public Defaults(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Kinds without a case, such as 9 or 15, fall to the browser. For example, kind 8 gives
     * ArticleActivity and kind 15 gives SimpleBrowserActivity.
     */
    private Intent intent(Context context) {
        Class<?> target;
        switch (kind) {
            case 7:
                target = AboutActivity.class;
                break;
            case 8:
                target = ArticleActivity.class;
                break;
            case 10:
                target = BelongQueryActivity.class;
                break;
            case 11:
                target = FeedbackActivity.class;
                break;
            case 12:
                target = FlowConversionActivity.class;
                break;
            case 13:
                target = PingActivity.class;
                break;
            case 14:
                target = QueryActivity.class;
                break;
            default:
                target = SimpleBrowserActivity.class;
                break;
        }
        return new Intent(context, target);
    }

    /**
     * start and open build the same intent, with no extras.
     */
    public final void start(Context context) {
        context.startActivity(intent(context));
    }

    public final void open(Context context) {
        context.startActivity(intent(context));
    }

    /**
     * openQuery and openArticle both put the int under "type"; only kind decides which activity
     * receives it.
     */
    public final void openQuery(int type, Context context) {
        context.startActivity(intent(context).putExtra("type", type));
    }

    public final void openArticle(int type, Context context) {
        context.startActivity(intent(context).putExtra("type", type));
    }

    /**
     * No intent flags are added, so context should be an Activity; starting from another kind of
     * context needs FLAG_ACTIVITY_NEW_TASK on Android.
     */
    public final void openBrowser(Context context, String url, String title) {
        context.startActivity(intent(context).putExtra("url", url).putExtra("title", title));
    }
}
