/*
 * Stores InsulinType in an OrmLite INTEGER column by writing each type's apiInt and reading it
 * back through InsulinType.fromInt, with null staying null both ways.
 */
package com.meldalio.android.domain.logentry.pen.persistence

import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.IntegerObjectType
import com.meldalio.common.entity.insulin.InsulinType

class InsulinTypePersister : IntegerObjectType(SqlType.INTEGER, arrayOf()) {

    override fun sqlArgToJava(
        fieldType: FieldType?,
        sqlArg: Any?,
        columnPos: Int
    ): Any? =
        (sqlArg as? Int)?.let { InsulinType.fromInt(it) }

    override fun javaToSqlArg(
        fieldType: FieldType?,
        javaObject: Any?
    ): Int? =
        javaObject?.let { (it as InsulinType).apiInt }

    companion object {
        val instance = InsulinTypePersister()

        @JvmStatic
        val singleton: InsulinTypePersister
            get() = instance
    }
}
