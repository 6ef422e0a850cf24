/*
 * WebChromeClient that forwards each page-load progress update, a value from 0 to 100, to the
 * callback given at construction.
 */
package com.meldalio.ui.components.web.client

import android.webkit.WebChromeClient
import android.webkit.WebView

class MeldaLioWebChromeClient(
    private val onProgressChanged: (Int) -> Unit
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        onProgressChanged.invoke(newProgress)
    }
}
