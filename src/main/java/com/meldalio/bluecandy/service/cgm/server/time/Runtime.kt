/*
 * Wraps a millisecond count as a comparable value type, with unit factories, arithmetic operators
 * and conversion to a minute-based TimeOffset. The factories convert through java.time.Duration,
 * which throws ArithmeticException on Long overflow, while plus, minus and rem use plain Long
 * arithmetic.
 */
package com.meldalio.bluecandy.service.cgm.server.time

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import kotlin.jvm.JvmInline
import java.time.Duration

// Resolution: 1ms
@JvmInline
value class Runtime(val millis: Long) : Comparable<Runtime> {

    override operator fun compareTo(other: Runtime): Int = millis.compareTo(other.millis)

    companion object {
        fun ofDays(days: Long): Runtime = Runtime(Duration.ofDays(days).toMillis())
        fun ofHours(hours: Long): Runtime = Runtime(Duration.ofHours(hours).toMillis())
        fun ofMinutes(minutes: Long): Runtime = Runtime(Duration.ofMinutes(minutes).toMillis())
        fun ofSeconds(seconds: Long): Runtime = Runtime(Duration.ofSeconds(seconds).toMillis())
    }
}

/**
 * Truncates to whole minutes, e.g. 90_000 ms gives 1; the Int-to-UShort narrowing keeps only the
 * low 16 bits, so 65_536 minutes becomes 0.
 */
inline val Runtime.timeOffset: TimeOffset
    get() = TimeOffset(
        Duration.ofMillis(millis).toMinutes().toInt().toUShort()
    )

fun min(a: Runtime, b: Runtime): Runtime = if (a <= b) a else b

operator fun Runtime.minus(millis: Long): Runtime = this.minus(Runtime(millis))
operator fun Runtime.minus(other: Runtime): Runtime = Runtime(millis - other.millis)
operator fun Runtime.plus(millis: Long): Runtime = this.plus(Runtime(millis))
operator fun Runtime.plus(other: Runtime): Runtime = Runtime(millis + other.millis)
fun Runtime.plusDays(days: Long): Runtime = this.plus(Runtime.Companion.ofDays(days))
fun Runtime.plusHours(hours: Long): Runtime = this.plus(Runtime.Companion.ofHours(hours))
fun Runtime.plusMinutes(minutes: Long): Runtime = this.plus(Runtime.Companion.ofMinutes(minutes))
fun Runtime.plusSeconds(seconds: Long): Runtime = this.plus(Runtime.Companion.ofSeconds(seconds))
operator fun Runtime.rem(millis: Long): Runtime = this.rem(Runtime(millis))
/**
 * Throws ArithmeticException when other.millis is zero; e.g. 25 hours rem ofDays(1) yields
 * 3_600_000 ms.
 */
operator fun Runtime.rem(other: Runtime): Runtime = Runtime(millis % other.millis)
