/*
 * Prints a WebView's content through the Android print service. It looks up PrintManager, builds a
 * print adapter under the document name and submits a job, returning the job or null.
 */
package com.meldalio.logbook.feature.manual

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintJob
import android.print.PrintManager
import android.webkit.WebView

internal class DefaultPrintHtmlManualUseCase : PrintHtmlManualUseCase {
    override fun invoke(context: Context?, webView: WebView, documentName: String): PrintJob? {
        // The result is null without printing when the context is null or the service lookup
        // returns null.
        val printManager = context?.getSystemService(PrintManager::class.java)
        return printManager?.let {
            val printAdapter = webView.createPrintDocumentAdapter(documentName)
            printAdapter.let {
                // No attributes are set here, so the print dialog's own choices apply.
                val printAttributes = PrintAttributes.Builder().build()
                printManager.print(documentName, it, printAttributes)
            }
        }
    }
}
