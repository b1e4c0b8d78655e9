/*
 * Manages one WebView through a lazily created shared instance. initUtils attaches a new WebView
 * to a caller-supplied FrameLayout, configures its settings and client, and sets the user agent;
 * after that, loadDataTxt renders HTML text. The client shows the progress view while a page
 * loads, then hides it and calls the Callback with "1" when loading ends or fails, using
 * _loadFailed to tell the two cases apart. onDestroy detaches and destroys the WebView and drops
 * the shared instance, so the next getInstance starts fresh.
 */
package com.telvovio.libcommon.utils;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import timber.log.Timber;

/**
 * webview 使用封装
 *
 */
public class WebViewUtils {
    private static WebViewUtils mUtils;
    /**
     * The container, progress view and callback are set by initUtils and cleared by onDestroy; the
     * client callbacks null-check the last two before using them.
     */
    private FrameLayout _frameWebview;
    private WebView _webView;
    private View _progressLayout;
    private Callback _reLoader;
    /**
     * Set by onReceivedError and reset before each new load; while it is set, onPageFinished skips
     * the scripts and the delayed callback.
     */
    private boolean _loadFailed;

    public static WebViewUtils getInstance() {
        if (mUtils == null) {
            mUtils = new WebViewUtils();
        }
        return mUtils;
    }

    /**
     * Order matters: _frameWebview must be assigned before initWebView adds the new view to it,
     * and initUserAgent needs the WebView that initWebView creates.
     */
    public void initUtils(FrameLayout parent, View progressLayout, Callback r) {
        this._frameWebview = parent;
        this._progressLayout = progressLayout;
        this._reLoader = r;
        initWebView();
        initUserAgent();
    }

    /**
     * Must run after initUtils, which creates _webView.
     */
    public void loadDataTxt(String htmlTxt) {
        Timber.e("加载url");
        _loadFailed = false;
        _webView.loadData(htmlTxt, "text/html", "UTF-8");
    }

    /**
     * 加载结果回调
     */
    public interface Callback {
        void showResult(String result);
    }


    public void initWebView() {
        Timber.e("initWebView");
        _webView = new WebView(Utils.getContext());
        _webView.setWebChromeClient(new WebChromeClient());
        this._frameWebview.addView(_webView);
        WebSettings webSettings = _webView.getSettings();
        // Text zoom is a percentage, so 300 renders text at three times its normal size.
        webSettings.setTextZoom(300);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);// 设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 允许JavaScript自动打开窗口
        // Images load automatically only on API 19 and above.
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // 5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets a secure page load some insecure content.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 提高渲染优先级

        webSettings.setBlockNetworkImage(false);
        webSettings.setLightTouchEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        _webView.requestFocusFromTouch();
        _webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        _webView.setHorizontalScrollbarOverlay(true);
        _webView.setHorizontalScrollBarEnabled(true);
        _webView.requestFocus();

        try {
            _webView.setWebViewClient(new AppWebViewClient() {
                // 在当前WebView中打开链接
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Keeps the navigation inside this WebView and clears the failure flag for the
                    // new page.
                    _loadFailed = false;
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Goes to AppWebViewClient, which cancels the load on any SSL error.
                    super.onReceivedSslError(view, handler, error);
                }



                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // 显示加载进度
                    if (null != _progressLayout) {
                        _progressLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageFinished(final WebView view, String url) {
                    super.onPageFinished(view, url);
                    // A failed load has already been replaced with an empty document, so its
                    // finish only hides the progress view.
                    if (_loadFailed) {
                        if (null != _progressLayout) {
                            _progressLayout.setVisibility(View.INVISIBLE);
                        }
                        return;
                    }
                    // 加载完成
                    view.loadUrl("javascript:window.local_obj.showSource('<p>'+document.getElementsByTagName('p')[0].innerHTML+'</p>');");
                    // After the script that sends the first <p> element's markup to
                    // window.local_obj.showSource, the view is measured with UNSPECIFIED specs,
                    // meaning no size limits.
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    _webView.measure(w, h);
                    // At 900 ms the whole <html> content goes to window.getHtml.showSource; at
                    // 1000 ms the progress view is hidden and the callback receives "1".
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.loadUrl("javascript:window.getHtml.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                        }
                    }, 900);
                    // 关闭加载进度
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != _progressLayout) {
                                _progressLayout.setVisibility(View.GONE);
                            }
                            if (null != _reLoader) {
                                _reLoader.showResult("1");
                            }
                        }
                    }, 1000);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // The flag is set first so that the onPageFinished fired by the empty page
                    // below only hides the progress view. The callback gets "1" here, the same
                    // value as on success.
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // 加载空白，错误页面
                    _loadFailed = true;
                    view.loadData("", "text/html; charset=utf-8", "utf-8");
                    if (null != _progressLayout) {
                        _progressLayout.setVisibility(View.INVISIBLE);
                    }
                    if (null != _reLoader) {
                        _reLoader.showResult("1");
                    }
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }

                @Override
                public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                    super.onFormResubmission(view, dontResend, resend);
                }

                @Override
                public void onScaleChanged(WebView view, float oldScale, float newScale) {
                    super.onScaleChanged(view, oldScale, newScale);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void initUserAgent() {
        _webView.getSettings().setUserAgentString("exampleapp:exampleappmarket");
    }

    /**
     * Base client that cancels the request on SSL errors, so pages with certificate errors are not
     * shown; the anonymous client in initWebView reaches this through super.
     */
    public class AppWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时拒绝加载
            handler.cancel();
        }

    }

    /**
     * Removes the WebView from its container before destroying it, then clears every reference and
     * the shared instance, so initUtils must run again on a new getInstance before any load.
     */
    public void onDestroy() {
        if (null != _webView) {
            if (null != _frameWebview) {
                _frameWebview.removeView(_webView);
            }
            _webView.destroy();
        }
        this._frameWebview = null;
        this._progressLayout = null;
        this._reLoader = null;
        this._webView = null;
        if (null != mUtils) {
            mUtils = null;
        }
    }
}
