package com.meldalio.android.boluscalculator.common.settings.api.model

import com.meldalio.android.boluscalculator.common.settings.api.CrcVerifiable
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings

import java.time.ZonedDateTime
import java.util.TreeMap

/**
 * Represents that history of settings, such that settings can be retrieved
 * for a specific date at which they might or might not have been valid.
 * Settings from before this point in time are returned, if they exist
 */
class CrcVerifiableHistoricSettings {

    /**
     * Keys stay sorted ascending. compareTo orders by instant, then local time and zone, so one
     * instant in two zones yields two keys.
     */
    private val history =
        TreeMap<ZonedDateTime, CrcVerifiable<StoredBolusCalculatorSettings>>()

    /**
     * Adds the provided settings to the history
     *
     * @param forDate the date from which on these settings are valid
     * @param settings the settings
     */
    fun addSettings(forDate: ZonedDateTime, settings: CrcVerifiable<StoredBolusCalculatorSettings>) {
        // A key that compares equal replaces the earlier settings.
        history[forDate] = settings
    }

    fun areAllSettingsIntegral(): Boolean {
        // An empty history counts as integral.
        return history.isEmpty() || history.all { it.value.isIntegral }
    }
    /**
     * Returns the dates for which the history includes settings
     *
     * @return the dates for which the history includes settings
     */
    fun getRepresentedDates(): Set<ZonedDateTime> {
        // A live, ascending view of the keys, not a copy.
        return history.keys
    }

    /**
     * Returns the settings for a specific date.
     *
     * @param date the date for which to return the settings
     * @return settings for the provided [date] or null, if none are available
     */
    fun getSettings(date: ZonedDateTime): CrcVerifiable<StoredBolusCalculatorSettings>? {
        val datesAvailable = history.keys
        // latest date that is equal to or before the requested date
        val fittingDate = datesAvailable.reversed().firstOrNull { date.isEqual(it) || date.isAfter(it) }
        return fittingDate?.let { history[fittingDate] }
    }
}
