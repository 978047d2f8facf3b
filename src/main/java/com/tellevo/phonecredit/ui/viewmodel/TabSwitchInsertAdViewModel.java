/*
 * Holds per-key boolean flags and a tab-switch counter for insert ads, and launches
 * TabSwitchInsertAdCoroutine in viewModelScope at construction, so it is cancelled when the
 * ViewModel is cleared.
 */
package com.tellevo.phonecredit.ui.viewmodel;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TabSwitchInsertAdViewModel extends ViewModel {
    /**
     * Initial capacity is 4; the array grows if more keys are added.
     */
    public final SparseBooleanArray adShownFlags = new SparseBooleanArray(4);
    public int tabSwitchCount;

    public TabSwitchInsertAdViewModel() {
        // 在 viewModelScope 中启动插屏广告协程
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TabSwitchInsertAdCoroutine(this));
    }
}
