package com.telvovio.libcommon.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen holding one WebView. The extra "data" is either an address (http...) that is opened, or an
 * HTML text (for example a payment form that submits itself) that is shown. Subclasses watch the pages
 * the view goes to through webViewOnPageStarted.
 */
public abstract class BaseWebActivity extends AppCompatActivity {
    protected WebView mWebView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        setContentView(mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webViewOnPageStarted(view, url, favicon);
            }
        });
        String data = getIntent().getStringExtra("data");
        if (data == null) {
            return;
        }
        if (data.startsWith("http")) {
            mWebView.loadUrl(data);
        } else {
            mWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }
    }

    /** Called when the view starts loading a page. */
    protected void webViewOnPageStarted(WebView webView, String url, Bitmap bitmap) {
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
