/*
 * Declares writing a PDF to a file, reported through a flow as that file or an I/O error, and
 * deleting it.
 */
package com.meldalio.android.boluscalculator.files

import android.graphics.pdf.PdfDocument

import java.io.File

import kotlinx.coroutines.flow.Flow

interface SummaryReportRepository {

    data class SummaryFile(
        val file: File?,
        val ioError: Boolean = false,
    )

    fun deleteSummaryReportFile()
    fun savePdfDocumentToFile(pdfDocument: PdfDocument): Flow<SummaryFile>
}
