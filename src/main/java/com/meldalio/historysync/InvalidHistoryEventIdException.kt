/*
 * Exception that appends the offending historyEventId on a new line after the given message.
 */
package com.meldalio.historysync

internal class InvalidHistoryEventIdException(
    val historyEventId: HistoryEventId,
    message: String,
    cause: Throwable? = null
) : Exception("$message\nhistoryEventId: $historyEventId", cause)
