/*
 * Declares a use case that prints a WebView's content under a document name, returning a possibly
 * null print job.
 */
package com.meldalio.manual.navigation

import android.content.Context
import android.print.PrintJob
import android.webkit.WebView

interface PrintHtmlManualUseCase {
    operator fun invoke(
        context: Context?,
        webView: WebView,
        documentName: String
    ): PrintJob?
}
