/*
 * Steers a WebView's navigation. Mail and phone links, and hosts outside the meldalio domain, go
 * to an external activity, while other URLs load in place and refresh the online/offline views. On
 * each page start it can register a retry that reloads that page. On page finish it calls an
 * optional callback until that callback returns false.
 */
package com.meldalio.logbook.common.ui.android.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

open class MsWebViewClient(
    private val offlineViewHandler: OfflineViewHandler,
    private val reloadWebViewUrl: Boolean = true,
    private val onPageLoaded: (() -> Boolean)? = null
) : WebViewClient() {

    /**
     * Turns false once onPageLoaded returns false, after which the callback is never invoked
     * again.
     */
    private var persistPageFinishedCallback = true

    // Mail, phone and non-meldaLio links are handed to an external activity
    open fun startActivityForUrl(url: String): Boolean {
        return url.startsWith("mailto:")
                || url.startsWith("tel:")
                || !isMeldaLioHost(Uri.parse(url).host)
    }

    /**
     * Checks the label just before the last one. For example, "app.meldalio.com." gives [app,
     * meldalio, com] and matches. A null host or a single-label host returns false.
     */
    private fun isMeldaLioHost(host: String?): Boolean {
        val labels = host?.lowercase()?.trimEnd('.')?.split('.') ?: return false
        return labels.size >= 2 && labels[labels.size - 2].contains("meldalio")
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        if (reloadWebViewUrl) {
            // Each started page replaces the previous listener, so a retry reloads the most
            // recently started URL.
            offlineViewHandler.setRetryListener { view.loadUrl(url) }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (startActivityForUrl(url)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // A missing handler activity is ignored, but true is still returned, so the WebView
            // never loads the URL itself.
            try {
                view.context.startActivity(intent)
            } catch (ignored: ActivityNotFoundException) {
            }
            return true
        }

        offlineViewHandler.updateViews()

        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (persistPageFinishedCallback)
            persistPageFinishedCallback = onPageLoaded?.invoke() ?: true
    }
}
