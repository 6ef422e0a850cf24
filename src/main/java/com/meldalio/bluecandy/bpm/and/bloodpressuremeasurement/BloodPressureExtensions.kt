package com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.toLittleEndianUBytes
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import cv.b_2

/**
 * The raw value is an unsigned 16-bit little-endian field. It is passed through as read, and unit
 * only labels the result.
 */
public fun DataReaderLittleEndian.readBloodPressure(unit: BloodPressureUnit): BloodPressure =
    BloodPressure.from(
        b_2.m0(readUInt16().toInt()),
        unit
    )

public fun BloodPressure.toDouble(unit: BloodPressureUnit): Double =
    when (unit) {
        BloodPressureUnit.MMHG -> toMmHg()
        BloodPressureUnit.KPA -> toKPa()
    }

/**
 * The fraction is dropped, so 120.7 mmHg is written as 120.
 */
public fun BloodPressure.toLittleEndianBytes(unit: BloodPressureUnit): UByteArray =
    toLittleEndianUBytes(toDouble(unit).toInt().toUShort())

public fun DataWriterLittleEndian.writeBloodPressure(value: BloodPressure, unit: BloodPressureUnit) {
    writeUBytes(value.toLittleEndianBytes(unit))
}
