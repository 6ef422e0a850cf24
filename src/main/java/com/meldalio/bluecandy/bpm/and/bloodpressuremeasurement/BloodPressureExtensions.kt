/*
 * Converts blood pressure values to and from the 16-bit little-endian integer fields of the
 * measurement characteristic, in whichever unit the device reports.
 */
package com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.toLittleEndianUBytes
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit

/**
 * Reads an unsigned integer, so no fractional pressure is decoded; the unit comes from the caller,
 * taken from the flags byte.
 */
public fun DataReaderLittleEndian.readBloodPressure(unit: BloodPressureUnit): BloodPressure =
    BloodPressure.from(
        readUInt16().toInt(),
        unit
    )

public fun BloodPressure.toDouble(unit: BloodPressureUnit): Double =
    when (unit) {
        BloodPressureUnit.MMHG -> toMmHg().value
        BloodPressureUnit.KPA -> toKPa().value
    }

/**
 * Truncates toward zero before narrowing: 120.7 mmHg becomes 120, written as bytes 0x78 0x00.
 */
public fun BloodPressure.toLittleEndianBytes(unit: BloodPressureUnit): UByteArray =
    toDouble(unit).toInt().toUShort().toLittleEndianUBytes()

public fun DataWriterLittleEndian.writeBloodPressure(value: BloodPressure, unit: BloodPressureUnit) {
    writeUBytes(value.toLittleEndianBytes(unit))
}
