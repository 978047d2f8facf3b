/*
 * Connects layout ids and view tags to the generated binding classes of the Android data binding
 * library. getDataBinder turns an incoming layoutId into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks that the root view's tag equals the expected
 * "layout/<name>_0" string. Only after both succeed does it construct the matching BindingImpl.
 * getLayoutId runs the other way, from a tag string to an R.layout value held in LayoutIdTable,
 * and convertBrIdToString reads BrIdTable. collectDependencies hands the runtime one further
 * mapper from the library's base adapters. All tables are static and filled once in static
 * initializers; the class has no instance fields.
 */
package com.tellevo.phonecredit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevo.phonecredit.databinding.ActivityAboutBindingImpl;
import com.tellevo.phonecredit.databinding.ActivityArticleBindingImpl;
import com.tellevo.phonecredit.databinding.ActivityBalanceSettingBindingImpl;
import com.tellevo.phonecredit.databinding.ActivityBelongQueryBindingImpl;
import com.tellevo.phonecredit.databinding.ActivityFeedbackBindingImpl;
import com.tellevo.phonecredit.databinding.ActivityFlowConversionBindingImpl;
import com.tellevo.phonecredit.databinding.ActivityMainBindingImpl;
import com.tellevo.phonecredit.databinding.ActivityPingBindingImpl;
import com.tellevo.phonecredit.databinding.ActivityQueryBindingImpl;
import com.tellevo.phonecredit.databinding.ActivitySimpleBrowserBindingImpl;
import com.tellevo.phonecredit.databinding.ActivityTeenageBindingImpl;
import com.tellevo.phonecredit.databinding.ActivityTeenageLockScreenBindingImpl;
import com.tellevo.phonecredit.databinding.ActivityTeenagePasswordBindingImpl;
import com.tellevo.phonecredit.databinding.FragmentMainBindingImpl;
import com.tellevo.phonecredit.databinding.FragmentMyBindingImpl;
import com.tellevo.phonecredit.databinding.FragmentToolBindingImpl;
import com.tellevo.phonecredit.databinding.ItemMainTabBindingImpl;
import com.tellevo.phonecredit.databinding.LayoutArcProgressViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

import android.util.SparseArray;
import java.util.HashMap;

/**
 * Every public method is final and reads only static tables, so any instance gives the same
 * answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes run from 1 to 18 rather than from 0, because SparseIntArray.get returns 0 for
     * a missing key and getDataBinder treats 0 as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;
    private static final int LAYOUT_ACTIVITYARTICLE = 2;
    private static final int LAYOUT_ACTIVITYBALANCESETTING = 3;
    private static final int LAYOUT_ACTIVITYBELONGQUERY = 4;
    private static final int LAYOUT_ACTIVITYFEEDBACK = 5;
    private static final int LAYOUT_ACTIVITYFLOWCONVERSION = 6;
    private static final int LAYOUT_ACTIVITYMAIN = 7;
    private static final int LAYOUT_ACTIVITYPING = 8;
    private static final int LAYOUT_ACTIVITYQUERY = 9;
    private static final int LAYOUT_ACTIVITYSIMPLEBROWSER = 10;
    private static final int LAYOUT_ACTIVITYTEENAGE = 11;
    private static final int LAYOUT_ACTIVITYTEENAGELOCKSCREEN = 12;
    private static final int LAYOUT_ACTIVITYTEENAGEPASSWORD = 13;
    private static final int LAYOUT_FRAGMENTMAIN = 14;
    private static final int LAYOUT_FRAGMENTMY = 15;
    private static final int LAYOUT_FRAGMENTTOOL = 16;
    private static final int LAYOUT_ITEMMAINTAB = 17;
    private static final int LAYOUT_LAYOUTARCPROGRESSVIEW = 18;
    /**
     * Public and mutable as a SparseIntArray, with initial capacity 18 for exactly one entry per
     * local index; both getDataBinder overloads read it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // Each key is a layoutId as getDataBinder receives it, and each maps to a distinct local
        // index. A layout whose key is missing here makes getDataBinder return null, even though
        // its case exists in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427356, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427357, LAYOUT_ACTIVITYARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427358, LAYOUT_ACTIVITYBALANCESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427359, LAYOUT_ACTIVITYBELONGQUERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427360, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427361, LAYOUT_ACTIVITYFLOWCONVERSION);
        // The keys are not contiguous, since the values jump here and again before the fragment
        // and item entries, so the lookup cannot be replaced by subtracting a fixed offset.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427365, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427366, LAYOUT_ACTIVITYPING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427367, LAYOUT_ACTIVITYQUERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427368, LAYOUT_ACTIVITYSIMPLEBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427369, LAYOUT_ACTIVITYTEENAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427370, LAYOUT_ACTIVITYTEENAGELOCKSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427371, LAYOUT_ACTIVITYTEENAGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427404, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427405, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427406, LAYOUT_FRAGMENTTOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427414, LAYOUT_ITEMMAINTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427592, LAYOUT_LAYOUTARCPROGRESSVIEW);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layoutId yields 0 here, for example any id not among the 18 keys above.
        // That skips the tag check entirely and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known, so views of unregistered layouts may be
            // untagged without error.
            Object tag = view.getTag();
            if(tag == null) {
                // A registered layout whose root view carries no tag fails with RuntimeException
                // instead of returning null, since the switch below needs a tag to match against.
                throw new RuntimeException("view must have a tag");
            }
            // Every index from 1 through 18 has a case, and each case either returns or throws, so
            // no registered id reaches the final return. A tag from another layout, such as
            // "layout/fragment_my_0" arriving with the activity_about id, fails the equals test
            // and throws IllegalArgumentException naming the expected layout and the received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUT: {
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the comparison and leads to the throw rather than a ClassCastException.
                    if ("layout/activity_about_0".equals(tag)) {
                        return new ActivityAboutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYARTICLE: {
                    if ("layout/activity_article_0".equals(tag)) {
                        return new ActivityArticleBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBALANCESETTING: {
                    if ("layout/activity_balance_setting_0".equals(tag)) {
                        return new ActivityBalanceSettingBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_balance_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBELONGQUERY: {
                    if ("layout/activity_belong_query_0".equals(tag)) {
                        return new ActivityBelongQueryBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_belong_query is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFLOWCONVERSION: {
                    if ("layout/activity_flow_conversion_0".equals(tag)) {
                        return new ActivityFlowConversionBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_flow_conversion is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPING: {
                    if ("layout/activity_ping_0".equals(tag)) {
                        return new ActivityPingBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_ping is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYQUERY: {
                    if ("layout/activity_query_0".equals(tag)) {
                        return new ActivityQueryBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_query is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIMPLEBROWSER: {
                    if ("layout/activity_simple_browser_0".equals(tag)) {
                        return new ActivitySimpleBrowserBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_simple_browser is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEENAGE: {
                    if ("layout/activity_teenage_0".equals(tag)) {
                        return new ActivityTeenageBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_teenage is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEENAGELOCKSCREEN: {
                    if ("layout/activity_teenage_lock_screen_0".equals(tag)) {
                        return new ActivityTeenageLockScreenBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_teenage_lock_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEENAGEPASSWORD: {
                    if ("layout/activity_teenage_password_0".equals(tag)) {
                        return new ActivityTeenagePasswordBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_teenage_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMY: {
                    if ("layout/fragment_my_0".equals(tag)) {
                        return new FragmentMyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOOL: {
                    if ("layout/fragment_tool_0".equals(tag)) {
                        return new FragmentToolBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMAINTAB: {
                    if ("layout/item_main_tab_0".equals(tag)) {
                        return new ItemMainTabBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_main_tab is invalid. Received: " + tag);
                }
                // To get a binding, a layout needs a constant, a lookup entry and a case here. It
                // also needs a LayoutIdTable entry to be found by tag.
                case  LAYOUT_LAYOUTARCPROGRESSVIEW: {
                    if ("layout/layout_arc_progress_view_0".equals(tag)) {
                        return new LayoutArcProgressViewBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_arc_progress_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Multi-view overload: it runs the same id lookup and tag presence check as the single-view
     * version but constructs nothing.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views are not inspected.
            Object tag = views[0].getTag();
            // Same failure as the single-view overload when a registered layout arrives untagged.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this overload returns null for registered
        // and unregistered ids alike.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: a tag such as "layout/activity_main_0" yields
     * R.layout.activity_main from LayoutIdTable.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 directly without touching LayoutIdTable.
        if (tag == null) {
            return 0;
        }
        // The first access to LayoutIdTable runs its static initializer, filling all 18 entries.
        // An unknown tag, including one with a suffix other than _0, yields null here.
        Integer tmpVal = (Integer) LayoutIdTable.sKeys.get(tag);
        // The null check keeps the unboxing from throwing, so an unknown tag returns 0, the same
        // value used for a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name for a binding variable id. Only id 0 is known, as "_all"; any other id
     * returns null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = (String) BrIdTable.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * The runtime receives this list so it can also consult the library's base adapters mapper. A
     * new list is built on each call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Fully qualified because that class shares the simple name DataBinderMapperImpl with this
        // one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder: its static initializer runs on first use of sKeys, not when the outer class
     * loads.
     */
    private static class BrIdTable {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // The single entry maps id 0 to "_all".
            sKeys.put(0, "_all");
        }
    }

    /**
     * Same lazy holder pattern; the initial capacity of 18 matches the number of entries put
     * below.
     */
    private static class LayoutIdTable {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

        static {
            // Each key is exactly the tag string that the matching getDataBinder case checks for,
            // so a renamed tag must change in both places.
            sKeys.put("layout/activity_about_0", R.layout.activity_about);
            sKeys.put("layout/activity_article_0", R.layout.activity_article);
            sKeys.put("layout/activity_balance_setting_0", R.layout.activity_balance_setting);
            sKeys.put("layout/activity_belong_query_0", R.layout.activity_belong_query);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_flow_conversion_0", R.layout.activity_flow_conversion);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_ping_0", R.layout.activity_ping);
            sKeys.put("layout/activity_query_0", R.layout.activity_query);
            sKeys.put("layout/activity_simple_browser_0", R.layout.activity_simple_browser);
            sKeys.put("layout/activity_teenage_0", R.layout.activity_teenage);
            sKeys.put("layout/activity_teenage_lock_screen_0", R.layout.activity_teenage_lock_screen);
            sKeys.put("layout/activity_teenage_password_0", R.layout.activity_teenage_password);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
            sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
            sKeys.put("layout/item_main_tab_0", R.layout.item_main_tab);
            sKeys.put("layout/layout_arc_progress_view_0", R.layout.layout_arc_progress_view);
        }
    }
}
