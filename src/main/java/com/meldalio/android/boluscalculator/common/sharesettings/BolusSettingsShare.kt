package com.meldalio.android.boluscalculator.common.sharesettings

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.sharesettings.repository.SummaryFile

/**
 * Shares the bolus calculator settings as a PDF summary report. Export and delete suspend. The two
 * stored-settings checks are synchronous and compare against the saved settings, not the local
 * ones.
 */
interface BolusSettingsShare {

    /**
     * Generates a Summary Report in PDF format, saves it to a file and returns it
     *
     * @param userEmail - the e-mail of the user which are the settings of
     * @param useLocalSettings - if set to true, local settings will be exported
     * if set to false, saved settings will be exported
     *
     * @return [SummaryFile] data object including the saved file and failure status
     */
    suspend fun exportSettingsPdf(userEmail: String, useLocalSettings: Boolean = false): SummaryFile

    /**
     * Deletes the summary report file via [SummaryReportRepository]
     */
    suspend fun deleteSummaryReportFile()

    /**
     * Are there present settings that have been saved previously?
     *
     * @return true if there are stored settings, false otherwise
     */
    fun hasStoredSettings(): Boolean

    /**
     * Do the settings passed to this method match the stored/saved Settings?
     *
     * @param bcSettings - The BolusCalculatorSettings to match the stored settings against
     */
    fun matchesStoredSettings(bcSettings: BolusCalculatorSettings.TransientBolusCalculatorSettings): Boolean
}
