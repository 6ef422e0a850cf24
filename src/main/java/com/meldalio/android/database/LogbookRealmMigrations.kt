/*
 * Upgrades the logbook Realm schema from any older version to version 19 through Realm's migration
 * hook. migrate copies oldVersion into a mutable local and runs a chain of if blocks in ascending
 * order. Each block edits the schema for one version and increments the counter, so a file at
 * version 5 runs the blocks for 5 through 18 in a single call. Every class these steps create is
 * removed again by steps 14 to 17. Step 18 reshapes the pump basal rate config classes, which no
 * step creates. ensureRequired is the helper step 12 uses to make fields non-nullable without
 * losing a primary key.
 */
package com.meldalio.android.database

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import java.util.UUID

class LogbookRealmMigrations : RealmMigration {

    companion object {

        /**
         * The schema version reached after step 18. LogbookRealmSchema.verify rejects any file
         * whose stored version differs from it.
         */
        const val REALM_VERSION = 19
    }

    /**
     * Only changes a field when schema.isRequired(fieldName) is false, so fields already converted are left
     * alone.
     */
    private fun ensureRequired(schema: RealmObjectSchema, fieldName: String) {
        if (!schema.isRequired(fieldName)) {
            // A primary-key field is not passed to setRequired while it is still the key. The key
            // is taken off first and put back on the same field afterwards.
            if (schema.isPrimaryKey(fieldName)) {
                // the primary key is dropped while the field is changed
                schema.removePrimaryKey()
                // make the field required
                schema.setRequired(fieldName, true)
                // restore the primary key
                schema.addPrimaryKey(fieldName)
            } else {
                schema.setRequired(fieldName, true)
            }
        }
    }

    /**
     * newVersion is never read, so the chain always runs through to the last step whatever target
     * is passed in.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema

        var oldVersion = oldVersion
        // Version 0 has no changes of its own and goes straight on as version 1.
        if (oldVersion == 0L) {
            oldVersion++
        }
        if (oldVersion == 1L) {

            // Step 1 builds the messaging classes. The participant class is created before the
            // conversation class because the participants list is built from schema.get of it.
            // Attribute and attachment come before message for the same reason.
            val conversationParticipantSchema = schema.create("RealmConversationParticipant")
            // invitedByUsername is the only String field of this class that is added with
            // FieldAttribute.REQUIRED.
            conversationParticipantSchema.addField("id", String::class.java).addPrimaryKey("id")
                .addField("joinedAt", Long::class.java)
                .addField("confirmedAt", Long::class.java).setNullable("confirmedAt", true)
                .addField("firstName", String::class.java)
                .addField(
                    "invitedByUsername",
                    String::class.java,
                    FieldAttribute.REQUIRED
                ).addField("lastName", String::class.java).addField("userId", String::class.java)

            val conversationSchema = schema.create("RealmConversation")
            // In this step only the conversation id is added with FieldAttribute.REQUIRED. The
            // other ids are added plainly before becoming primary keys.
            conversationSchema.addField("id", String::class.java, FieldAttribute.REQUIRED)
                .addPrimaryKey("id").addField(
                    "createdAt",
                    Long::class.java
                ).addField("title", String::class.java).addField(
                    "creatorUsername",
                    String::class.java
                ).addRealmListField("participants", schema.get("RealmConversationParticipant"))

            val messageAttributeSchema = schema.create("RealmMessageAttribute")
            messageAttributeSchema.addField("id", String::class.java).addPrimaryKey("id").addField(
                "key",
                String::class.java
            ).addField("value", String::class.java)

            val messageAttachmentSchema = schema.create("RealmMessageAttachment")
            messageAttachmentSchema.addField("id", String::class.java).addPrimaryKey("id").addField(
                "contentType",
                String::class.java
            ).addField("displayName", String::class.java)

            val messageSchema = schema.create("RealmMessage")
            messageSchema.addField("id", String::class.java).addPrimaryKey("id").addField("isDraft", Boolean::class.java)
                .addField("status", Int::class.java).addField("isUnread", Boolean::class.java)
                .addField("createdAt", Long::class.java).addField("type", String::class.java)
                .addField("content", String::class.java).addField("contentType", String::class.java)
                .addField("username", String::class.java).addField("conversationId", String::class.java)
                .addRealmListField("attributes", schema.get("RealmMessageAttribute"))
                .addRealmListField("attachments", schema.get("RealmMessageAttachment"))

            oldVersion++
        }
        // Step 2 creates the sensor measurement class, with indexes on the two local date fields.
        if (oldVersion == 2L) {

            // Create the RealmSensorMeasurement schema
            schema.create("RealmSensorMeasurement").addField("id", String::class.java).addPrimaryKey("id")
                .addField("dateUtcOffsetSeconds", Int::class.java)
                .addField("startDate", Long::class.java)
                .addField("startDateLocal", Long::class.java).addIndex("startDateLocal")
                .addField("endDate", Long::class.java)
                .addField("endDateLocal", Long::class.java).addIndex("endDateLocal")
                .addField("recordReference", String::class.java)
                .addField("sourceClass", String::class.java)
                .addField("sourceId", String::class.java)
                .addField("sourceType", String::class.java).addField("type", String::class.java)
                .addField("unit", String::class.java).addField("value", Int::class.java)
                .addField("modifiedAt", Int::class.java).addField("status", Int::class.java)

            oldVersion++
        }
        // Step 3 uses a chain of safe calls. If the class is missing, all four indexes are skipped
        // and the version still advances, as in every other step that starts with schema.get and
        // ?.
        if (oldVersion == 3L) {
            schema.get("RealmSensorMeasurement")?.addIndex("sourceClass")
                ?.addIndex("sourceId")?.addIndex("sourceType")
                ?.addIndex("recordReference")

            oldVersion++
        }
        if (oldVersion == 4L) {
            // Create the RealmBluetoothDevice schema
            schema.create("RealmBluetoothDevice").addField("id", String::class.java).addPrimaryKey("id")
                .addField("deviceId", String::class.java).addField(
                    "macAddress",
                    String::class.java
                ).addField("serialNumber", String::class.java).addField(
                    "activationDate",
                    Long::class.java
                ).addField("lastImportDate", Long::class.java)
                .addField("lastSyncedSequenceNumber", Int::class.java)

            oldVersion++
        }
        if (oldVersion == 5L) {
            // Step 5 adds the target range fields as primitive doubles, plus the display unit, to
            // the Bluetooth device class.
            schema.get("RealmBluetoothDevice")
                ?.addField("targetRangeLowMgDl", Double::class.javaPrimitiveType)
                ?.addField("targetRangeHighMgDl", Double::class.javaPrimitiveType)
                ?.addField("displayBgUnit", String::class.java)

            oldVersion++
        }
        if (oldVersion == 6L) {
            // Create the RealmWeightScale schema
            schema.create("RealmWeightScale").addField("id", String::class.java).addPrimaryKey("id")
                .addField("deviceId", String::class.java).addField(
                    "macAddress",
                    String::class.java
                ).addField("serialNumber", String::class.java).addField("firstConnection", Boolean::class.java)

            oldVersion++
        }
        if (oldVersion == 7L) {
            // Create the RealmPump schema
            schema.create("RealmPump").addField("id", String::class.java).addPrimaryKey("id")
                .addField("modelId", String::class.java).addField(
                    "identifier",
                    String::class.java
                ).addField("createdAt", Long::class.java)

            oldVersion++
        }
        if (oldVersion == 8L) {
            // Add the pump name to the RealmPump schema
            schema.get("RealmPump")?.addField("name", String::class.java)

            oldVersion++
        }
        // Besides adding the two fields, this step drops identifier, which step 7 created. Step 13
        // later removes the two added fields again.
        if (oldVersion == 9L) {
            // Add the fields lastSyncedBolusId + lastSyncedDateTime
            schema.get("RealmPump")?.addField("lastSyncedBolusId", String::class.java)
                ?.addField("lastSyncedDateTime", String::class.java)?.removeField("identifier")
            oldVersion++
        }
        if (oldVersion == 10L) {
            // Create the RealmBloodPressure schema
            schema.create("RealmBloodPressure").addField("id", String::class.java).addPrimaryKey("id")
                .addField("deviceId", String::class.java).addField(
                    "macAddress",
                    String::class.java
                ).addField("serialNumber", String::class.java).addField("firstConnection", Boolean::class.java)
            oldVersion++
        }
        if (oldVersion == 11L) {
            // Add the synchronization time field to the Weight Scale and Blood Pressure classes
            schema.get("RealmWeightScale")?.addField("lastSyncTime", Long::class.java)?.setNullable("lastSyncTime", true)
            schema.get("RealmBloodPressure")?.addField("lastSyncTime", Long::class.java)?.setNullable("lastSyncTime", true)

            oldVersion++
        }
        if (oldVersion == 12L) {
            // Make the identifying fields of RealmBloodPressure, RealmPump and RealmWeightScale required
            schema.get("RealmBloodPressure")?.let { realmBloodPressure ->
                ensureRequired(realmBloodPressure, "id")
                // Only id is a primary key here, so deviceId and macAddress take the plain
                // setRequired branch of ensureRequired.
                ensureRequired(realmBloodPressure, "deviceId")
                ensureRequired(realmBloodPressure, "macAddress")
            }
            // RealmPump lost identifier in step 9, so here its identifying fields besides id are
            // modelId and name. name was added in step 8.
            schema.get("RealmPump")?.let { realmPump ->
                ensureRequired(realmPump, "id")
                ensureRequired(realmPump, "modelId")
                ensureRequired(realmPump, "name")
            }
            schema.get("RealmWeightScale")?.let { realmWeightScale ->
                ensureRequired(realmWeightScale, "id")
                ensureRequired(realmWeightScale, "deviceId")
                ensureRequired(realmWeightScale, "macAddress")
            }

            oldVersion++
        }
        if (oldVersion == 13L) {
            // Remove lastSyncedBolusId, lastSyncedDateTime
            schema.get("RealmPump")
                ?.removeField("lastSyncedBolusId")
                ?.removeField("lastSyncedDateTime")

            oldVersion++
        }
        // The list field that points at RealmMessageAttachment is removed first, and then the
        // class it referenced.
        if (oldVersion == 14L) {
            // Remove attachments from RealmMessages
            schema.get("RealmMessage")?.removeField("attachments")
            // Remove RealmMessageAttachment
            schema.remove("RealmMessageAttachment")
            oldVersion++
        }
        // Step 15 drops the device classes created in steps 4, 6, 7 and 10.
        if (oldVersion == 15L) {
            schema.remove("RealmWeightScale")
            schema.remove("RealmBloodPressure")
            schema.remove("RealmPump")
            schema.remove("RealmBluetoothDevice")

            oldVersion++
        }
        // Step 16 drops the remaining messaging classes from step 1.
        if (oldVersion == 16L) {
            schema.remove("RealmConversation")
            schema.remove("RealmConversationParticipant")
            schema.remove("RealmMessage")
            schema.remove("RealmMessageAttribute")

            oldVersion++
        }
        // Step 17 drops the sensor measurement class from step 2.
        if (oldVersion == 17L) {
            schema.remove("RealmSensorMeasurement")
            oldVersion++
        }
        if (oldVersion == 18L) {
            // Unlike earlier steps, a missing class here is not skipped: error throws
            // IllegalStateException and the migration stops.
            val pumpBasalRateConfig = schema.get("RealmPumpBasalRateConfig")
                ?: error("Missing class RealmPumpBasalRateConfig")

            // The key is removed before the ids are rewritten. It is added back on the same field
            // only once every row holds a fresh UUID.
            pumpBasalRateConfig.removePrimaryKey()

            // give every existing config a new id before it becomes the primary key
            val query = realm.where("RealmPumpBasalRateConfig")
            query.findAll().forEach {
                // Each row gets a new random UUID string, which replaces any previous id value.
                it.setString("id", UUID.randomUUID().toString())
            }
            // Making id required comes after the loop, so no row is left with a null id at that
            // point.
            pumpBasalRateConfig.setRequired("id", true)
            pumpBasalRateConfig.addPrimaryKey("id")

            val pumpBasalRateConfigItem = schema.get("RealmPumpBasalRateConfigItem")
                ?: error("Missing class RealmPumpBasalRateConfigItem")

            // After this the item class keeps only secondsOffset and insulinUnits, which is the
            // exact field set verify expects for it.
            pumpBasalRateConfigItem.removeField(DeletedRealmPumpBasalRateConfigItemFields.PUMP_BASAL_RATE_CONFIG)
        }
    }
}
