/*
 * Supplies the current instant from the injected Clock, placed in that clock's own zone; a fixed
 * clock gives a fixed time.
 */
package com.quanoto.rmf.dawn.android

import com.quanoto.rmf.dawn.time.TimeProvider
import java.time.Clock
import java.time.Instant
import java.time.ZonedDateTime

/**
 * Basic [TimeProvider] backed by the given [Clock].
 */
internal class DefaultTimeProvider(
    private val clock: Clock,
) : TimeProvider {

    override fun now(): ZonedDateTime = Instant.now(clock).atZone(clock.zone)
}
