/*
 * Writes a PDF report into a fixed cache subfolder and removes that folder on request.
 */
package com.meldalio.android.boluscalculator.common.sharesettings.repository

import android.content.Context
import android.graphics.pdf.PdfDocument

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SummaryReportRepositoryImpl(private val context: Context) : SummaryReportRepository {

    /**
     * Returns the file on success, or ioError true with a null file when writeTo throws
     * IOException; the fixed file name means each save overwrites the previous report.
     */
    private fun savePdfDocument(pdfDocument: PdfDocument): SummaryFile {
        var summaryFile = SummaryFile(file = null)
        val dir = File(context.cacheDir, FOLDER_NAME)
        dir.mkdirs()

        val file = File(dir, FILE_NAME)
        val fos = FileOutputStream(file)
        try {
            pdfDocument.writeTo(fos)
            summaryFile = summaryFile.copy(file = file, ioError = false)
        } catch (e: IOException) {
            summaryFile = summaryFile.copy(ioError = true)
        } finally {
            fos.close()
            // Closes the document after writing, so callers must not reuse it after saving.
            pdfDocument.close()
        }
        return summaryFile
    }

    override fun deleteSummaryReportFile() {
        val dir = File(context.cacheDir, FOLDER_NAME)
        if (dir.exists()) {
            dir.deleteRecursively()
        }
    }

    /**
     * This is a cold flow, so the write runs when the flow is collected, not when this method is
     * called.
     */
    override fun savePdfDocumentToFile(pdfDocument: PdfDocument): Flow<SummaryFile> = flow {
        emit(
            savePdfDocument(pdfDocument)
        )
    }

    companion object {
        private const val FOLDER_NAME = "bcsettings"
        private const val FILE_NAME = "bcsettings.pdf"
    }
}
