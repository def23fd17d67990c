/*
 * Shows a web page in a WebView, with a progress bar while it loads and an empty-state image when
 * loading fails. The url travels in the fragment's arguments: the one-argument constructor puts it
 * in a Bundle, and createView reads it back after ButterKnife binds the views. createView then
 * calls setupWebView, which configures the page, installs the progress and error callbacks and
 * starts the load. onDestroyView releases the bindings, after which the callbacks find their views
 * null and do nothing.
 */
package com.welnevia.motorcycle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.ExamAppointmentActivity;
import com.welnevia.motorcycle.base.BaseFragment;

public class PcAppointmentFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.noitem_image)
    ImageView noitemImage;
    @BindView(R.id.noitem_text)
    TextView noitemText;
    @BindView(R.id.noitem_view)
    LinearLayout noitemview;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;
    /**
     * Returned by ButterKnife.bind in createView and used once in onDestroyView, so createView
     * must have run first.
     */
    private Unbinder unbinder;
    /**
     * Either an address containing "http", loaded as is, or one of a few keys that pick a bundled
     * asset page.
     */
    private String url;



    /**
     * Stores the url in the arguments as well as the field, because only the arguments survive the
     * system recreating the fragment. createView reads the argument back and overwrites this
     * field.
     */
    public PcAppointmentFragment(String url)
    {
        this.url = url;
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    // The system recreates the fragment through this constructor; the url comes back from the
    // arguments.
    public PcAppointmentFragment() {
    }


    /**
     * Uses the bound webView and url, so it is called from createView only after both are set. It
     * turns on JavaScript, loads with LOAD_NO_CACHE and fits content to the screen with overview
     * mode and a single-column layout.
     */
    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(false);
        settings.setAppCacheMaxSize(0);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress events can arrive after unbind has nulled the bar.
                if (progressbar!=null) {
                    // At 100 the load is finished and the bar is hidden. Any lower value, such as
                    // 40, shows the bar again and sets it to 40, so every new load brings the bar
                    // back.
                    if (newProgress == 100) {
                        progressbar.setVisibility(View.GONE);
                    } else {
                        progressbar.setVisibility(View.VISIBLE);//显示
                        //加载过程中返回当前进度
                        progressbar.setProgress(newProgress);//更新
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                ExamAppointmentActivity mainActivity = (ExamAppointmentActivity) getActivity();
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On a load error the web view is hidden and the empty-state image shown; an
                // error that arrives after unbind finds the views gone and shows nothing.
                if (noitemImage != null) {
                    Toast.makeText(getActivity(), "服务器异常", Toast.LENGTH_SHORT).show();
                    webView.setVisibility(View.GONE);
                    noitemImage.setVisibility(View.VISIBLE);
                }
            }
        });
        // Any string that contains "http" anywhere counts as an address and is checked before the
        // asset keys. A key that matches none of the four branches loads nothing and leaves the
        // page blank, and a null url throws here.
        if (url.contains("http")) {
            webView.loadUrl(url);
        } else {
            if ("loca12".equals(url)) {
                webView.loadUrl("file:///android_asset/yingshizhengche.html");
            } else if ("local4".equals(url)) {
                webView.loadUrl("file:///android_asset/mzsm.html");
            } else if ("local5".equals(url)) {
                webView.loadUrl("file:///android_asset/koufen.html");
            } else if ("local".equals(url)) {
                webView.loadUrl("file:///android_asset/agreement.html");
            }
        }
    }

    /**
     * The order matters: fields are bound first, then url is restored, and only then can
     * setupWebView use both. The fragment must have arguments holding "url", which the
     * one-argument constructor supplies.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web, container, false);
        unbinder = ButterKnife.bind(this, view);
        url = getArguments().getString("url");
        setupWebView();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields once the view is gone. This is why the WebView callbacks check
        // their views for null.
        unbinder.unbind();
    }

}
