/*
 * Builds the About screen: a back-icon click handler, a title made from the app name plus a fixed
 * suffix, and a coroutine that fills the extra-info layout. AppInfo and AppConfig come from the
 * global Koin container through lazy fields, so each lookup runs only when initView first reads
 * it. Both lazies use SYNCHRONIZED mode, so each instance is resolved at most once even under
 * concurrent reads.
 */
package com.tellevo.phonecredit.ui.activity;

import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;

import kotlin.LazyKt;
import com.ralterix.android.extrainfo.ExtraInfoHelper;
import com.ralterix.android.extrainfo.ExtraInfoLayout;
import com.ralterix.android.extrainfo.ExtraInfoLoadTask;
import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.databinding.ActivityAboutBinding;
import com.tellevo.phonecredit.ui.BaseActivity;

import common.Defaults;

import kotlin.LazyThreadSafetyMode;

import config.AppConfig;

import kotlin.coroutines.EmptyCoroutineContext;

import app.handlers.ActionHandler;

import info.AppInfo;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

import app.ui.listener.AboutLinkClickListener;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;

import views.ViewClicks;

public final class AboutActivity extends BaseActivity<ActivityAboutBinding> implements KoinComponent {
    public static final Defaults Companion = new Defaults(7, 0);

    /**
     * Resolved from Koin only on the first getValue(); later reads return the cached instance.
     */
    public final Lazy appInfoLazy;
    public final Lazy configLazy;

    public AboutActivity() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // KoinJavaComponent.get resolves from the global Koin context, the same one getKoin
        // returns.
        appInfoLazy = LazyKt.lazy(lazyMode, () -> org.koin.java.KoinJavaComponent.get(AppInfo.class));
        configLazy = LazyKt.lazy(lazyMode, () -> org.koin.java.KoinJavaComponent.get(AppConfig.class));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initView() {
        ActivityAboutBinding binding = (ActivityAboutBinding) getBinding();
        ImageView imageView = binding.backIcon;
        // Throws NullPointerException carrying the label "mustBackAny" if the binding field is
        // null, before any listener is set.
        Intrinsics.checkNotNullExpressionValue(imageView, "mustBackAny");
        ViewClicks.setClickListener(imageView, new ActionHandler(this, 7));
        String string = ((AppInfo) this.appInfoLazy.getValue()).getAppName();
        // The suffix is a literal, so an app name "Foo" always shows as "Foo V1.0.0 V6" whatever
        // the real build is.
        String concat = string.concat(" V1.0.0 V6");
        binding.titleText.setText(concat);
        ExtraInfoLayout mustExtraInfoLayout = binding.extraInfoLayout;
        Intrinsics.checkNotNullExpressionValue(mustExtraInfoLayout, "mustExtraInfoLayout");
        ExtraInfoHelper extraInfoHelper = new ExtraInfoHelper(mustExtraInfoLayout);
        // lifecycleScope is cancelled when the activity is destroyed, so the load launched below
        // stops with the screen instead of touching a dead layout.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        Lazy config = this.configLazy;
        // Both fields are read from the same cached AppConfig; the second getValue does not
        // resolve again.
        String projectId = ((AppConfig) config.getValue()).projectId;
        String appClient = ((AppConfig) config.getValue()).appClient;
        AboutLinkClickListener aboutLinkListener = new AboutLinkClickListener(this);
        // These checks throw before launch, so the coroutine never starts with a null scope,
        // projectId or appClient.
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(appClient, "appClient");
        // Loads the extra info section for this project and client in the lifecycle scope
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExtraInfoLoadTask(extraInfoHelper, aboutLinkListener, projectId, appClient));
    }
}
