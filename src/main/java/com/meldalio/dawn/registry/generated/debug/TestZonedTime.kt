/*
 * Wraps one ZonedDateTime as an inline DataPointValue with an empty companion object.
 */
package com.meldalio.dawn.registry.generated.debug

import com.quanoto.rmf.dawn.datapoint.DataPointValue

import java.time.ZonedDateTime

import kotlin.jvm.JvmInline

import qt.b_2

@b_2
@JvmInline
value class TestZonedTime(val zonedTime: ZonedDateTime): DataPointValue {
	companion object
}
