package com.tellevo.phonecredit.ui.main;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.b;
import com.bumptech.glide.o;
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

import signature.AppVersionKey;
import signature.AppVersionSignature;
import signature.UiModeKey;

import collections.CollectionUtils;

import q0.e;

import ads.AdLoader;

import t1.k_2;

import items.MainFuncItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Home tab with a banner, a two-column grid of four functions and an ad slot.
 */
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
        // The banner observes this fragment's lifecycle, so it follows the fragment's start and
        // stop.
        banner.setAdapter(new BannerImage2Adapter(CollectionUtils.asArrayList(new Integer[]{
                        Integer.valueOf(2131165515),
                        Integer.valueOf(2131165516),
                        Integer.valueOf(2131165517)})))
                .addBannerLifecycleObserver(mainFragment);
        banner.setOnBannerListener(new MainFragmentListener(this));
        FragmentMainBinding mustMainBinding2 = (FragmentMainBinding) getBinding();
        // Item order is the position contract of openFunction: 0 and 1 open QueryActivity with
        // type 0 or 1, 2 opens conversion and 3 opens location.
        ArrayList arrayList = CollectionUtils.asArrayList(new MainFuncItem[]{
                new MainFuncItem(2131165443, "话费查询", "Phone bill inquiry"),
                new MainFuncItem(2131165444, "流量查询", "Traffic Query"),
                new MainFuncItem(2131165445, "流量换算", "Flow conversion"),
                new MainFuncItem(2131165446, "归属地查询", "Location inquiry")});
        MainFuncAdapter mainFuncAdapter = new MainFuncAdapter();
        // Two columns lay out the four items as two rows of two.
        mustMainBinding2.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        mustMainBinding2.recyclerView.setAdapter(mainFuncAdapter);
        mainFuncAdapter.j(arrayList);
        mainFuncAdapter.e_3 = new MainFragmentListener(this);
    }

    @Override
    public final void initAd() {
        FragmentActivity requireActivity = requireActivity();
        e.r(requireActivity, "requireActivity(...)");
        FrameLayout frameLayout = ((FragmentMainBinding) getBinding()).mustAdFl;
        e.r(frameLayout, "mustAdFl");
        AdLoader.load(requireActivity, frameLayout, new ActionCallback(this, 6));
    }

    /**
     * Positions outside 0 to 3 do nothing. requireContext throws if the fragment is not attached.
     */
    public static final void openFunction(int position, MainFragment mainFragment) {
        if (position == 0) {
            Context requireContext = mainFragment.requireContext();
            e.r(requireContext, "requireContext(...)");
            QueryActivity.Companion.openQuery(0, requireContext);
        } else if (position == 1) {
            Context requireContext2 = mainFragment.requireContext();
            e.r(requireContext2, "requireContext(...)");
            QueryActivity.Companion.openQuery(1, requireContext2);
        } else if (position == 2) {
            Context requireContext3 = mainFragment.requireContext();
            e.r(requireContext3, "requireContext(...)");
            FlowConversionActivity.Companion.open(requireContext3);
        } else if (position == 3) {
            Context requireContext4 = mainFragment.requireContext();
            e.r(requireContext4, "requireContext(...)");
            BelongQueryActivity.Companion.open(requireContext4);
        }
    }

    private static final class BannerImage2Adapter extends BannerImageAdapter<Integer> {

        BannerImage2Adapter(List<Integer> list) {
            super(list);
        }

        @Override
        public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
            // A null holder binds nothing.
            if (holder != null) {
                o builder = b.d(holder.itemView).i(Drawable.class);
                o request = builder.z(data);
                Context context = builder.A;
                String packageName = context.getPackageName();
                // The cache key follows the app version and the night mode
                ConcurrentHashMap keys = AppVersionSignature.PACKAGE_KEYS;
                // One key is kept per package for the whole process. putIfAbsent makes concurrent
                // first callers all use whichever key was stored first.
                k_2 key = (k_2) keys.get(packageName);
                if (key == null) {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException exception) {
                        Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), exception);
                        packageInfo = null;
                    }
                    // Without package info, a random UUID is used. The key is then stable within
                    // this process but differs after a restart, so earlier cached entries no
                    // longer match.
                    String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                    AppVersionKey versionKey = new AppVersionKey(version);
                    key = (k_2) keys.putIfAbsent(packageName, versionKey);
                    if (key == null) {
                        key = versionKey;
                    }
                }
                // Keeps only the night-mode bits: 0x20 for night, 0x10 for not night, 0 for
                // undefined. Switching dark mode therefore changes the key and reloads the image.
                int uiMode = context.getResources().getConfiguration().uiMode & 0x30;
                UiModeKey signatureKey = new UiModeKey(uiMode, key);
                request.u((j2.e) new j2.e().n(signatureKey)).x(holder.imageView);
            }
        }
    }
}
