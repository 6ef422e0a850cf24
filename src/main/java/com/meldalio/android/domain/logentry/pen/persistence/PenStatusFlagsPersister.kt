/*
 * Maps PenStatusFlags to and from an INTEGER database column by storing its raw flag bits.
 */
package com.meldalio.android.domain.logentry.pen.persistence

import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.IntegerObjectType
import com.meldalio.logbook.common.pen.api.PenStatusFlags

class PenStatusFlagsPersister :
    IntegerObjectType(SqlType.INTEGER, arrayOf()) {

    /**
     * Non-Int values, null included, read back as null.
     */
    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        return if (sqlArg is Int) PenStatusFlags(sqlArg) else null
    }

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any?): Int? {
        return (javaObject as PenStatusFlags?)?.rawFlags
    }

    companion object {
        val instance: PenStatusFlagsPersister = PenStatusFlagsPersister()

        /**
         * ORMLite obtains custom persisters through a static getSingleton method, so this exposes
         * the shared instance.
         */
        @JvmStatic
        fun getSingleton(): PenStatusFlagsPersister = instance
    }
}
