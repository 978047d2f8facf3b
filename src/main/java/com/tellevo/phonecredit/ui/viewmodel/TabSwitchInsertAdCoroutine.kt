/*
 * Each invoke reads viewModel.adShownFlags at call time. The log therefore shows the flags as they
 * stand when the coroutine runs, not when this object was built.
 */
package com.tellevo.phonecredit.ui.viewmodel

import adlog.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * Started in the view model's scope when the tab-switch insert-ad gate is created: logs which
 * tabs have already had their insert ad (an absent tab is still due).
 */
class TabSwitchInsertAdCoroutine(private val viewModel: TabSwitchInsertAdViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logger.log("CJAdSdk.AdLoad", "tab switch insert ad gate ready, done: ${viewModel.adShownFlags}")
    }
}
