/*
 * Exports bolus calculator settings as a PDF summary and checks given settings against the saved
 * ones. exportSettingsPdf runs on the IO dispatcher: it loads local or saved settings, has the
 * formatter turn them into report data, renders that through a SummaryReportView into a
 * PdfDocument, and passes the document to the summary report repository. Deleting the report goes
 * to the same repository, also on IO.
 */
package com.meldalio.android.boluscalculator.common.sharesettings

import android.content.Context
import android.graphics.pdf.PdfDocument

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.core.extensions.areEqualToStored
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.common.sharesettings.format.SummaryReportFormatter
import com.meldalio.android.boluscalculator.common.sharesettings.repository.SummaryFile
import com.meldalio.android.boluscalculator.common.sharesettings.repository.SummaryReportRepository
import com.meldalio.async.coroutine.DispatcherProvider

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class BolusSettingsShareImpl(
    private val bolusSettingsRepository: BolusSettingsRepository,
    private val summaryDataFormatter: SummaryReportFormatter,
    private val summaryReportRepo: SummaryReportRepository,
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) : BolusSettingsShare {

    /**
     * The view is filled from the report data before export, so exportToPdfDocument renders a
     * built layout.
     */
    private fun generatePdfDocument(summaryReport: SummaryReportData): PdfDocument {
        val summaryReportView = SummaryReportView(context).apply {
            buildView(summaryReport)
        }
        return summaryReportView.exportToPdfDocument()
    }

    override suspend fun exportSettingsPdf(
        userEmail: String,
        useLocalSettings: Boolean
    ): SummaryFile {
        return withContext(dispatcherProvider.io) {
            // With no settings, this returns early from the withContext block with no file and the
            // error flag set, so nothing is formatted or rendered.
            val bcSettings = loadSettings(useLocalSettings) ?: run {
                return@withContext SummaryFile(
                    file = null,
                    ioError = true,
                )
            }
            val summaryData = summaryDataFormatter.format(
                settings = bcSettings,
                email = userEmail
            )
            val summaryDocument = generatePdfDocument(summaryReport = summaryData)
            // Only the first emission of the save flow is collected and returned. Any later
            // emissions are ignored.
            return@withContext summaryReportRepo.savePdfDocumentToFile(
                pdfDocument = summaryDocument,
            ).first()
        }
    }

    /**
     * Local settings are the first value of the repository's flow, which suspends until it emits.
     * Saved settings come from a direct call and may be null.
     */
    private suspend fun loadSettings(useLocalSettings: Boolean): BolusCalculatorSettings? {
        return if (useLocalSettings) {
            bolusSettingsRepository.localSettingsFlow().first()
        } else {
            bolusSettingsRepository.getSavedSettings()
        }
    }

    override suspend fun deleteSummaryReportFile() {
        withContext(dispatcherProvider.io) {
            summaryReportRepo.deleteSummaryReportFile()
        }
    }

    override fun hasStoredSettings(): Boolean {
        return bolusSettingsRepository.getSavedSettings() != null
    }

    /**
     * When there are no saved settings, this returns false without comparing.
     */
    override fun matchesStoredSettings(bcSettings: BolusCalculatorSettings.TransientBolusCalculatorSettings): Boolean {
        return bolusSettingsRepository.getSavedSettings()
            ?.let { bcSettings.areEqualToStored(it) } ?: false
    }

}
