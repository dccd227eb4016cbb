/*
 * Shows a PDF whose URL arrives in the "pdf url to view" intent extra by loading it into a WebView
 * through the Google Drive embedded viewer. The layout and progress bar come from SOBBaseActivity:
 * the bar is shown before loading and hidden from onPageFinished. The WebViewClient logs page
 * starts and errors, and clears the WebView's cache and history on every resource load.
 */
package com.ralnetro.ui.amritmahotsav;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralnetro.R;
import com.ralnetro.ui.SOBBaseActivity;

public class AMPDFWebViewActivity extends SOBBaseActivity {
    private final static String TAG = AMPDFWebViewActivity.class.getSimpleName();
    WebView am_pdf_webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // progressBarHandler comes from the base class and may be null here, so each use of it is
        // guarded.
        addContentView(R.layout.activity_ampdfweb_view, this, "#A18B64");
        if (progressBarHandler != null) {
            progressBarHandler.show();
        }

        String pdfURL = getIntent().getStringExtra("pdf url to view");
        am_pdf_webview = findViewById(R.id.am_pdf_webview);
        am_pdf_webview.getSettings().setJavaScriptEnabled(true);
        am_pdf_webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        am_pdf_webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Runs for every resource the viewer page fetches, so neither the cache nor the
                // back history keeps anything from the page.
                am_pdf_webview.clearCache(true);
                am_pdf_webview.clearHistory();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d(TAG, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressBarHandler != null) {
                    progressBarHandler.hide();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.d(TAG, error.toString());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The super call keeps WebViewClient's default handling, which cancels the load on
                // an SSL error; only the log line is added.
                super.onReceivedSslError(view, handler, error);
                Log.d(TAG, error.toString());
            }
        });
        // Overview mode, wide viewport and every zoom control are off, so the viewer page is laid
        // out at the WebView's width and cannot be zoomed.
        am_pdf_webview.getSettings().setLoadWithOverviewMode(false);
        am_pdf_webview.getSettings().setUseWideViewPort(false);
        am_pdf_webview.setScrollContainer(false);
        am_pdf_webview.getSettings().setSupportZoom(false);
        am_pdf_webview.getSettings().setDisplayZoomControls(false);
        am_pdf_webview.getSettings().setBuiltInZoomControls(false);
        // Uri.encode percent-encodes the PDF URL so that its own "?", "&" and "/" characters do
        // not split the viewer's query string.
        am_pdf_webview.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(pdfURL));
    }

}
