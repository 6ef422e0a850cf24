/*
 * Persists a java.time.Duration as a LONG column holding whole milliseconds, and null passes
 * through as null in both directions. ORMLite finds the shared instance via the static
 * getSingleton().
 */
package com.meldalio.android.domain.logentry.bolusdelivery.persistence

import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.LongObjectType
import java.time.Duration

class DurationPersister : LongObjectType(SqlType.LONG, arrayOf()) {

    companion object {
        private val instance = DurationPersister()

        fun getInstance() = instance

        @JvmStatic
        fun getSingleton() = getInstance()
    }

    /**
     * toMillis truncates sub-millisecond precision, so a duration of 1.5 ms is stored as 1 and
     * reads back as 1 ms.
     */
    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any?): Long? =
        javaObject?.let { (it as Duration).toMillis() }


    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Duration? {
        return sqlArg?.let { Duration.ofMillis(it as Long) }
    }
}
