package com.meldalio.logbook.feature.ignorebatteryoptimization.store

import java.time.Instant

/**
 * Remembers how often and when the user last ignored the suggestion to turn battery optimization
 * off, so DefaultShowIgnoreBatteryOptimizationDecider can stop after too many and wait a cooldown
 * after each. Cleared on logout.
 */
interface IgnoredBatteryOptimizationSuggestionStore {

    /**
     * Counts one more ignored suggestion, ignored now.
     */
    fun addIgnoredSuggestion()

    fun getIgnoredSuggestionsCount(): Int

    /**
     * Instant.EPOCH while no suggestion was ignored, so no cooldown applies.
     */
    fun getLastIgnoredSuggestionInstant(): Instant

    fun clear()
}
