package com.meldalio.logbook.common.web.clients

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Provides callback for getting notified about the loading progress of webviews.
 * The progress is indicated by values from 0 to 100.
 *
 * 0 means that no progress has been made yet.
 * 100 means the loading is done.
 *
 * The client itself is stateless.
 */
public class MeldaLioWebChromeClient(
    private val onProgressChanged: (progress: Int) -> Unit
): WebChromeClient() {

    /**
     * The WebView argument is ignored, so one callback can serve any webview. Values pass through
     * unchanged, without clamping.
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        onProgressChanged.invoke(newProgress)
    }
}
