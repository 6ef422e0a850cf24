/*
 * Stores an InjectionId as its string value in an ORMLite STRING column and rebuilds it by
 * wrapping the string that is read back. The round trip keeps exactly the text held in value. Null
 * maps to null in each direction, and getSingleton() is the static hook ORMLite uses.
 */
package com.meldalio.android.domain.logentry.bolusdelivery.persistence

import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType
import com.meldalio.entity.insulin.InjectionId

class InjectionIdPersister : StringType(SqlType.STRING, arrayOf()) {

    companion object {
        private val instance = InjectionIdPersister()

        fun getInstance() = instance

        @JvmStatic
        fun getSingleton() = getInstance()
    }

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any?): String? {
        return javaObject?.let {
            (it as InjectionId).value
        }
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        return sqlArg?.let { InjectionId(it as String) }
    }
}
