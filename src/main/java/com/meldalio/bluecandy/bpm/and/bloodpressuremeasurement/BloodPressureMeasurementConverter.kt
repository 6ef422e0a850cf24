/*
 * Encodes and decodes the blood pressure measurement characteristic: a flags byte, three 16-bit
 * little-endian pressures in the flagged unit, then an optional time stamp whose coding is handed
 * to the injected DateTime converter. toGattData and toValue mirror each other, so the field order
 * in one must match the other.
 */
package com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.getBit0
import com.meldalio.binarydata.getBit1
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.ofBits
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit

internal class BloodPressureMeasurementConverter(
    private val dateTimeDataConverter: DataConverter<DateTime>,
) : DataConverter<BloodPressureMeasurement> {

    /**
     * Maps the unit to flag bit 0, the inverse of bloodPressureUnitFromFlag.
     */
    private fun getBitFieldFlag(measurement: BloodPressureMeasurement): Boolean {
        return when (measurement.hardwareUnit) {
            BloodPressureUnit.MMHG -> false
            BloodPressureUnit.KPA -> true
        }
    }

    private fun bloodPressureUnitFromFlag(flag: Boolean): BloodPressureUnit {
        if (flag) {
            return BloodPressureUnit.KPA
        } else {
            return BloodPressureUnit.MMHG
        }
    }

    /**
     * Example: 120/80/93 mmHg with no time stamp gives flags 0x00, then 78 00 50 00 5D 00.
     */
    override fun toGattData(dataWriter: DataWriter, value: BloodPressureMeasurement) {
        val dataWriterLE = dataWriter.littleEndian()

        // bit 0: unit (kPa when set), bit 1: time stamp present
        val bitfield = UByte.ofBits(
            getBitFieldFlag(value),
            value.timeStamp != null,
        )

        dataWriterLE.writeUInt8(bitfield)
        dataWriterLE.writeBloodPressure(value.systolic, value.hardwareUnit)
        dataWriterLE.writeBloodPressure(value.diastolic, value.hardwareUnit)
        dataWriterLE.writeBloodPressure(value.meanArterial, value.hardwareUnit)
        if (value.timeStamp != null) {
            // Appended last and only when flag bit 1 was set above, so a reader can tell from the
            // flags whether these bytes follow.
            dateTimeDataConverter.toGattData(dataWriter, value.timeStamp)
        }
    }

    override fun toValue(dataReader: DataReader): BloodPressureMeasurement {
        val dataReaderLE = dataReader.littleEndian()

        // Bit 0 picks the unit for all three pressures; bits other than 0 and 1 are ignored.
        val bitField = dataReaderLE.readUInt8()
        val hardwareUnit = bloodPressureUnitFromFlag(bitField.getBit0())

        val hasTimeStamp = bitField.getBit1()
        val systolic = dataReaderLE.readBloodPressure(hardwareUnit)
        val diastolic = dataReaderLE.readBloodPressure(hardwareUnit)
        val meanArterialBlood = dataReaderLE.readBloodPressure(hardwareUnit)

        // Read only after the three pressures, matching the order toGattData writes; when bit 1 is
        // clear, any trailing bytes are left unread.
        val timeStamp = if (hasTimeStamp) {
            dateTimeDataConverter.toValue(dataReaderLE)
        } else {
            null
        }

        return BloodPressureMeasurement(systolic, diastolic, meanArterialBlood, hardwareUnit, timeStamp)
    }
}
