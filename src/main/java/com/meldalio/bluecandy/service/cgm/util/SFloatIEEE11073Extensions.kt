/*
 * Reads and writes IEEE 11073 SFLOAT values as SafeMeasurement through little-endian readers and
 * writers. Reading decodes the same bytes twice, requires both decodings to be equal, and wraps
 * the pair as the two channels of a SafeFixedPointNumber passed to the caller's factory. Writing
 * turns a measurement back into a Float, emitting nothing for NotPresent.
 */
package com.meldalio.bluecandy.service.cgm.util

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.SFloatIEEE11073
import com.meldalio.datatype.number.toFixedPointNumber
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.datatype.safety.SafeValue

fun <T: SafeValue> DataReaderLittleEndian.safeReadSFloatIEEE11073(
    valueTypeFactory: (SafeFixedPointNumber)->T
): SafeMeasurement<T> {
    val sfloat1 = this.readRawSFloatIEEE11073()
    // Read the same bytes a second time to get two independent copies of the value
    this.currentPosition = this.currentPosition - SFloatIEEE11073.byteSize
    val sfloat2 = this.readRawSFloatIEEE11073()
    // check throws IllegalStateException on a mismatch, so no measurement is returned from
    // differing copies.
    check(sfloat1 == sfloat2) {
        "Read SFloatIEEE11073 values must represent the same value."
    }
    // Since sfloat2 equals sfloat1, it has the same subtype here; infinities keep their own cases
    // and every other non-numeric form becomes Invalid.
    return when (sfloat1) {
        is SFloatIEEE11073.MantissaAndExponent -> SafeMeasurement.Valid(
            valueTypeFactory(
                SafeFixedPointNumber(
                    sfloat1.toFixedPointNumber(),
                    (sfloat2 as SFloatIEEE11073.MantissaAndExponent).toFixedPointNumber()
                )
            )
        )
        is SFloatIEEE11073.NegativeInfinity -> SafeMeasurement.NegativeInfinity
        is SFloatIEEE11073.PositiveInfinity -> SafeMeasurement.PositiveInfinity
        else -> SafeMeasurement.Invalid
    }
}

fun <T: SafeValue> DataWriterLittleEndian.safeWriteSFloatIEEE11073(
    measurement: SafeMeasurement<T>
) {
    // Only channel1 of a Valid value is written; channel2 is never written.
    val floatValue: Float = when (measurement) {
        SafeMeasurement.Invalid -> Float.NaN
        SafeMeasurement.NegativeInfinity -> Float.NEGATIVE_INFINITY
        // This return leaves the whole function, so an absent measurement writes no bytes.
        SafeMeasurement.NotPresent -> return
        SafeMeasurement.PositiveInfinity -> Float.POSITIVE_INFINITY
        is SafeMeasurement.Valid -> measurement.safeValue.value.channel1.toFloat()
    }
    this.writeSFloatIEEE11073(floatValue, SFloatIEEE11073.OverflowMode.EXCEPTION)
}
