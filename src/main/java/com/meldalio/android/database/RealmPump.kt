/*
 * Groups field-name strings as compile-time constants; being internal, the object is visible only
 * within its own module.
 */
package com.meldalio.android.database

internal object RealmPump {
    const val ID = "id"
    const val MODEL_ID = "modelId"
    const val IDENTIFIER = "identifier"
    const val CREATED_AT = "createdAt"
    const val NAME = "name"
    const val LAST_SYNCED_BOLUS_ID = "lastSyncedBolusId"
    const val LAST_SYNCED_DATE_TIME = "lastSyncedDateTime"
}
