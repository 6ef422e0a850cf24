@file:JvmName("IncompleteInjectionMergeLogEntryKt")

package com.meldalio.logbook.common.merge.incompleteinjection

import java.time.OffsetDateTime

// The entry's date time, or null when the pen reports the time as missing.
val IncompleteInjectionMergeLogEntry.realDateTime: OffsetDateTime? get() =
    if (statusFlags.isTimeMissing) {
        // The flag overrides dateTime, even though dateTime itself is never null.
        null
    } else {
        dateTime
    }
