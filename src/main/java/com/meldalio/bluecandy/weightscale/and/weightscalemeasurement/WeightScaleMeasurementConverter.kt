/*
 * Converts between WeightScaleMeasurement values and their byte form. That form is one flag byte,
 * then a two-byte weight in tenths sent low byte first, then an optional timestamp handled by the
 * injected DateTime converter. toGattData and toValue mirror each other field by field, so any
 * change to the layout must be made in both. The unit flag and the byte swapping live in the
 * private helpers.
 */
package com.meldalio.bluecandy.weightscale.and.weightscalemeasurement

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.bigEndian
import com.meldalio.binarydata.getBit0
import com.meldalio.binarydata.getBit1
import com.meldalio.binarydata.ofBits
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightUnit

/**
 * Takes a valid gatt data of the WeightScale Measurement characteristic and converts it to a WeightScaleMeasurement
 */

class WeightScaleMeasurementConverter(
    private val dateTimeDataConverter: DataConverter<DateTime>
) : DataConverter<WeightScaleMeasurement> {
    /**
     * Gives bit 0 of the flag byte: false for KG, true for LB. Any other unit throws, and because
     * toGattData calls this before writing, nothing is written.
     */
    private fun getFlagFromWeightScaleMeasurementUnit(value: WeightScaleMeasurement): Boolean {
        return when (value.hardwareUnit) {
            WeightUnit.KG -> false
            WeightUnit.LB -> true
            else -> throw IllegalArgumentException(
                "Unknown weight unit: ${value.hardwareUnit}. " +
                        "Only KG and LB are supported by this Converter"
            )
        }
    }

    /**
     * Inverse of the flag mapping. An unset bit means KG, so every flag byte yields a unit.
     */
    private fun getWeightScaleMeasurementUnitFromFlag(flag: Boolean): WeightUnit {
        return if (flag) {
            WeightUnit.LB
        } else {
            WeightUnit.KG
        }
    }

    /**
     * Example: wire bytes 0xD3 0x02 read big endian as 0xD302. Swapping gives 0x02D3 = 723, and
     * dividing by 10 gives 72.3.
     */
    private fun getWeightValueAsDouble(value: UShort): Double {
        // The weight is sent low byte first, so the bytes of the big endian read value are swapped
        val swapped = ((value and 0xFF00.toUShort()).toInt() ushr 8) + ((value and 0xFF.toUShort()).toInt() shl 8)
        return (swapped / SCALE_VALUE_FACTOR.toDouble())
    }

    /**
     * Scales to tenths and drops any further fraction. For example, 72.36 becomes 723 = 0x02D3,
     * returned as [0xD3, 0x02].
     */
    private fun getWeightValueAsUByteArray(value: Double): Array<UByte> {
        val result: UShort = (value * SCALE_VALUE_FACTOR).toInt().toUShort()
        // Low byte first, high byte second
        val ub1 = (result and 0xFF.toUShort()).toUByte()
        // 0xFF.inv() truncated to UShort is 0xFF00, so masking and shifting right by 8 keeps the
        // high byte.
        val ub2 = ((result and 0xFF.inv().toUShort()).toInt() ushr 8).toUByte()
        return arrayOf(ub1, ub2)
    }

    override fun toGattData(dataWriter: DataWriter, value: WeightScaleMeasurement) {
        val writer = dataWriter.bigEndian()
        val weightScaleUnitFlag = getFlagFromWeightScaleMeasurementUnit(value)
        val hasTimeStamp = value.timeStamp != null
        // The flag byte holds the unit in bit 0 and timestamp presence in bit 1, matching what
        // toValue reads.
        writer.writeBytes(
            byteArrayOf(
                UByte.ofBits(
                    weightScaleUnitFlag,
                    hasTimeStamp
                ).toByte()
            )
        )

        // The weight is written in the hardware unit so that the number agrees with the unit flag.
        val weightValueAsUByteArray = getWeightValueAsUByteArray(value.weight.to(value.hardwareUnit))
        writer.writeUInt8(weightValueAsUByteArray[0])
        writer.writeUInt8(weightValueAsUByteArray[1])

        if (value.timeStamp != null) {
            // Timestamp bytes follow the weight only when the presence bit was set above.
            dateTimeDataConverter.toGattData(dataWriter, value.timeStamp)
        }
    }

    /**
     * Reads fields in wire order. The timestamp is read only when bit 1 is set; otherwise nothing
     * past the first three bytes is consumed.
     */
    override fun toValue(dataReader: DataReader): WeightScaleMeasurement {
        val reader = dataReader.bigEndian()
        val bitSet = reader.readUInt8()
        val unit = getWeightScaleMeasurementUnitFromFlag(bitSet.getBit0())
        val hasTimeStamp = bitSet.getBit1()
        val weight = getWeightValueAsDouble(reader.readUInt16())
        val timeStamp = if (hasTimeStamp) dateTimeDataConverter.toValue(reader) else null

        // The weight is built in the reported unit, and the same unit is kept as hardwareUnit, so
        // re-encoding reproduces the flag.
        val weightMeasurementValue = Weight.from(weight, unit)

        return WeightScaleMeasurement(weightMeasurementValue, unit, timeStamp)
    }

    companion object {
        /**
         * The weight travels as an integer count of tenths of the unit.
         */
        const val SCALE_VALUE_FACTOR = 10.0f
    }
}
