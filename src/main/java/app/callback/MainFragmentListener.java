/*
 * Handles taps on the main fragment's banner carousel and item list. Banner taps open one of three
 * articles by position. An item tap, once the ad SDK is initialised, shows an ad before the item's
 * action: a banner when the config cache marks the user as black, otherwise a reward ad. Each path
 * first reuses a matching ad from AdLoader's shared pool and otherwise launches a loading
 * coroutine. Without SDK initialisation the result handler is called directly with 0.
 */
package app.callback;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ads.AdHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;
import com.tellevo.phonecredit.ui.activity.ArticleActivity;
import com.tellevo.phonecredit.ui.main.MainFragment;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import adload.AdLoader;
import adload.SdkState;
import adload.AdSettings;
import adload.AdPoolItem;
import adload.LoadAdCoroutine;
import adload.RewardLoadCoroutine;
import adload.BannerCallback;
import adload.RewardAdCallback;

import adunit.BannerLoader;
import adunit.PooledBanner;
import adunit.RewardAdHolder;
import adunit.RewardAdLoader;
import adunit.PooledRewardAd;

import adlog.LogDelegate;
import adlog.Logger;

import common.Defaults;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class MainFragmentListener implements OnBannerListener, OnItemClickListener {
    public final MainFragment fragment;

    public MainFragmentListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnBannerClick(Object banner, int position) {
        Fragment fragment = this.fragment;

        // Positions 0 to 2 open the article with the same index; any other position does nothing.
        switch (position) {
            case 0:
                Defaults defaults1 = ArticleActivity.Companion;
                Context context1 = fragment.requireContext();

                defaults1.openArticle(0, context1);
                break;
            case 1:
                Defaults defaults2 = ArticleActivity.Companion;
                Context context2 = fragment.requireContext();

                defaults2.openArticle(1, context2);
                break;

            case 2:
                Defaults defaults3 = ArticleActivity.Companion;
                Context context3 = fragment.requireContext();

                defaults3.openArticle(2, context3);
                break;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MainFragment fragment = this.fragment;

        // requireActivity throws IllegalStateException when the fragment is not attached.
        FragmentActivity activity = fragment.requireActivity();

        // Both objects carry the tapped position; they are passed to whichever ad path runs below.
        MainTabAction itemAction = new MainTabAction(position, fragment);
        MainFragmentResultHandler itemCallback = new MainFragmentResultHandler(position, fragment);

        AdSettings settings = AdSettings.INSTANCE;

        SdkState sdkState = SdkState.INSTANCE;

        if (SdkState.isInit()) {
            AdConfigCache cache = AdConfigCache.INSTANCE;

            // isVip is simply the inverse of the black flag; true selects the reward-ad path,
            // false the banner path.
            boolean isVip = !cache.isBlack();
            ArrayList adPool = AdLoader.adPool;

            if (!isVip) {
                LogDelegate logDelegate = Logger.delegate;
                Logger.log("CJAdSdk.AdLoad", "Ad will not load, isVip false, isBlack " + cache.isBlack());

                AdHelper adHelper = new AdHelper();
                BannerLoader bannerLoader = new BannerLoader(activity);
                BannerCallback bannerCallback = new BannerCallback(itemCallback, itemAction);

                // Starts past the last element so previous() walks the shared pool backwards.
                ListIterator iterator = adPool.listIterator(adPool.size());

                AdPoolItem item;

                // Take the most recently pooled banner, if any
                do {
                    // The loop ends with item null when nothing of the wanted type remains; e.g.
                    // pool [reward, banner, reward] yields the banner at index 1.
                    if (!iterator.hasPrevious()) {
                        item = null;
                        break;
                    }

                    item = (AdPoolItem) iterator.previous();
                } while (!(item instanceof PooledBanner));

                if (item != null) {
                    Logger.log("CJAdSdk.AdLoad", "load ad success from adPool. ");

                    bannerLoader.showPooled((PooledBanner) item, bannerCallback);
                    // Removed after showPooled is called, so a later tap cannot reuse the same
                    // pooled banner.
                    adPool.remove(item);
                } else {
                    Logger.log("CJAdSdk.AdLoad", "start to load ad . ");

                    // Launched on AdLoader's scope, so this method returns before the banner is
                    // loaded.
                    BuildersKt.launch(AdLoader.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAdCoroutine(activity, adHelper, bannerCallback, bannerLoader, null, itemAction, itemCallback));
                }
            } else {
                RewardAdHolder rewardHolder = new RewardAdHolder();
                RewardAdLoader rewardLoader = new RewardAdLoader(activity);
                RewardAdCallback rewardCallback = new RewardAdCallback(activity, settings, itemAction, itemCallback);
                // Same backward scan as the banner path, but looking for reward ads.
                ListIterator iterator = adPool.listIterator(adPool.size());

                AdPoolItem item;

                // Take the most recently pooled reward ad, if any
                do {
                    if (!iterator.hasPrevious()) {
                        item = null;
                        break;
                    }

                    item = (AdPoolItem) iterator.previous();
                } while (!(item instanceof PooledRewardAd));

                if (item != null) {
                    Logger.log("CJAdSdk.AdLoad", "load ad success from adPool. ");

                    rewardLoader.showPooled((PooledRewardAd) item, rewardCallback);
                    // Taken out of the shared pool so it is handed out only once.
                    adPool.remove(item);
                } else {
                    Logger.log("CJAdSdk.AdLoad", "start to load ad . ");

                    // Loads asynchronously on AdLoader's scope with the same action and handler a
                    // pooled show would use.
                    BuildersKt.launch(AdLoader.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardLoadCoroutine(activity, rewardHolder, rewardCallback, rewardLoader, null, itemAction, itemCallback));
                }
            }
        } else {
            Logger.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ");

            // With the SDK not ready, the item's result handler runs immediately with 0, skipping
            // any ad.
            itemCallback.invoke(0);
        }
    }
}
