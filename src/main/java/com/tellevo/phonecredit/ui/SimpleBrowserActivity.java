/*
 * Opened through open, which goes via Companion to build an intent with url and title extras.
 * initView reads those extras, creates the web view in code, wires progress, title and loading
 * feedback, adds the view to the container and loads the url. Back presses first walk the page
 * history, and onDestroy tears down the container before the activity goes.
 */
package com.tellevo.phonecredit.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.databinding.ActivitySimpleBrowserBinding;

import app.handlers.ActionHandler;

import common.Defaults;

import util.ViewClicks;

/**
 * A web page in QMUI's web view container: the title from the extra "title" (else the page's own),
 * a progress bar and a loading view while the page of the extra "url" loads.
 */
public final class SimpleBrowserActivity extends BaseActivity<ActivitySimpleBrowserBinding> {
    /**
     * Kind 15 matches no case in Defaults.intent, so the default branch targets this activity, and
     * openBrowser starts it with the extras that initView reads.
     */
    public static final Defaults Companion = new Defaults(15, 0);

    /** Second name of Companion.openBrowser. */
    public static void open(android.content.Context context, String url, String title) {
        Companion.openBrowser(context, url, title);
    }

    public QMUIWebView webView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_simple_browser;
    }

    @Override
    public final void initView() {
        ActivitySimpleBrowserBinding binding = getBinding();
        ViewClicks.onSingleClick(binding.mustBackAny, new ActionHandler(this, 6));
        String title = getIntent().getStringExtra("title");
        // Set even when the extra is absent; a null title shows as empty text until
        // onReceivedTitle fills it.
        binding.titleText.setText(title);
        webView = new QMUIWebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar stays visible below 100 and hides at 100; for example, progress 40 shows
                // the bar at 40, and 100 hides it.
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Checks the captured extra, not the current text, so a page title is used only
                // when the caller gave none. Each new page title then replaces the last one.
                if (TextUtils.isEmpty(title)) {
                    binding.titleText.setText(pageTitle);
                }
            }
        });
        webView.setWebViewClient(new QMUIWebViewClient(false, false) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.loadingView.setVisibility(View.VISIBLE);
                binding.loadingView.start();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.loadingView.stop();
                binding.loadingView.setVisibility(View.GONE);
            }
        });
        binding.webContainer.addWebView(webView, false);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public final void onBackPressed() {
        // webView is assigned in initView, so this check covers back presses that come before it
        // is set.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected final void onDestroy() {
        getBinding().webContainer.destroy();
        super.onDestroy();
    }
}
