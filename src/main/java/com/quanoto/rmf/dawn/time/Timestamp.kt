/*
 * Wraps epoch milliseconds in an inline, serializable, comparable value that construction limits
 * to a fixed inclusive range. The companion holds the bounds, the MIN and MAX instances and a UTC
 * formatter. Because the constructor is private, fromEpochMilli is the public factory, and the
 * range check runs on every value it builds.
 */
package com.quanoto.rmf.dawn.time

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlinx.serialization.Serializable
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.jvm.JvmInline

/**
 * Represents a Timestamp.
 *
 * Timestamps are represented as the epoch timestamp in milliseconds.
 * MIN represents 1900-01-01T00:00:00.000Z.
 * MAX represents 2999-12-31T23:59:59.999Z.
 *
 * @property [epochMilli] The value containing the epoch milli representation of this timestamp.
 */
@Suppress("MagicNumber")
@Serializable
@JvmInline
value class Timestamp private constructor(@InternalDawnApi val epochMilli: Long) : Comparable<Timestamp> {

    init {
        // Out-of-range results from arithmetic routed through fromEpochMilli throw
        // IllegalArgumentException here, and both bounds themselves pass.
        require(MIN_EPOCH_MILLIS <= epochMilli && epochMilli <= MAX_EPOCH_MILLIS) {
            "Timestamp ($epochMilli) must be between MIN ($MIN_EPOCH_MILLIS)" +
                " and MAX ($MAX_EPOCH_MILLIS)."
        }
    }

    /**
     * The two bounds print as words, and other values print in UTC, so epochMilli 0 becomes
     * 1970-01-01T00:00:00.000Z.
     */
    override fun toString(): String = when (this) {
        MIN -> "min"
        MAX -> "max"
        else -> FORMATTER.format(toInstant())
    }

    /**
     * Ordering follows epochMilli alone.
     */
    override fun compareTo(other: Timestamp): Int = epochMilli.compareTo(other.epochMilli)

    companion object {
        val MIN: Timestamp = Timestamp(MIN_EPOCH_MILLIS)
        val MAX: Timestamp = Timestamp(MAX_EPOCH_MILLIS)

        @InternalDawnApi
        fun fromEpochMilli(epochMilli: Long) = Timestamp(epochMilli)

        /**
         * @suppress
         */
        @InternalDawnApi
        private const val MAX_EPOCH_MILLIS = 32503679999999L

        /**
         * @suppress
         */
        @InternalDawnApi
        private const val MIN_EPOCH_MILLIS = -2208988800000L

        /**
         * @suppress
         */
        @InternalDawnApi
        private val FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")
            .withZone(ZoneId.from(ZoneOffset.UTC))
    }
}
