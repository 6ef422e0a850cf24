/*
 * Holds the shared string keys for sensor measurement fields: start and end dates with their local
 * forms and UTC offset, source details, record reference, status, type, unit, value, id and
 * modification time.
 */
package com.meldalio.android.database

internal object RealmSensorMeasurement {
    const val DATE_UTC_OFFSET_SECONDS = "dateUtcOffsetSeconds"
    const val END_DATE = "endDate"
    const val END_DATE_LOCAL = "endDateLocal"
    const val ID = "id"
    const val MODIFIED_AT = "modifiedAt"
    const val RECORD_REFERENCE = "recordReference"
    const val SOURCE_CLASS = "sourceClass"
    const val SOURCE_ID = "sourceId"
    const val SOURCE_TYPE = "sourceType"
    const val START_DATE = "startDate"
    const val START_DATE_LOCAL = "startDateLocal"
    const val STATUS = "status"
    const val TYPE = "type"
    const val UNIT = "unit"
    const val VALUE = "value"

}
