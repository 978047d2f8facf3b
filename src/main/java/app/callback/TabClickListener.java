/*
 * Click handler for one bottom tab: switches the main ViewPager to that tab, restyles the tabs,
 * records the tab in the view model and may then show an interstitial ad.
 */
package app.callback;

import android.view.View;

import com.tellevo.phonecredit.databinding.ActivityMainBinding;
import com.tellevo.phonecredit.ui.main.MainActivity;
import com.tellevo.phonecredit.ui.viewmodel.TabSwitchInsertAdViewModel;

import adload.AdLoader;

public final class TabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public final int tabIndex;

    public TabClickListener(MainActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;

        int currentItem = ((ActivityMainBinding) activity.getBinding()).viewPager.getCurrentItem();
        int tabIndex = this.tabIndex;

        // Tapping the tab already shown changes nothing and shows no ad.
        if (tabIndex == currentItem) {
            return;
        }

        ((ActivityMainBinding) activity.getBinding()).viewPager.setCurrentItem(tabIndex, false);
        activity.updateTabStyle(tabIndex);
        kotlin.Lazy viewModelLazy = activity.viewModel;
        ((TabSwitchInsertAdViewModel) viewModelLazy.getValue()).tabSwitchCount = tabIndex;

        // A tab without an entry counts as true, so showInsertAd is reached unless its flag was
        // set to false.
        if (!((TabSwitchInsertAdViewModel) viewModelLazy.getValue()).adShownFlags.get(tabIndex, true)) {
            return;
        }

        AdLoader.showInsertAd(10, activity, new MainTabAction(activity, tabIndex), null);
    }
}
