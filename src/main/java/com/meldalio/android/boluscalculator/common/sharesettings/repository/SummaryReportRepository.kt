package com.meldalio.android.boluscalculator.common.sharesettings.repository

import android.graphics.pdf.PdfDocument

import kotlinx.coroutines.flow.Flow

interface SummaryReportRepository {
    /**
     * Writes the PDF document to a file, which is stored under the cache directory.
     */
    fun savePdfDocumentToFile(pdfDocument: PdfDocument): Flow<SummaryFile>
    /**
     * Removes the whole report folder, so no saved report remains.
     */
    fun deleteSummaryReportFile()
}
