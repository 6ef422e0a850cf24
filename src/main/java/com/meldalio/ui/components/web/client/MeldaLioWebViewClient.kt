/*
 * WebViewClient that turns WebView loading events into calls to the constructor's callbacks.
 * Commit-visible, finished and error events are forwarded directly, with the finished URL parsed
 * into a Uri. Each navigation request goes through handleShouldOverrideUrlLoading. Legal-host and
 * mailto or tel links go to their own callbacks and stay out of the WebView. Any other URI loads
 * in the WebView only if shouldLoadUriInWebView approves, and only then does onPageLoadingStarted
 * fire.
 */
package com.meldalio.ui.components.web.client

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.VisibleForTesting

class MeldaLioWebViewClient(
    private val onConsentDocumentLoaded: (Uri) -> Unit,
    private val onError: (Int) -> Unit,
    private val onPageLoadingStarted: (Uri) -> Unit,
    private val onPageLoadingFinished: (Uri) -> Unit,
    private val onViewActionSchemeLoaded: (Uri) -> Unit,
    private val shouldLoadUriInWebView: (Uri) -> Boolean,
    private val onPageCommitVisible: (String?) -> Unit,
) : WebViewClient() {

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        onPageCommitVisible.invoke(url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        onPageLoadingFinished.invoke(Uri.parse(url))
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Only the numeric error code reaches onError; this override runs for failed subresource
        // requests as well as the main page.
        onError.invoke(error.errorCode)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return handleShouldOverrideUrlLoading(request.url)
    }

    /**
     * Returning true stops the WebView from loading the URI itself. onPageLoadingStarted fires only
     * for requests that load in the WebView.
     */
    private fun handleShouldOverrideUrlLoading(uri: Uri): Boolean {
        // The host test runs before the scheme test, so a URI that matches both goes to
        // onConsentDocumentLoaded.
        return when {
            // Substring match, so any host containing legal.meldalio matches. A null host never
            // matches.
            uri.host?.contains(MELDALIO_LEGAL_HOST) == true -> {
                onConsentDocumentLoaded.invoke(uri)
                true
            }
            uri.scheme in HANDLED_VIEW_ACTION_SCHEMES -> {
                onViewActionSchemeLoaded.invoke(uri)
                true
            }
            else -> {
                // Example: if shouldLoadUriInWebView returns false, override is true, so the
                // WebView skips the URI and no start callback fires.
                val override = !shouldLoadUriInWebView.invoke(uri)
                if (!override) onPageLoadingStarted.invoke(uri)
                override
            }
        }
    }

    companion object {
        @VisibleForTesting
        internal const val MELDALIO_LEGAL_HOST = "legal.meldalio"

        @VisibleForTesting
        internal val HANDLED_VIEW_ACTION_SCHEMES = listOf("mailto", "tel")
    }
}
