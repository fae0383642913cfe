/*
 * Shows an HTML fragment from the launching Intent inside a WebView, with the title bar set from a
 * second extra. initView reads both extras and only when both are non-empty sets the title and
 * passes the fragment to loadWebContent, which wraps it in a full page before loading it.
 */
package com.telvitro.jingmai.ui.acy;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityWebviewBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.viewmodel.WebModel;

public class WebViewActivity extends BaseBindingActivity<WebModel, ActivityWebviewBinding> {


    private String title;
    private String content;
    private String TAG = getClass().getName();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public void initView(ActivityWebviewBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, false);
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        Log.e(TAG,"content=" + content);

        // Cleared first so the title bar stays blank whenever either extra is missing or empty.
        binding.title.commonTitleTitle.setText("");
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(title)) {
            binding.title.commonTitleTitle.setText(title);
            loadWebContent(content);
        }
        binding.title.commonTitleBack.setOnClickListener(e -> finish());
    }

    /**
     * Wraps the fragment in a page whose viewport meta and img style scale images down to the
     * screen width, then loads it as UTF-8 HTML with no base URL.
     */
    private void loadWebContent(String info) {
        //解决图片动态适配
        final String order = "<html>" +
                "<head>" + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                " <style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                "</head>" +
                "<body>" + info + "</body>" +
                "</html>";

        binding.webView.loadDataWithBaseURL(null, order, "text/html", "utf-8", null);
    }

    @Override
    public void onViewClick(View view) {

    }
}
