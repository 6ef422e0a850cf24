/*
 * Callbacks ManualViewModel uses to open a manual PDF or report failure.
 */
package com.meldalio.logbook.manual

import java.io.File

interface ManualNavigator {
    fun showErrorDialog()
    fun startPdfActivity(pdfFile: File)
}
