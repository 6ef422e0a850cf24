/*
 * Gives the whole program one settable time source. init stores a CurrentTimeProvider, and every
 * later read of clock, nowInstant or nowZonedDateTime asks that provider for its Clock again. init
 * must therefore run before the first read. Replacing the provider changes what all later reads
 * return.
 */
package com.meldalio.time.core

import java.time.Clock
import java.time.Instant
import java.time.ZonedDateTime

object CurrentTime {
    /**
     * Reading any time value before init throws UninitializedPropertyAccessException.
     */
    private lateinit var provider: CurrentTimeProvider

    @JvmStatic
    val clock: Clock get() = provider.getClock()

    @JvmStatic
    fun init(provider: CurrentTimeProvider) {
        this.provider = provider
    }

    @JvmStatic
    val nowInstant: Instant get() {
        // Each access asks the provider anew, so a provider can return a different clock each
        // time.
        val clock = clock
        return Instant.now(clock)
    }

    @JvmStatic
    val nowZonedDateTime: ZonedDateTime get() {
        val instant = nowInstant
        val clock = clock
        // The zone comes from the provider's clock, not the system default.
        return instant.atZone(clock.zone)
    }

    // Function forms of the properties above, for Kotlin callers that read them as getters.
    @JvmName("clockFunction")
    fun getClock(): Clock = clock

    @JvmName("nowInstantFunction")
    fun getNowInstant(): Instant = nowInstant

    @JvmName("nowZonedDateTimeFunction")
    fun getNowZonedDateTime(): ZonedDateTime = nowZonedDateTime
}
