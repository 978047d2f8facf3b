package com.tellevo.phonecredit.ui.activity;

import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import appinfo.AppInfoSource;

import com.bumptech.glide.f;
import com.ralterix.android.extrainfo.ExtraInfoHelper;
import com.ralterix.android.extrainfo.ExtraInfoLayout;
import com.ralterix.android.extrainfo.ExtraInfoLoadTask;
import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.databinding.ActivityAboutBinding;
import com.tellevo.phonecredit.ui.BaseActivity;

import common.Defaults;

import component.PingLifecycleOwner;

import config.AppConfig;

import container.ServiceContainer;

import app.handlers.ActionHandler;

import info.AppInfo;

import launcher.CoroutineLauncher;

import lazy.Lazy;
import lazy.LazyMode;

import app.ui.listener.AboutLinkClickListener;

import provider.InstanceProvider;

import q0.e;

import version.VersionInfo;

import views.ViewClicks;

public final class AboutActivity extends BaseActivity<ActivityAboutBinding> implements PingLifecycleOwner {
    public static final Defaults Companion = new Defaults(7, 0);
    public final Lazy appInfoLazy;
    public final Lazy configLazy;

    public AboutActivity() {
        LazyMode lazyMode = LazyMode.SYNCHRONIZED;
        // Both lazies use synchronized mode, so concurrent first reads build one instance; nothing
        // is created until initView reads them.
        appInfoLazy = com.bumptech.glide.d.j(lazyMode, new InstanceProvider(this, 17));
        configLazy = com.bumptech.glide.d.j(lazyMode, new InstanceProvider(this, 18));
    }

    @Override
    public final ServiceContainer getGlideConfig() {
        return f.i();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ActivityAboutBinding binding = (ActivityAboutBinding) getBinding();
        ImageView imageView = binding.backIcon;
        e.r(imageView, "mustBackAny");
        ViewClicks.setClickListener(imageView, new ActionHandler(this, 7));
        // This first read of the lazy is what creates the app info, after the activity is fully
        // constructed.
        String string = ((AppInfo) (AppInfoSource) this.appInfoLazy.getValue()).getAppName();
        VersionInfo versionInfo = VersionInfo.INSTANCE;
        // The title is the app name plus a fixed suffix, for example "Foo" becomes "Foo V1.0.0
        // V6".
        String concat = string.concat(" V1.0.0 V6");
        binding.titleText.setText(concat);
        ExtraInfoLayout mustExtraInfoLayout = binding.extraInfoLayout;
        e.r(mustExtraInfoLayout, "mustExtraInfoLayout");
        ExtraInfoHelper extraInfoHelper = new ExtraInfoHelper(mustExtraInfoLayout);
        // This scope is cancelled when the activity is destroyed, so the load below stops with it
        // instead of outliving the screen.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        Lazy config = this.configLazy;
        // Both reads return the same config instance, because the lazy resolves once.
        String projectId = ((AppConfig) config.getValue()).projectId;
        String appClient = ((AppConfig) config.getValue()).appClient;
        AboutLinkClickListener aboutLinkListener = new AboutLinkClickListener(this);
        e.s(scope, "scope");
        e.s(projectId, "projectId");
        e.s(appClient, "appClient");
        // Loads the extra info section for this project and client in the lifecycle scope
        CoroutineLauncher.launch(scope, null, 0, new ExtraInfoLoadTask(extraInfoHelper, aboutLinkListener, projectId, appClient, null), 3);
    }
}
