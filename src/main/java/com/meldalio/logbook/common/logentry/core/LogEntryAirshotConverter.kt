package com.meldalio.logbook.common.logentry.core

/**
 * A converter that makes conversions for airshots operations on [LogEntry] with double-check.
 */
interface LogEntryAirshotConverter {

    /**
     * Mark a [LogEntry] as an airshot.
     *
     * @see markAsInjection
     *
     * @param entry A [LogEntry] that is an injection.
     *
     * @throws IllegalArgumentException
     *  When the [entry] is already an airshot or when [LogEntry.canToggleAirshotState] is false.
     */
    suspend fun markAsAirshot(entry: LogEntry)

    /**
     * Mark a [LogEntry] as an injection.
     *
     * @see markAsAirshot
     *
     * @param entry A [LogEntry] that is an airshot.
     *
     * @throws IllegalArgumentException
     *  When the [entry] is already an injection or when [LogEntry.canToggleAirshotState] is false.
     */
    suspend fun markAsInjection(entry: LogEntry)
}
