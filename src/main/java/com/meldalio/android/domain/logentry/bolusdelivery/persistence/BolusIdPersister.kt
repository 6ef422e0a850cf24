/*
 * Lets ORMLite store BolusId fields in a string column: writes unwrap the id's value, reads wrap
 * the stored string back into a BolusId, and one shared instance serves every field.
 */
package com.meldalio.android.domain.logentry.bolusdelivery.persistence

import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType
import com.meldalio.entity.insulin.BolusId

class BolusIdPersister : StringType(SqlType.STRING, emptyArray()) {

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any?): String? {
        // A null id becomes SQL null instead of failing the cast.
        return (javaObject as BolusId?)?.value
    }

    override fun sqlArgToJava(
        fieldType: FieldType?,
        sqlArg: Any?,
        columnPos: Int,
    ): Any? {
        return (sqlArg as String?)?.let { BolusId(it) }
    }

    companion object {
        val instance = BolusIdPersister()

        /**
         * ORMLite finds custom persisters through a static getSingleton method, so this must stay
         * visible to Java as static.
         */
        @JvmStatic
        fun getSingleton(): BolusIdPersister {
            return instance
        }
    }
}
