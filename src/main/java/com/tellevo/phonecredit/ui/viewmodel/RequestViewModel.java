package com.tellevo.phonecredit.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import b0.KoinContext;

import com.bumptech.glide.f;

import d5.AuthResultHolder;

import g0.FlowSharing;

import k4.DataStoreHolder;
import k4.MappedFlow;

import l4.LazyInitializer;

import n4.AppRepository;

import q7.SharingStart;

import r6.Lazy;
import r6.LazyMode;

import v8.PingLifecycleOwner;

/**
 * 接口请求
 */
public final class RequestViewModel extends ViewModel implements PingLifecycleOwner {

    public final Lazy lazyRepository;

    public RequestViewModel() {
        // Assigned before the sharing step below, which reads the repository's data store through
        // it.
        this.lazyRepository = com.bumptech.glide.d.j(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 19));
        // getValue is called during construction so the holder is created now rather than on first
        // use.
        final Lazy lazyAuthResultHolder = com.bumptech.glide.d.j(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 20));

        // 在 viewModelScope 中共享数据流
        FlowSharing.share(new MappedFlow(((DataStoreHolder) ((AppRepository) this.lazyRepository.getValue()).lazyStore.getValue()).dataStore.getData(), 1), ViewModelKt.getViewModelScope(this), SharingStart.defaultStart(), null);
        ((AuthResultHolder) lazyAuthResultHolder.getValue()).getClass();
    }

    /**
     * Both lazy fields resolve their values through this context.
     */
    @Override
    public final KoinContext getKoinContext() {
        return f.i();
    }
}
