package com.meldalio.time.format.api

import java.time.LocalTime
import core.c_2

/**
 * Formats a time of day only. No date or zone is part of the input.
 */
@c_2
public interface LocalTimeFormatter {
    /** Formats the provided [time] into a string. */
    public fun formatTime(time: LocalTime): String
}
