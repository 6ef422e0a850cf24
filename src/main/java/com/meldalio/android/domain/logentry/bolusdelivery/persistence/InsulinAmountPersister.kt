/*
 * Persists a FixedPointNumber insulin amount as a SHORT column counting hundredths, so 2.5 units
 * is stored as 250 and read back through ofCentis. Null passes through unchanged both ways.
 * ORMLite reaches the shared instance via the static singleton accessor.
 */
package com.meldalio.android.domain.logentry.bolusdelivery.persistence

import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.ShortObjectType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.toIntCentis

class InsulinAmountPersister : ShortObjectType(SqlType.SHORT, arrayOf()) {

    companion object {
        val instance = InsulinAmountPersister()

        @JvmStatic
        val singleton: InsulinAmountPersister
            get() = instance
    }


    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any?): Short? =
        when (javaObject != null) {
            // The Int centi count is narrowed with toShort, which keeps only the low 16 bits. Only
            // counts from -32768 to 32767 (up to 327.67 units) round-trip unchanged.
            true -> (javaObject as FixedPointNumber).toIntCentis().toShort()
            false -> null
        }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): FixedPointNumber? =
        when (sqlArg != null) {
            true -> FixedPointNumber.ofCentis((sqlArg as Short).toInt())
            false -> null
        }
}
