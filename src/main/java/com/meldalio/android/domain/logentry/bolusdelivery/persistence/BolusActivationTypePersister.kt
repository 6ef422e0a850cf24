/*
 * Maps a BolusActivationType to an ORMLite INTEGER column and back. Both directions hand the
 * enum-to-number mapping to BolusInsulinDeliveryDetailsExtension, so the database shares that
 * helper's numbering. ORMLite reaches the one shared instance through the static singleton
 * accessor.
 */
package com.meldalio.android.domain.logentry.bolusdelivery.persistence

import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.EnumIntegerType
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.historysync.bolus.BolusActivationType

class BolusActivationTypePersister : EnumIntegerType(SqlType.INTEGER, arrayOf()) {

    companion object {
        val instance = BolusActivationTypePersister()

        // ORMLite looks up the static getSingleton() of a persister
        @JvmStatic
        val singleton: BolusActivationTypePersister
            get() = instance
    }

    override fun sqlArgToJava(
        fieldType: FieldType?,
        sqlArg: Any?,
        columnPos: Int,
    ): Any? {
        // A value that is not an Int, including null, reads back as null instead of failing. For
        // an Int, whatever the helper returns is passed through unchanged.
        if (sqlArg != null && sqlArg is Int) {
            return BolusInsulinDeliveryDetailsExtension.bolusActivationTypeFromInt(sqlArg)
        }
        return null
    }

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any?): Int? {
        if (javaObject != null && javaObject is BolusActivationType) {
            return BolusInsulinDeliveryDetailsExtension.bolusActivationTypeToInt(javaObject)
        }
        return null
    }
}
