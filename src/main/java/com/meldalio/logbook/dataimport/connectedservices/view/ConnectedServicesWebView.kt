/*
 * Shows a borderless dialog that holds a WebView and a progress spinner, and lets callers run a
 * web flow through it as an Observable of the URL where that flow ends. The constructor inflates
 * the layout and configures the WebView. It then sizes the content to a fixed fraction of the
 * window. Each subscription to loadUrlForRedirect installs a fresh WebViewClient and starts
 * loading the page. That client swaps the spinner and WebView visibility around each page load. It
 * emits the first navigated URL the matcher accepts as final.
 */
package com.meldalio.logbook.dataimport.connectedservices.view

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import com.meldalio.android.util.GuiUtil
import com.meldalio.logbook.R
import com.meldalio.logbook.dataimport.connectedservices.backend.UrlPatternMatcher
import com.meldalio.logbook.dataimport.connectedservices.providers.WebRedirectProvider
import com.meldalio.logbook.extensions.find
import rx.Observable

class ConnectedServicesWebView(context: Context) : Dialog(context), WebRedirectProvider {

    companion object {
        /**
         * Applied to both window width and height, so a 1080x1920 window gives 972x1728 content.
         */
        private val DIALOG_CONTENT_SCALE_FACTOR = .9f
    }

    val progressSpinner: View
    val webView: WebView

    init {
        val dialogContentView = View.inflate(context, R.layout.connected_services_webview, null)
        progressSpinner = dialogContentView.find<View>(R.id.connected_services_progressBar)
        webView = dialogContentView.find<WebView>(R.id.connected_services_webview)
        // Must run after webView is assigned above, because it reads that field.
        setWebViewSettings()

        // Android requires window features to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val windowSize = GuiUtil.getWindowSize(context)
        setContentView(dialogContentView, ViewGroup.LayoutParams((windowSize.x * DIALOG_CONTENT_SCALE_FACTOR).toInt(),
                (windowSize.y * DIALOG_CONTENT_SCALE_FACTOR).toInt()))
    }

    private fun setWebViewSettings() {
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
    }

    override fun loadUrlForRedirect(url: String, headers: Map<String, String>, urlPatternMatcher: UrlPatternMatcher): Observable<String> {
        // Loading starts only on subscribe, and each subscription replaces the WebView's client,
        // so only the latest subscriber receives URLs.
        return Observable.create { s ->
            webView.setWebViewClient(object : WebViewClient() {
                @SuppressWarnings("deprecation")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (!s.isUnsubscribed) {
                        // If no navigated URL ever matches, nothing is emitted and the stream
                        // never completes.
                        if (urlPatternMatcher.isFinalUrl(url)) {
                            s.onNext(url)
                            s.onCompleted()
                        }
                    }
                    // Returning false lets the WebView load every URL itself, including the final
                    // one, so this client only observes.
                    return false
                }

                /*
                 * Hide the web view on the start of a new page.
                 * The progress bar is displayed while the page loads.
                 */
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    webView.visibility = View.INVISIBLE
                    progressSpinner.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Reverses onPageStarted, so the page appears once loading ends.
                    webView.visibility = View.VISIBLE
                    progressSpinner.visibility = View.GONE
                }
            })
            webView.loadUrl(url, headers)
        }
    }
}
