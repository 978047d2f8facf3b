/*
 * Builds the main query tab from three parts: an image carousel of three local drawables loaded
 * with Glide, a two-column grid of four function entries, and a banner ad slot. Clicks on the
 * carousel and on the grid each go to their own MainFragmentListener instance. openFunction maps a
 * grid position to the activity it opens, so the order of the item list must match its branches.
 */
package com.tellevo.phonecredit.ui.main;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tellevo.phonecredit.databinding.FragmentMainBinding;
import com.tellevo.phonecredit.ui.BaseFragment;
import com.tellevo.phonecredit.ui.activity.BelongQueryActivity;
import com.tellevo.phonecredit.ui.activity.FlowConversionActivity;
import com.tellevo.phonecredit.ui.activity.QueryActivity;
import com.tellevo.phonecredit.ui.adapter.MainFuncAdapter;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.callback.MainFragmentListener;

import actions.ActionCallback;

import com.bumptech.glide.Glide;

import kotlin.collections.CollectionsKt;

import adload.AdLoader;

import model.MainFuncItem;

import java.util.ArrayList;
import java.util.List;

public final class MainFragment extends BaseFragment<FragmentMainBinding> {

    @Override
    public final int getLayoutId() {
        return 2131427404;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        FragmentMainBinding mustMainBinding = (FragmentMainBinding) getBinding();
        Banner banner = mustMainBinding.banner;
        MainFragment mainFragment = this;
        // addBannerLifecycleObserver ties the carousel to this fragment's lifecycle.
        banner.setAdapter(new BannerImage2Adapter(CollectionsKt.arrayListOf(new Integer[]{
                        Integer.valueOf(2131165515),
                        Integer.valueOf(2131165516),
                        Integer.valueOf(2131165517)})))
                .addBannerLifecycleObserver(mainFragment);
        banner.setOnBannerListener(new MainFragmentListener(this));
        FragmentMainBinding mustMainBinding2 = (FragmentMainBinding) getBinding();
        // List order fixes grid positions 0 to 3, which openFunction turns into actions: bill
        // query, traffic query, flow conversion, location query.
        ArrayList arrayList = CollectionsKt.arrayListOf(new MainFuncItem[]{
                new MainFuncItem(2131165443, "话费查询", "Phone bill inquiry"),
                new MainFuncItem(2131165444, "流量查询", "Traffic Query"),
                new MainFuncItem(2131165445, "流量换算", "Flow conversion"),
                new MainFuncItem(2131165446, "归属地查询", "Location inquiry")});
        MainFuncAdapter mainFuncAdapter = new MainFuncAdapter();
        // Two columns lay the four items out as two rows of two.
        mustMainBinding2.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        mustMainBinding2.recyclerView.setAdapter(mainFuncAdapter);
        mainFuncAdapter.setList(arrayList);
        mainFuncAdapter.setOnItemClickListener(new MainFragmentListener(this));
    }

    @Override
    public final void initAd() {
        FragmentActivity requireActivity = requireActivity();
        FrameLayout frameLayout = ((FragmentMainBinding) getBinding()).mustAdFl;
        // Loads a banner ad into mustAdFl of the host activity; ActionCallback variant 6 handles
        // the result.
        AdLoader.loadBanner(requireActivity, frameLayout, new ActionCallback(this, 6));
    }

    /**
     * Positions 0 and 1 both open QueryActivity and pass their position as the query type, 2 opens
     * FlowConversionActivity, 3 opens BelongQueryActivity, and any other position does nothing.
     * requireContext throws if the fragment is not attached.
     */
    public static final void openFunction(int position, MainFragment mainFragment) {
        if (position == 0) {
            Context requireContext = mainFragment.requireContext();
            QueryActivity.Companion.openQuery(0, requireContext);
        } else if (position == 1) {
            Context requireContext2 = mainFragment.requireContext();
            QueryActivity.Companion.openQuery(1, requireContext2);
        } else if (position == 2) {
            Context requireContext3 = mainFragment.requireContext();
            FlowConversionActivity.Companion.open(requireContext3);
        } else if (position == 3) {
            Context requireContext4 = mainFragment.requireContext();
            BelongQueryActivity.Companion.open(requireContext4);
        }
    }

    /**
     * Each item is an Integer drawable resource id, which Glide's load(Integer) resolves as a
     * resource.
     */
    private static final class BannerImage2Adapter extends BannerImageAdapter<Integer> {

        BannerImage2Adapter(List<Integer> list) {
            super(list);
        }

        @Override
        public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
            // A null holder is skipped rather than dereferenced.
            if (holder != null) {
                Glide.with(holder.itemView).load(data).into(holder.imageView);
            }
        }
    }
}
