package com.meldalio.time.format.api

import java.time.LocalTime

/**
 * Formats a time of day only. No date or zone is part of the input.
 */
public interface LocalTimeFormatter {
    /** Formats the provided [time] into a string. */
    public fun formatTime(time: LocalTime): String
}
