/*
 * Turns a WebView's navigation events into three callbacks. Links whose host contains the legal
 * host marker are reported and kept out of the WebView. A finished page load reports its URL.
 * Timeout, connect and host-lookup errors report a connection error. Each pair of overloads, the
 * string and request versions of URL override and the two error versions, routes into the same
 * private helper, so every overload behaves alike.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview

import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi

class RocheDiabetesWebViewClient(
    private val onConsentDocumentLoaded: (url: String) -> Unit,
    private val onPageLoadingFinished: (url: String) -> Unit,
    private val onConnectionError: () -> Unit
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Returning false, here for a null URL or a non-consent link, lets the WebView load the
        // page itself.
        return if (url != null) handleMeldaLioConsentDocuments(Uri.parse(url)) else false
    }

    /**
     * On API 24 and above, a null request or a request with a null URL falls through to false, so
     * the WebView loads normally.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return if (request != null && request.url != null) {
            handleMeldaLioConsentDocuments(request.url)
        } else false
    }

    /**
     * Reports links to meldaLio consent documents via [onConsentDocumentLoaded]
     * instead of letting the webview load them.
     *
     * @param uri the uri to check
     * @return true if this was a consent document, false otherwise
     */
    private fun handleMeldaLioConsentDocuments(uri: Uri?): Boolean {
        if (uri == null) {
            return false
        }

        // This is a substring match, so any host containing "legal.meldalio", such as
        // "legal.meldalio.com", counts as a consent document.
        val isMeldaLioConsentDocument = uri.host?.contains(MELDALIO_LEGAL_HOST) == true

        // The callback fires before returning true, so the caller gets the URL while the WebView
        // stays on its current page.
        if (isMeldaLioConsentDocument) {
            onConsentDocumentLoaded.invoke(uri.toString())
        }

        return isMeldaLioConsentDocument
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // A null URL returns without calling the callback.
        val currentUrl = url ?: return

        onPageLoadingFinished.invoke(currentUrl)
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // The base class handling runs first; the error code is then checked for a connection
        // failure.
        super.onReceivedError(view, errorCode, description, failingUrl)
        handleErrorCode(errorCode)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // A null error reports nothing.
        error?.let {
            handleErrorCode(it.errorCode)
        }
    }

    /**
     * Only these three WebViewClient codes count as connection errors. Any other code, for example
     * a failed TLS handshake, triggers no callback.
     */
    private fun handleErrorCode(errorCode: Int) {
        if (
            errorCode == ERROR_TIMEOUT ||
            errorCode == ERROR_CONNECT ||
            errorCode == ERROR_HOST_LOOKUP
        ) {
            onConnectionError.invoke()
        }
    }

    companion object {
        const val MELDALIO_LEGAL_HOST = "legal.meldalio"
    }
}
