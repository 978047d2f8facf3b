/*
 * Resolves an AppRepository and an AuthResultHolder from the global Koin container. At
 * construction it maps the repository's DataStore preferences to their KEY_USER_INFO entry and
 * turns that into a StateFlow in viewModelScope, with null as the initial value.
 * WhileSubscribed(0, Long.MAX_VALUE) runs upstream only while collectors exist and stops it as
 * soon as the last one leaves.
 */
package com.tellevo.phonecredit.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.koin.core.Koin;

import org.koin.core.context.GlobalContext;

import auth.AuthResultHolder;

import kotlinx.coroutines.flow.FlowKt;

import repository.DataStoreHolder;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;

import repository.AppRepository;

import kotlinx.coroutines.flow.SharingStarted;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

/**
 * 接口请求
 */
public final class RequestViewModel extends ViewModel implements KoinComponent {

    public final Lazy lazyRepository;

    public RequestViewModel() {
        this.lazyRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> getKoin().get(JvmClassMappingKt.getKotlinClass(AppRepository.class), null, null));
        // Both lazies are read in this constructor, so Koin must be started and able to provide
        // both types before the ViewModel is built.
        final Lazy lazyAuthResultHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> getKoin().get(JvmClassMappingKt.getKotlinClass(AuthResultHolder.class), null, null));

        // 在 viewModelScope 中共享数据流
        FlowKt.stateIn(FlowKt.map(((DataStoreHolder) ((AppRepository) this.lazyRepository.getValue()).lazyStore.getValue()).dataStore.getData(), (prefs, continuation) -> ((Map) prefs).get(DataStoreHolder.KEY_USER_INFO)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0, Long.MAX_VALUE), null);
        ((AuthResultHolder) lazyAuthResultHolder.getValue()).getClass();
    }

    @Override
    public final Koin getKoin() {
        // The lazies above resolve through this container, so it must exist before either is read.
        return GlobalContext.INSTANCE.get();
    }
}
