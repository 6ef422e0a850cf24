package com.meldalio.logbook.common.time

import java.util.Calendar
import java.util.Date

/**
 * Provider to provide the current date and time.
 */
@Deprecated(message = "This uses the old java.util api for date and time. Use the new java.time api instead.", replaceWith = ReplaceWith("com.meldalio.time.core.CurrentTimeProvider"))
interface CurrentDateProvider {

    /**
     * The current time in milliseconds
     */
    val nowInMillis get() = now.timeInMillis

    /**
     * The [Calendar] instance for the current date and time
     */
    val now: Calendar get() = Calendar.getInstance()

    /**
     * A [Date] instance for the current date and time
     */
    val date get() = Date(now.timeInMillis)
}
