/*
 * Converts a GlucoseMeasurementContext to and from its little-endian GATT bytes. Writing emits a
 * flags byte, the sequence number and, if there is one, the meal code. Reading consumes the flags
 * and sequence number, skips the extended-flags byte and the carbohydrate bytes when their bits
 * are set, then decodes the meal. Two private tables map meal codes in both directions.
 */
package com.meldalio.bluecandy.service.glucose.glucosemeassurement

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.getBit
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.ofBits
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter

/**
 * Encodes and decodes the Glucose Measurement Context payload, little-endian: flags, sequence
 * number, then the optional fields in flag-bit order. Only the meal is kept; the other optional
 * fields are read past.
 */
class GlucoseMeasurementContextDataConverter : DataConverter<GlucoseMeasurementContext> {

    /**
     * Example: sequence number 5 with SNACK gives bytes 02 05 00 04. Without a meal it gives 00 05
     * 00.
     */
    override fun toGattData(dataWriter: DataWriter, value: GlucoseMeasurementContext) {
        with(dataWriter.littleEndian()) {
            // Only bit 1 (meal present) can be set.
            writeUInt8(UByte.ofBits(false, value.meal != null))
            writeUInt16(value.sequenceNumber)
            value.meal?.let { writeUInt8(mealToData(it)) }
        }
    }

    override fun toValue(dataReader: DataReader): GlucoseMeasurementContext {
        return with(dataReader.littleEndian()) {
            val flags = readUInt8()
            val sequenceNumber = readUInt16()
            // The extended-flags byte sits right after the sequence number, so it must be consumed
            // before any optional field. Skipping in another order would misalign the meal read.
            if (flags.getBit(FLAG_EXTENDED_FLAGS)) readUInt8()
            // Carbohydrate id and an SFLOAT amount
            if (flags.getBit(FLAG_CARBOHYDRATE)) readBytes(3)
            // Example: flags 0x02 followed by meal byte 0x03 yields FASTING. Bytes after the meal
            // stay unread.
            val meal = if (flags.getBit(FLAG_MEAL)) mealToValue(readUInt8()) else null
            GlucoseMeasurementContext(sequenceNumber = sequenceNumber, meal = meal)
        }
    }

    /**
     * RESERVED writes 0, which mealToValue reads back as RESERVED, so every enum value survives a
     * round trip.
     */
    private fun mealToData(meal: GlucoseMeasurementContext.Meal): UByte = when (meal) {
        GlucoseMeasurementContext.Meal.BEFORE_MEAL -> 1u
        GlucoseMeasurementContext.Meal.AFTER_MEAL -> 2u
        GlucoseMeasurementContext.Meal.FASTING -> 3u
        GlucoseMeasurementContext.Meal.SNACK -> 4u
        GlucoseMeasurementContext.Meal.BEDTIME -> 5u
        GlucoseMeasurementContext.Meal.RESERVED -> 0u
    }

    /**
     * Any code outside 1 to 5, including 0 and 6 to 255, becomes RESERVED.
     */
    private fun mealToValue(data: UByte): GlucoseMeasurementContext.Meal = when (data.toInt()) {
        1 -> GlucoseMeasurementContext.Meal.BEFORE_MEAL
        2 -> GlucoseMeasurementContext.Meal.AFTER_MEAL
        3 -> GlucoseMeasurementContext.Meal.FASTING
        4 -> GlucoseMeasurementContext.Meal.SNACK
        5 -> GlucoseMeasurementContext.Meal.BEDTIME
        else -> GlucoseMeasurementContext.Meal.RESERVED
    }

    private companion object {
        const val FLAG_CARBOHYDRATE = 0
        const val FLAG_MEAL = 1
        const val FLAG_EXTENDED_FLAGS = 7
    }
}
