/*
 * Wraps a cause, reusing its message, and carries an optional instant for the affected entry.
 */
package com.meldalio.logbook.common.logentry.core.dawn.integrity

import java.time.Instant

class CorruptedEntryException(
    val dateTime: Instant?,
    cause: Throwable
): Exception(cause.message, cause)
