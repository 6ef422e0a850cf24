package com.meldalio.logbook.common.web.clients

import android.annotation.TargetApi
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri

/**
 * A more detailed WebViewClient.
 *
 * Currently the client implements following features:
 * * Detects when the webview opens consent/legal documents. They are indicated
 * by a host matching [MELDALIO_LEGAL_HOST].
 * * Detects if the page is still loading or already finished loading.
 */
public class MeldaLioWebViewClient(
    private val onConsentDocumentLoaded: (uri: Uri) -> Unit,
    private val onError: (errorCode: Int) -> Unit,
    private val onPageLoadingStarted: (uri: Uri) -> Unit,
    private val onPageLoadingFinished: (uri: Uri) -> Unit,

    private val onViewActionSchemeLoaded: (uri: Uri) -> Unit,
    private val shouldLoadUriInWebView: (uri: Uri) -> Boolean,
): WebViewClient() {

    /**
     * @return:
     *  true if the WebView should discontinue the request and override further URL loading.
     *  false if further URL loading should not be overridden.
     */
    private fun handleShouldOverrideUrlLoading(uri: Uri): Boolean {
        return when {
            // This is a substring match on the host, so any host containing the legal marker
            // counts. A null host falls through to the scheme check. The legal check wins over the
            // scheme check.
            uri.host?.contains(MELDALIO_LEGAL_HOST) == true -> {
                onConsentDocumentLoaded.invoke(uri)
                true
            }

            // mailto and tel links go to the callback and are blocked from the WebView.
            HANDLED_VIEW_ACTION_SCHEMES.contains(uri.scheme) -> {
                onViewActionSchemeLoaded.invoke(uri)
                true
            }

            else -> {
                val override = !shouldLoadUriInWebView.invoke(uri)
                // Loading start is reported only for navigations that load in the WebView.
                if (!override) onPageLoadingStarted.invoke(uri)
                override
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A null url skips the callback entirely.
        url?.toUri()?.let { uri -> onPageLoadingFinished.invoke(uri) }
    }

    /**
     * @return:
     *  true if the WebView should discontinue the request and override further URL loading.
     *  false if further URL loading should not be overridden.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        request?.url
            ?.let { handleShouldOverrideUrlLoading(it) }
            ?: false

    /**
     * WebResourceError.getErrorCode needs API 23. This overload also reports errors for
     * subresources such as images, not only the main page.
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        error?.let { onError.invoke(it.errorCode) }
    }
    public companion object {
        public const val MELDALIO_LEGAL_HOST: String = "legal.meldalio"
        internal val HANDLED_VIEW_ACTION_SCHEMES: List<String> = listOf(
            "mailto",
            "tel",
        )
    }
}
