/*
 * Pairs a log message with its Instant timestamp.
 */
package com.meldalio.logbook.common.dawn

import java.time.Instant

/**
 * Equality relies on message's own CharSequence equals.
 */
data class DawnLog(val timeStamp: Instant, val message: CharSequence)
