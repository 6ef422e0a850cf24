/*
 * A function object that holds two texts, an Int and a selector and dispatches on kind. Kinds 0
 * and 1 forward the values to NightLowCardContentProvider item builders. Kind 2 treats obj as a
 * database handle and reads one DataPointInfo row. Any other kind, including negative ones, builds
 * a warm-up notification through DefaultStatusNotificationProvider. For each kind, obj must have
 * the type that branch casts it to.
 */
package com.meldalio.cgm.feature.nightlow.android.card

import com.meldalio.cgm.feature.status.notifier.notification.DefaultStatusNotificationProvider
import com.meldalio.notification.api.NotificationData
import com.meldalio.ui.components.cards.builder.content.widgetbody.DescriptiveWidgetItemBuilder
import com.meldalio.ui.components.cards.builder.content.widgetbody.WidgetBodyBuilder

import app.datapoint.model.DataPointInfo
import app.datapoint.model.EncodedData
import app.datapoint.model.Integrity
import app.datapoint.model.SourceReference
import app.datapoint.model.Timestamp

import db.StatementColumns

import sqlite.InsulinDoseRecord
import sqlite.SqliteStatement

/**
 * Holds the captured values of several lambdas and runs the one chosen by [kind];
 * kind 2 loads the [DataPointInfo] that matches a source reference, instance and type.
 */
class NightLowCardDataLookup(
    val firstText: String,
    val number: Int,
    val secondText: String,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 pass the same three values in the same order and differ only in the
            // builder type obj is cast to.
            0 -> NightLowCardContentProvider.buildDescriptiveItem(firstText, secondText, number, obj as DescriptiveWidgetItemBuilder)
            1 -> NightLowCardContentProvider.buildBodyItem(firstText, secondText, number, obj as WidgetBodyBuilder)
            2 -> {
                val connection = obj as InsulinDoseRecord
                // firstText binds to source_reference, secondText to source_instance and number to
                // source_sourceType. Bind positions are 1-based.
                val statement: SqliteStatement = connection.prepare("SELECT * FROM DataPointInfo WHERE source_reference = ? AND source_instance = ? AND source_sourceType = ? ")
                try {
                    statement.bindText(1, firstText)
                    statement.bindText(2, secondText)
                    statement.bindInt(3, number)
                    // Every column index is looked up by name once, before stepping, so the row
                    // getters read by position. SELECT * means these indices follow the table's
                    // column order, not the order of these lookups.
                    val idIndex = StatementColumns.columnIndex(statement, "id")
                    val createdByIndex = StatementColumns.columnIndex(statement, "createdBy")
                    val modifiedByIndex = StatementColumns.columnIndex(statement, "modifiedBy")
                    val metaIndex = StatementColumns.columnIndex(statement, "meta")
                    val changeIndexIndex = StatementColumns.columnIndex(statement, "changeIndex")
                    val stateIndex = StatementColumns.columnIndex(statement, "state")
                    val startMillisIndex = StatementColumns.columnIndex(statement, "start_timestampMilliseconds")
                    val startZoneIndex = StatementColumns.columnIndex(statement, "start_timezone")
                    val endMillisIndex = StatementColumns.columnIndex(statement, "end_timestampMilliseconds")
                    val endZoneIndex = StatementColumns.columnIndex(statement, "end_timezone")
                    val createdAtMillisIndex = StatementColumns.columnIndex(statement, "createdAt_timestampMilliseconds")
                    val createdAtZoneIndex = StatementColumns.columnIndex(statement, "createdAt_timezone")
                    val modifiedAtMillisIndex = StatementColumns.columnIndex(statement, "modifiedAt_timestampMilliseconds")
                    val modifiedAtZoneIndex = StatementColumns.columnIndex(statement, "modifiedAt_timezone")
                    val sourceTypeIndex = StatementColumns.columnIndex(statement, "source_sourceType")
                    val sourceInstanceIndex = StatementColumns.columnIndex(statement, "source_instance")
                    val sourceReferenceIndex = StatementColumns.columnIndex(statement, "source_reference")
                    val dataCodeIndex = StatementColumns.columnIndex(statement, "data_code")
                    val dataVersionIndex = StatementColumns.columnIndex(statement, "data_version")
                    val dataPayloadIndex = StatementColumns.columnIndex(statement, "data_payload")
                    val integrityModeIndex = StatementColumns.columnIndex(statement, "integrity_mode")
                    val integrityDataIndex = StatementColumns.columnIndex(statement, "integrity_integrityData")
                    // Only the first matching row is read and any later rows are ignored. If
                    // nothing matches, the result is null.
                    val dataPointInfo = if (statement.step()) {
                        // Integer columns are read as Long and then narrowed. data_code becomes a
                        // Short, while data_version and integrity_mode become Bytes, so only the
                        // low bits survive. For example, 70000 becomes 4464 as a Short.
                        DataPointInfo(
                            statement.getLong(idIndex),
                            Timestamp(statement.getLong(startMillisIndex), statement.getText(startZoneIndex)),
                            Timestamp(statement.getLong(endMillisIndex), statement.getText(endZoneIndex)),
                            Timestamp(statement.getLong(createdAtMillisIndex), statement.getText(createdAtZoneIndex)),
                            statement.getText(createdByIndex),
                            Timestamp(statement.getLong(modifiedAtMillisIndex), statement.getText(modifiedAtZoneIndex)),
                            statement.getText(modifiedByIndex),
                            if (statement.isNull(sourceTypeIndex) && statement.isNull(sourceInstanceIndex) && statement.isNull(sourceReferenceIndex)) {
                                null
                            } else {
                                // This runs when any of the three source columns is non-null; only
                                // all three being null gives a null reference. The argument order
                                // here is type, instance, reference, unlike the bind order.
                                SourceReference(statement.getLong(sourceTypeIndex).toInt(), statement.getText(sourceInstanceIndex), statement.getText(sourceReferenceIndex))
                            },
                            EncodedData(statement.getLong(dataCodeIndex).toInt().toShort(), statement.getLong(dataVersionIndex).toInt().toByte(), statement.getText(dataPayloadIndex)),
                            statement.getText(metaIndex),
                            Integrity(statement.getLong(integrityModeIndex).toInt().toByte(), statement.getText(integrityDataIndex)),
                            statement.getLong(changeIndexIndex),
                            statement.getText(stateIndex),
                        )
                    } else {
                        null
                    }
                    dataPointInfo
                } finally {
                    // Closing in finally releases the statement on a normal return and also when
                    // binding, a column lookup or a getter throws.
                    statement.close()
                }
            }
            else -> DefaultStatusNotificationProvider.buildWarmUp(firstText, secondText, number, obj as NotificationData)
        }
    }
}
