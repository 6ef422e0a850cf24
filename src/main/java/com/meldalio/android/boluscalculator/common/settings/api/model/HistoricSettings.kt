package com.meldalio.android.boluscalculator.common.settings.api.model

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings

import java.time.ZonedDateTime
import java.util.TreeMap

/**
 * Represents that history of settings, such that settings can be retrieved
 * for a specific date at which they might or might not have been valid.
 * Settings from before this point in time are returned, if they exist
 */
class HistoricSettings {

    /**
     * Sorted ascending by ZonedDateTime.compareTo, so one instant in two zones gives two separate
     * keys.
     */
    private val history =
        TreeMap<ZonedDateTime, StoredBolusCalculatorSettings>()

    /**
     * Adds the provided settings to the history
     *
     * @param forDate the date from which on these settings are valid
     * @param settings the settings
     */
    fun addSettings(forDate: ZonedDateTime, settings: StoredBolusCalculatorSettings) {
        // A key that compares equal overwrites the earlier settings.
        history[forDate] = settings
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
    fun getSettings(date: ZonedDateTime): StoredBolusCalculatorSettings? {
        val datesAvailable = history.keys
        // latest date that is equal to or before the requested date
        val fittingDate =
            datesAvailable.reversed().find { date.isEqual(it) || date.isAfter(it) }
        return fittingDate?.let { history[fittingDate] }
    }
}
