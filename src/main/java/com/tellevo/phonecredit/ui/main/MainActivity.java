/*
 * Builds a main screen with three tabs and runs a chain of startup steps when the view is set up.
 * In initView, steps are picked and the first one whose shouldRun is true is started. Then three
 * fragments and a matching row of tab views are created, and the fragments are handed to a
 * ViewPager2 that has swiping turned off. mTabFragments, mTabIconResIds and mTabTitles are
 * parallel lists indexed by tab position, and the tab row's children are added in that same order.
 * A page-change callback calls updateTabStyle to restyle the row. onDestroy clears Glide's memory
 * cache and starts MainActivityLaunchTask in a global coroutine.
 */
package com.tellevo.phonecredit.ui.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import org.koin.core.Koin;

import com.bumptech.glide.Glide;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.databinding.ActivityMainBinding;
import com.tellevo.phonecredit.databinding.ItemMainTabBinding;
import com.tellevo.phonecredit.ui.BaseActivity;
import com.tellevo.phonecredit.ui.viewmodel.TabSwitchInsertAdViewModel;

import app.callback.MainActivityLaunchTask;
import app.callback.TabClickListener;
import app.ui.listener.ViewModelSupplier;

import startup.LaunchStep;
import startup.PrivacyStep;
import startup.Step;
import startup.StepChain;

import actions.ActionCallback;

import kotlinx.coroutines.BuildersKt;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.GlobalScope;

import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements KoinComponent, so dependency lookups go to the container returned by getKoin.
 */
public final class MainActivity extends BaseActivity<ActivityMainBinding> implements KoinComponent {
    /**
     * Its size sets the pager's item count, and the tab-building loop and updateTabStyle both
     * iterate over it, so the icon and title lists must hold at least as many entries.
     */
    public ArrayList mTabFragments;
    public ArrayList mTabIconResIds;
    public ArrayList mTabTitles;

    /**
     * NONE mode resolves the view model on the first getValue with no locking, so it must only be
     * read from one thread; initView reads it on the UI thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 1));

    @Override
    public final Koin getKoin() {
        // Returns the process-wide Koin instance held by GlobalContext.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final int getLayoutId() {
        return 2131427365;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ((TabSwitchInsertAdViewModel) viewModel.getValue()).adShownFlags.put(0, false);
        // Two LaunchSteps are always added; a PrivacyStep and one more LaunchStep are added only
        // while AdLocalCache reports that privacy has not been agreed to.
        ArrayList<Step> stepList = new ArrayList<>();
        stepList.add(new LaunchStep(this));
        stepList.add(new LaunchStep(this));
        if (!AdLocalCache.INSTANCE.isPrivacyAgree()) {
            stepList.add(new PrivacyStep(this));
            stepList.add(new LaunchStep(this));
        }
        // sorted uses the natural ordering of Step, so the order in which steps were added does
        // not decide the order they run in.
        StepChain stepChain = new StepChain(CollectionsKt.sorted(stepList), new ActionCallback(this, 3));
        // Start the first step that wants to run
        Iterator iterator = stepChain.steps.iterator();
        Object next = null;
        // Linear search for the first step whose shouldRun is true; next ends as null when no step
        // qualifies.
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            } else {
                next = iterator.next();
                if (((Step) next).shouldRun()) {
                    break;
                }
            }
        }
        Step step = (Step) next;
        // currentStep is set even when it is null, and run is called only when a step was found.
        stepChain.currentStep = step;
        if (step != null) {
            ((Step) step).run(stepChain, null);
        }
        this.mTabIconResIds = CollectionsKt.arrayListOf(new Integer[]{
                Integer.valueOf(2131165475),
                Integer.valueOf(2131165481),
                Integer.valueOf(2131165478)});
        // Titles share their index with the icons above, so tab i gets icon i and title i.
        this.mTabTitles = CollectionsKt.arrayListOf(new String[]{"查询", "工具", "我的"});
        // Each fragment gets its own empty Bundle as arguments.
        Fragment[] fragments = new Fragment[3];
        Bundle mainBundle = new Bundle();
        Fragment mainFragment = new MainFragment();
        mainFragment.setArguments(mainBundle);
        fragments[0] = mainFragment;
        Bundle toolBundle = new Bundle();
        Fragment toolFragment = new ToolFragment();
        toolFragment.setArguments(toolBundle);
        fragments[1] = toolFragment;
        Bundle myBundle = new Bundle();
        Fragment myFragment = new MyFragment();
        myFragment.setArguments(myBundle);
        fragments[2] = myFragment;
        this.mTabFragments = CollectionsKt.arrayListOf(fragments);
        // i tracks the tab index; the i < 0 guard only fires after int overflow, which cannot
        // happen with three fragments.
        int i = 0;
        Iterator iterator2 = this.mTabFragments.iterator();
        while (iterator2.hasNext()) {
            int index = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Fragment fragment = (Fragment) iterator2.next();
            ItemMainTabBinding inflate = ItemMainTabBinding.inflate(LayoutInflater.from(this));
            View root = inflate.getRoot();
            // The view is inflated without a parent, so layout params are set here: width 0 with
            // weight 1.0 splits the row equally, and -1 is MATCH_PARENT for height.
            root.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.0f));
            inflate.tabIcon.setImageResource(((Number) this.mTabIconResIds.get(i)).intValue());
            inflate.tabTitle.setText((CharSequence) this.mTabTitles.get(i));
            // Only tab 0 starts selected, matching the pager's initial page 0.
            if (i == 0) {
                inflate.tabIcon.setSelected(true);
                inflate.tabTitle.setSelected(true);
            }
            // Appending in loop order keeps child index equal to tab index, which updateTabStyle
            // relies on.
            root.setOnClickListener(new TabClickListener(this, i));
            ((ActivityMainBinding) getBinding()).rootLayout.addView(root);
            i = index;
        }
        // ViewPager2 rejects an offscreen limit of 0, which explains the empty check; with three
        // tabs the limit is 3, so every page stays attached.
        if (!this.mTabFragments.isEmpty()) {
            ((ActivityMainBinding) getBinding()).viewPager.setOffscreenPageLimit(this.mTabFragments.size());
        }
        ((ActivityMainBinding) getBinding()).viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public final Fragment createFragment(int position) {
                return (Fragment) MainActivity.this.mTabFragments.get(position);
            }

            @Override
            public final int getItemCount() {
                return MainActivity.this.mTabFragments.size();
            }
        });
        ((ActivityMainBinding) getBinding()).viewPager.setUserInputEnabled(false);
        ((ActivityMainBinding) getBinding()).viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                // Keeps the tab row in step with the page, whatever caused the change.
                MainActivity.this.updateTabStyle(position);
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Glide requires clearMemory to be called on the main thread, and onDestroy runs there.
        Glide.get(this).clearMemory();
        // The lifecycle scope is already cancelled here, so the disk cache is cleared in a scope
        // that outlives the activity.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityLaunchTask(this));
        super.onDestroy();
    }

    /**
     * Restyles every tab, not just the old and new ones; for example, with selectedIndex 2, tab 2
     * gets selected state and a bold title while tabs 0 and 1 are cleared and set to the default
     * typeface. rootLayout must have at least as many children as mTabFragments, or getChildAt
     * returns null.
     */
    public final void updateTabStyle(int selectedIndex) {
        int i = 0;
        Iterator iterator = this.mTabFragments.iterator();
        while (iterator.hasNext()) {
            int index = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Fragment fragment = (Fragment) iterator.next();
            View childAt = ((ActivityMainBinding) getBinding()).rootLayout.getChildAt(i);
            ImageView imageView = (ImageView) childAt.findViewById(R.id.tab_icon);
            int i2 = i;
            TextView textView = (TextView) childAt.findViewById(R.id.tab_title);
            // z ends up equal to i2 == selectedIndex.
            boolean z = true;
            if (imageView != null) {
                imageView.setSelected(i2 == selectedIndex);
            }
            if (textView != null) {
                if (i2 != selectedIndex) {
                    z = false;
                }
                textView.setSelected(z);
            }
            // The null checks mean a tab view missing its icon or title is skipped for that part,
            // not treated as an error.
            if (i2 == selectedIndex) {
                if (textView != null) {
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                }
            } else if (textView != null) {
                textView.setTypeface(Typeface.DEFAULT);
            }
            i = index;
        }
    }
}
