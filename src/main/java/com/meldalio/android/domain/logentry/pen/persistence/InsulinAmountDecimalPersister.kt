package com.meldalio.android.domain.logentry.pen.persistence

import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.DoubleObjectType
import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.datatype.number.FixedPointNumber

class InsulinAmountDecimalPersister : DoubleObjectType(SqlType.DOUBLE, arrayOf()) {

    override fun sqlArgToJava(
        fieldType: FieldType?,
        sqlArg: Any?,
        columnPos: Int
    ): FixedPointNumber? =
        sqlArg?.let { FixedPointNumber.fromFloat((it as Double).toFloat()) }

    override fun javaToSqlArg(
        fieldType: FieldType?,
        javaObject: Any?
    ): Double? =
        javaObject?.let { (it as FixedPointNumber).toDouble() }

    companion object {
        /**
         * OrmLite looks for a static getSingleton() on custom persisters, and the JvmStatic getter
         * exposes this one shared instance that way.
         */
        val instance = InsulinAmountDecimalPersister()

        @JvmStatic
        val singleton: InsulinAmountDecimalPersister
            get() = instance
    }
}
