package com.meldalio.android.database

import au.h_2
import au.n0_2
import au.u0_2
import java.util.UUID

/**
 * Each if block handles one stored version and then advances oldVersion, so one call runs every
 * later step in turn. For example, a file at version 3 passes through steps 3 to 18. The blocks
 * must stay in ascending order.
 */
class LogbookRealmMigrations : n0_2 {

    companion object {

        /**
         * Must equal the version reached after the last step. LogbookRealmSchema.verify rejects a
         * file at any other version.
         */
        const val REALM_VERSION = 19
    }

    /**
     * Only changes a field when schema.l(fieldName) is false, so fields already converted are left
     * alone.
     */
    private fun ensureRequired(schema: u0_2, fieldName: String) {
        if (!schema.l(fieldName)) {
            if (schema.k(fieldName)) {
                // the primary key is dropped while the field is changed
                schema.n()
                // make the field required
                schema.p(fieldName, true)
                // restore the primary key
                schema.c(fieldName)
            } else {
                schema.p(fieldName, true)
            }
        }
    }

    override fun migrate(realm: h_2, oldVersion: Long, newVersion: Long) {
        val schema = realm.l()

        // Shadows the parameter so each step can advance it. newVersion is never read.
        var oldVersion = oldVersion
        // Version 0 has no step of its own. It is treated as version 1 and then receives
        // everything created in step 1.
        if (oldVersion == 0L) {
            oldVersion++
        }
        if (oldVersion == 1L) {

            val conversationParticipantSchema = schema.b("RealmConversationParticipant")
            conversationParticipantSchema.a("id", String::class.java).c("id")
                .a("joinedAt", Long::class.java)
                .a("confirmedAt", Long::class.java).o("confirmedAt")
                .a("firstName", String::class.java)
                .a(
                    "invitedByUsername",
                    String::class.java,
                    *intArrayOf(3)
                ).a("lastName", String::class.java).a("userId", String::class.java)

            val conversationSchema = schema.b("RealmConversation")
            conversationSchema.a("id", String::class.java, *intArrayOf(3))
                .c("id").a(
                    "createdAt",
                    Long::class.java
                ).a("title", String::class.java).a(
                    "creatorUsername",
                    String::class.java
                ).d(schema.c("RealmConversationParticipant"), "participants")

            val messageAttributeSchema = schema.b("RealmMessageAttribute")
            messageAttributeSchema.a("id", String::class.java).c("id").a(
                "key",
                String::class.java
            ).a("value", String::class.java)

            val messageAttachmentSchema = schema.b("RealmMessageAttachment")
            messageAttachmentSchema.a("id", String::class.java).c("id").a(
                "contentType",
                String::class.java
            ).a("displayName", String::class.java)

            val messageSchema = schema.b("RealmMessage")
            messageSchema.a("id", String::class.java).c("id").a("isDraft", Boolean::class.java)
                .a("status", Int::class.java).a("isUnread", Boolean::class.java)
                .a("createdAt", Long::class.java).a("type", String::class.java)
                .a("content", String::class.java).a("contentType", String::class.java)
                .a("username", String::class.java).a("conversationId", String::class.java)
                .d(schema.c("RealmMessageAttribute"), "attributes")
                .d(schema.c("RealmMessageAttachment"), "attachments")

            oldVersion++
        }
        if (oldVersion == 2L) {

            // Create the RealmSensorMeasurement schema
            schema.b("RealmSensorMeasurement").a("id", String::class.java).c("id")
                .a("dateUtcOffsetSeconds", Int::class.java)
                .a("startDate", Long::class.java)
                .a("startDateLocal", Long::class.java).b("startDateLocal")
                .a("endDate", Long::class.java)
                .a("endDateLocal", Long::class.java).b("endDateLocal")
                .a("recordReference", String::class.java)
                .a("sourceClass", String::class.java)
                .a("sourceId", String::class.java)
                .a("sourceType", String::class.java).a("type", String::class.java)
                .a("unit", String::class.java).a("value", Int::class.java)
                .a("modifiedAt", Int::class.java).a("status", Int::class.java)

            oldVersion++
        }
        // The ?. chain skips the change when the class is absent, but the version still advances.
        // Steps 5, 8, 9, 11, 12 and 13 behave the same way.
        if (oldVersion == 3L) {
            schema.c("RealmSensorMeasurement")?.b("sourceClass")
                ?.b("sourceId")?.b("sourceType")
                ?.b("recordReference")

            oldVersion++
        }
        if (oldVersion == 4L) {
            // Create the RealmBluetoothDevice schema
            schema.b("RealmBluetoothDevice").a("id", String::class.java).c("id")
                .a("deviceId", String::class.java).a(
                    "macAddress",
                    String::class.java
                ).a("serialNumber", String::class.java).a(
                    "activationDate",
                    Long::class.java
                ).a("lastImportDate", Long::class.java)
                .a("lastSyncedSequenceNumber", Int::class.java)

            oldVersion++
        }
        if (oldVersion == 5L) {
            schema.c("RealmBluetoothDevice")
                ?.a("targetRangeLowMgDl", Double::class.javaPrimitiveType)
                ?.a("targetRangeHighMgDl", Double::class.javaPrimitiveType)
                ?.a("displayBgUnit", String::class.java)

            oldVersion++
        }
        if (oldVersion == 6L) {
            // Create the RealmWeightScale schema
            schema.b("RealmWeightScale").a("id", String::class.java).c("id")
                .a("deviceId", String::class.java).a(
                    "macAddress",
                    String::class.java
                ).a("serialNumber", String::class.java).a("firstConnection", Boolean::class.java)

            oldVersion++
        }
        if (oldVersion == 7L) {
            // Create the RealmPump schema
            schema.b("RealmPump").a("id", String::class.java).c("id")
                .a("modelId", String::class.java).a(
                    "identifier",
                    String::class.java
                ).a("createdAt", Long::class.java)

            oldVersion++
        }
        if (oldVersion == 8L) {
            // Add the pump name to the RealmPump schema
            schema.c("RealmPump")?.a("name", String::class.java)

            oldVersion++
        }
        if (oldVersion == 9L) {
            // Add the fields lastSyncedBolusId + lastSyncedDateTime
            schema.c("RealmPump")?.a("lastSyncedBolusId", String::class.java)
                ?.a("lastSyncedDateTime", String::class.java)?.m("identifier")
            oldVersion++
        }
        if (oldVersion == 10L) {
            // Create the RealmBloodPressure schema
            schema.b("RealmBloodPressure").a("id", String::class.java).c("id")
                .a("deviceId", String::class.java).a(
                    "macAddress",
                    String::class.java
                ).a("serialNumber", String::class.java).a("firstConnection", Boolean::class.java)
            oldVersion++
        }
        if (oldVersion == 11L) {
            // Add the synchronization time field to the Weight Scale and Blood Pressure classes
            schema.c("RealmWeightScale")?.a("lastSyncTime", Long::class.java)?.o("lastSyncTime")
            schema.c("RealmBloodPressure")?.a("lastSyncTime", Long::class.java)?.o("lastSyncTime")

            oldVersion++
        }
        if (oldVersion == 12L) {
            // Make the identifying fields of RealmBloodPressure, RealmPump and RealmWeightScale required
            schema.c("RealmBloodPressure")?.let { realmBloodPressure ->
                ensureRequired(realmBloodPressure, "id")
                ensureRequired(realmBloodPressure, "deviceId")
                ensureRequired(realmBloodPressure, "macAddress")
            }
            schema.c("RealmPump")?.let { realmPump ->
                ensureRequired(realmPump, "id")
                ensureRequired(realmPump, "modelId")
                ensureRequired(realmPump, "name")
            }
            schema.c("RealmWeightScale")?.let { realmWeightScale ->
                ensureRequired(realmWeightScale, "id")
                ensureRequired(realmWeightScale, "deviceId")
                ensureRequired(realmWeightScale, "macAddress")
            }

            oldVersion++
        }
        if (oldVersion == 13L) {
            // Remove lastSyncedBolusId, lastSyncedDateTime
            schema.c("RealmPump")
                ?.m("lastSyncedBolusId")
                ?.m("lastSyncedDateTime")

            oldVersion++
        }
        if (oldVersion == 14L) {
            // Remove attachments from RealmMessages
            schema.c("RealmMessage")?.m("attachments")
            // Remove RealmMessageAttachment
            schema.i("RealmMessageAttachment")
            oldVersion++
        }
        // Steps 14 to 17 remove every class created in steps 1 to 10. A fully migrated file then
        // holds only the classes listed in LogbookRealmSchema.expectedSchema, none of which any
        // step here creates.
        if (oldVersion == 15L) {
            schema.i("RealmWeightScale")
            schema.i("RealmBloodPressure")
            schema.i("RealmPump")
            schema.i("RealmBluetoothDevice")

            oldVersion++
        }
        if (oldVersion == 16L) {
            schema.i("RealmConversation")
            schema.i("RealmConversationParticipant")
            schema.i("RealmMessage")
            schema.i("RealmMessageAttribute")

            oldVersion++
        }
        if (oldVersion == 17L) {
            schema.i("RealmSensorMeasurement")
            oldVersion++
        }
        // This is the last step, and no oldVersion++ follows it. A new step would need an
        // increment here and a higher REALM_VERSION.
        if (oldVersion == 18L) {
            // Unlike the earlier steps, a missing class here aborts the migration with
            // IllegalStateException instead of being skipped.
            val pumpBasalRateConfig = schema.c("RealmPumpBasalRateConfig")
                ?: error("Missing class RealmPumpBasalRateConfig")

            pumpBasalRateConfig.n()

            // give every existing config a new id before it becomes the primary key
            val query = realm.O()
            query.g()
            query.e().forEach {
                // randomUUID gives each row a distinct value, which a primary key field requires.
                it.l(UUID.randomUUID().toString())
            }
            // This follows the same drop, change and restore order as ensureRequired, with the row
            // update placed between the drop and the change.
            pumpBasalRateConfig.p("id", true)
            pumpBasalRateConfig.c("id")

            val pumpBasalRateConfigItem = schema.c("RealmPumpBasalRateConfigItem")
                ?: error("Missing class RealmPumpBasalRateConfigItem")

            // After this the item class keeps only secondsOffset and insulinUnits, which is what
            // LogbookRealmSchema.verify expects.
            pumpBasalRateConfigItem.m(DeletedRealmPumpBasalRateConfigItemFields.PUMP_BASAL_RATE_CONFIG)
        }
    }
}
