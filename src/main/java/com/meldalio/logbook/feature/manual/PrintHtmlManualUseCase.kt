/*
 * Declares printing a WebView-rendered manual by name, giving a nullable print job.
 */
package com.meldalio.logbook.feature.manual

import android.content.Context
import android.print.PrintJob
import android.webkit.WebView

interface PrintHtmlManualUseCase {
    operator fun invoke(context: Context?, webView: WebView, documentName: String): PrintJob?
}
