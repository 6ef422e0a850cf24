/*
 * Writes a PDF document into a fixed file under the app's cache directory, and deletes that folder
 * on request. The write runs inside a cold flow, so it happens only when the flow is collected. It
 * then emits one SummaryFile: the file on success, or a null file with ioError set after an
 * IOException.
 */
package com.meldalio.android.boluscalculator.files

import android.content.Context
import android.graphics.pdf.PdfDocument

import com.meldalio.android.boluscalculator.bclogging.Logger

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SummaryReportRepositoryImpl(
    private val context: Context,
    private val logger: Logger
) :
    SummaryReportRepository {

    override fun savePdfDocumentToFile(pdfDocument: PdfDocument): Flow<SummaryReportRepository.SummaryFile> {
        return flow {
            emit(savePdfDocument(pdfDocument))
        }
    }

    private fun savePdfDocument(pdfDocument: PdfDocument): SummaryReportRepository.SummaryFile {
        var summaryFile = SummaryReportRepository.SummaryFile(null)
        val folder = File(context.cacheDir, FOLDER_NAME)
        // If the folder cannot be made, opening the stream throws and the save reports ioError.
        folder.mkdirs()
        val file = File(folder, FILE_NAME)
        var stream: FileOutputStream? = null
        try {
            stream = FileOutputStream(file)
            pdfDocument.writeTo(stream)
            summaryFile = summaryFile.copy(file = file)
        } catch (e: IOException) {
            summaryFile = summaryFile.copy(ioError = true)
            logger.exception(
                TAG,
                "Error while writing summary document",
                e
            )
        } finally {
            stream?.close()
            // The document is closed on success and failure alike, so callers must not reuse it
            // after collecting the flow.
            pdfDocument.close()
        }
        return summaryFile
    }

    override fun deleteSummaryReportFile() {
        val folder = File(context.cacheDir, FOLDER_NAME)
        if (folder.exists()) {
            // Removes the whole folder with its PDF, and the next save recreates it via mkdirs.
            folder.deleteRecursively()
        }
    }

    companion object {
        private const val FOLDER_NAME = "bcsettings"
        private const val FILE_NAME = "bcsettings.pdf"
        private const val TAG = "SummaryReportRepositoryImpl"
    }
}
