/*
 * Prints a WebView's content through the context's PrintManager, using the given name for both the
 * print adapter and the job, with default print attributes.
 */
package com.meldalio.manual.navigation

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.webkit.WebView

class DefaultPrintHtmlManualUseCase : PrintHtmlManualUseCase {
    override fun invoke(context: Context?, webView: WebView, documentName: String): PrintJob? {
        // A null context or an unavailable print service yields null, and no adapter is created.
        val printManager = context?.getSystemService(PrintManager::class.java)
        return printManager?.let {
            val printAdapter: PrintDocumentAdapter = webView.createPrintDocumentAdapter(documentName)
            it.print(documentName, printAdapter, PrintAttributes.Builder().build())
        }
    }
}
