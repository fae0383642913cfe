/*
 * Shows the page from extra intent_web_url in a WebView that is built in code and added to
 * webLayout. JavaScript and DOM storage are on, and the page is fitted to the screen width. The
 * title bar shows intent_activity_title, or, when that is empty, each title the page reports.
 * Back, from the title bar or the system, steps through the WebView's history before closing.
 * onDestroy detaches and destroys the WebView.
 */
package com.telvitro.jingmai.ui.acy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityWebBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.viewmodel.WebModel;

/**
 * 网页：extras intent_web_url、intent_activity_title(为空时显示网页标题)
 */
public class WebActivity extends BaseBindingActivity<WebModel, ActivityWebBinding> {

    private WebView webView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initView(ActivityWebBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        String title = getIntent().getStringExtra("intent_activity_title");
        String url = getIntent().getStringExtra("intent_web_url");
        binding.title.commonTitleTitle.setText(title);
        binding.title.commonTitleBack.setOnClickListener(v -> onBackPressed());
        webView = new WebView(this);
        binding.webLayout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // With a plain WebViewClient set, links load inside this WebView instead of going out to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title is captured once in initView, so a title passed by the caller is never
                // replaced by the page's.
                if (TextUtils.isEmpty(title)) {
                    binding.title.commonTitleTitle.setText(pageTitle);
                }
            }
        });
        // A null or empty URL loads nothing; any other URL is trimmed first.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url.trim());
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent before it is destroyed.
            binding.webLayout.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onViewClick(View v) {
    }
}
