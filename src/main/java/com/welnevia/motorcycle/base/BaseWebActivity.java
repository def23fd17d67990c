/*
 * Shows a page in a WebView, taking the address and an optional fixed title from the launching
 * Intent extras "url" and "title". onCreate binds views with ButterKnife before initView, so the
 * bound fields are set when initWebView runs. initWebView configures the WebView, wires the
 * progress, title and error callbacks, and then loads the page. A non-empty extra title stays in
 * the header; otherwise the page's own title is shown once it arrives.
 */
package com.welnevia.motorcycle.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welnevia.motorcycle.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class BaseWebActivity extends BaseActivity {

    @BindView(R.id.mTvTitle) protected TextView mTvTitle;
    @BindView(R.id.webView) protected WebView webView;
    @BindView(R.id.progressbar) ProgressBar progressbar;
    @BindView(R.id.mLlNodata) LinearLayout mLlNodata;
    @BindView(R.id.bannerContainer) FrameLayout bannerContainer;
    protected String url;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because the bound views are looked up
        // in this layout.
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        initView();

    }

    public void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        initWebView();
    }

    public void initWebView() {

        WebSettings ws = webView.getSettings();
        // These settings apply in order, so the later setAppCacheEnabled(true) is the value left
        // in effect. LOAD_NO_CACHE still makes each load skip the HTTP cache.
        ws.setAppCacheEnabled(false);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setAllowFileAccess(false);
        ws.setAppCacheMaxSize(0);
        ws.setJavaScriptEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setAppCacheEnabled(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setSupportZoom(true);
        webView.setWebChromeClient(new WebChromeClient() {
            // The bar is hidden at 100 and otherwise shown at the current value; for example, 40
            // shows the bar at 40.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressbar != null) {
                    if (newProgress == 100) {
                        progressbar.setVisibility(View.GONE);
                    } else {
                        progressbar.setVisibility(View.VISIBLE);
                        progressbar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String _title) {
                super.onReceivedTitle(view, _title);
                if (_title != null)
                    try {
                        // The one fixed page title matched here is always copied to the header,
                        // even when an extra title was given. Any other page title is used only
                        // when no extra title was set.
                        if (mTvTitle != null)
                            if("网页无法打开".equals(_title))mTvTitle.setText("网页无法打开");
                            else if(TextUtils.isEmpty(title)) mTvTitle.setText(_title);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            // On a load error the WebView is hidden and the empty-state layout is shown in its
            // place, with a toast. Nothing in this class shows the WebView again.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Toast.makeText(BaseWebActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                webView.setVisibility(View.GONE);
                mLlNodata.setVisibility(View.VISIBLE);
            }
        });

        // url is matched in order. Any value containing "http" is loaded directly, and a few fixed
        // keys map to a remote policy page or bundled asset pages; for example, "local" loads the
        // bundled agreement page. Any other value loads nothing.
        if (url.contains("http")) webView.loadUrl(url);
        else if("loca12".equals(url))webView.loadUrl("https://static.app.example/policyV02.html");
        else if("local4".equals(url))webView.loadUrl("file:///android_asset/mzsm.html");
        else if("local5".equals(url))webView.loadUrl("file:///android_asset/koufen.html");
        else if("local".equals(url))webView.loadUrl("file:///android_asset/agreement.html");
    }

    /**
     * The back control closes the activity.
     */
    @OnClick(R.id.mBack)
    public void onClick(){
        finish();
    }
}
