/*
 * Forwards the WebView's page-loading progress, a value from 0 to 100, to the callback given at
 * construction.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

class RocheDiabetesWebChromeClient(private val onProgressChanged: (progress: Int) -> Unit) :
    WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        onProgressChanged.invoke(newProgress)
    }
}
