/*
 * Maps a DataPointInfo table row for one source into a DataPointInfo object, and passes card and
 * notification text straight on to shared builders. The three small internal functions hand title,
 * message and icon resource unchanged to NightLowCardContentProvider or
 * DefaultStatusNotificationProvider. DataPointInfoLookup filters rows by source reference,
 * instance and type, and builds at most one result from them. It rejoins the flattened timestamp,
 * source, data and integrity columns into nested values and closes its statement before returning
 * or throwing.
 */
package com.meldalio.cgm.feature.nightlow.android.card

import app.datapoint4.DataPointInfo
import app.datapoint4.EncodedData
import app.datapoint4.Integrity
import app.datapoint4.SourceReference
import app.datapoint4.TimestampWithZone
import com.meldalio.cgm.feature.status.notifier.notification.DefaultStatusNotificationProvider
import com.meldalio.notification.api.NotificationData
import com.meldalio.ui.components.cards.builder.content.widgetbody.DescriptiveWidgetItemBuilder
import com.meldalio.ui.components.cards.builder.content.widgetbody.WidgetBodyBuilder
import rz.g_2
import androidx.sqlite.SQLiteConnection
import v7.c_2

internal fun nightLowDescriptiveItem(title: String, message: String, iconRes: Int, builder: DescriptiveWidgetItemBuilder) =
   NightLowCardContentProvider.buildDescriptiveItem(title, message, iconRes, builder)

internal fun nightLowWidgetBody(title: String, message: String, iconRes: Int, builder: WidgetBodyBuilder) =
   NightLowCardContentProvider.buildWidgetBody(title, message, iconRes, builder)

internal fun statusNotification(title: String, message: String, iconRes: Int, data: NotificationData) =
   DefaultStatusNotificationProvider.buildNotification(title, message, iconRes, data)

/**
 * Returns either one fully built DataPointInfo or null when the a0 check fails, and passes on any
 * exception thrown while reading.
 */
fun DataPointInfoLookup(sourceReference: String, sourceType: Int, sourceInstance: String, connection: SQLiteConnection): DataPointInfo? {
   // The placeholders are reference, instance and type, in that order, so the positions 1, 2 and 3
   // used below must follow the same order if this clause is edited.
   val _sql: String = "SELECT * FROM DataPointInfo WHERE source_reference = ? AND source_instance = ? AND source_sourceType = ? ";
   val _statement: c_2 = connection.c0(_sql);
   try {
      _statement.s(1, sourceReference);
      _statement.s(2, sourceInstance);
      // The Int type is widened to Long for the third placeholder and narrowed back with toInt
      // when source_sourceType is read.
      _statement.h(3, sourceType.toLong());
      // Each value found here is the position later passed to getLong, getText and isNull, so
      // these strings must match the table's column names exactly.
      val _cursorIndexOfId: Int = g_2.z(_statement, "id");
      val _cursorIndexOfCreatedBy: Int = g_2.z(_statement, "createdBy");
      val _cursorIndexOfModifiedBy: Int = g_2.z(_statement, "modifiedBy");
      val _cursorIndexOfMeta: Int = g_2.z(_statement, "meta");
      val _cursorIndexOfChangeIndex: Int = g_2.z(_statement, "changeIndex");
      val _cursorIndexOfState: Int = g_2.z(_statement, "state");
      val _cursorIndexOfStartTimestampMilliseconds: Int = g_2.z(_statement, "start_timestampMilliseconds");
      val _cursorIndexOfStartTimezone: Int = g_2.z(_statement, "start_timezone");
      val _cursorIndexOfEndTimestampMilliseconds: Int = g_2.z(_statement, "end_timestampMilliseconds");
      val _cursorIndexOfEndTimezone: Int = g_2.z(_statement, "end_timezone");
      val _cursorIndexOfCreatedAtTimestampMilliseconds: Int = g_2.z(_statement, "createdAt_timestampMilliseconds");
      val _cursorIndexOfCreatedAtTimezone: Int = g_2.z(_statement, "createdAt_timezone");
      val _cursorIndexOfModifiedAtTimestampMilliseconds: Int = g_2.z(_statement, "modifiedAt_timestampMilliseconds");
      val _cursorIndexOfModifiedAtTimezone: Int = g_2.z(_statement, "modifiedAt_timezone");
      val _cursorIndexOfSourceSourceType: Int = g_2.z(_statement, "source_sourceType");
      val _cursorIndexOfSourceInstance: Int = g_2.z(_statement, "source_instance");
      val _cursorIndexOfSourceReference: Int = g_2.z(_statement, "source_reference");
      val _cursorIndexOfDataCode: Int = g_2.z(_statement, "data_code");
      val _cursorIndexOfDataVersion: Int = g_2.z(_statement, "data_version");
      val _cursorIndexOfDataPayload: Int = g_2.z(_statement, "data_payload");
      val _cursorIndexOfIntegrityMode: Int = g_2.z(_statement, "integrity_mode");
      val _cursorIndexOfIntegrityIntegrityData: Int = g_2.z(_statement, "integrity_integrityData");
      val _result: DataPointInfo?;
      // a0 is called only once, so at most one DataPointInfo is built even when several rows
      // match.
      if (_statement.a0()) {
         val _tmpId: Long = _statement.getLong(_cursorIndexOfId);
         val _tmpCreatedBy: String = _statement.getText(_cursorIndexOfCreatedBy);
         val _tmpModifiedBy: String = _statement.getText(_cursorIndexOfModifiedBy);
         val _tmpMeta: String = _statement.getText(_cursorIndexOfMeta);
         val _tmpChangeIndex: Long = _statement.getLong(_cursorIndexOfChangeIndex);
         val _tmpState: String = _statement.getText(_cursorIndexOfState);
         // Each timestamp is stored as a milliseconds column plus a timezone column, and the pairs
         // are rejoined here.
         val _tmpStart: TimestampWithZone = TimestampWithZone(_statement.getLong(_cursorIndexOfStartTimestampMilliseconds), _statement.getText(_cursorIndexOfStartTimezone));
         val _tmpEnd: TimestampWithZone = TimestampWithZone(_statement.getLong(_cursorIndexOfEndTimestampMilliseconds), _statement.getText(_cursorIndexOfEndTimezone));
         val _tmpCreatedAt: TimestampWithZone = TimestampWithZone(_statement.getLong(_cursorIndexOfCreatedAtTimestampMilliseconds), _statement.getText(_cursorIndexOfCreatedAtTimezone));
         val _tmpModifiedAt: TimestampWithZone = TimestampWithZone(_statement.getLong(_cursorIndexOfModifiedAtTimestampMilliseconds), _statement.getText(_cursorIndexOfModifiedAtTimezone));
         val _tmpSource: SourceReference?;
         // The source stays null only when all three of its columns are null; if just one or two
         // are null, the else branch still reads all three.
         if (_statement.isNull(_cursorIndexOfSourceSourceType) && _statement.isNull(_cursorIndexOfSourceInstance) && _statement.isNull(_cursorIndexOfSourceReference)) {
            _tmpSource = null;
         } else {
            _tmpSource = SourceReference(_statement.getLong(_cursorIndexOfSourceSourceType).toInt(), _statement.getText(_cursorIndexOfSourceInstance), _statement.getText(_cursorIndexOfSourceReference));
         }
         // Narrowing truncates without a range check: a data_code of 70000 becomes the Short 4464,
         // and a data_version of 300 becomes the Byte 44.
         val _tmpData: EncodedData = EncodedData(_statement.getLong(_cursorIndexOfDataCode).toInt().toShort(), _statement.getLong(_cursorIndexOfDataVersion).toInt().toByte(), _statement.getText(_cursorIndexOfDataPayload));
         // integrity_mode narrows to Byte in the same way, so values above 127 wrap to negatives;
         // for example, 200 becomes -56.
         val _tmpIntegrity: Integrity = Integrity(_statement.getLong(_cursorIndexOfIntegrityMode).toInt().toByte(), _statement.getText(_cursorIndexOfIntegrityIntegrityData));
         // The arguments follow DataPointInfo's parameter order, not the column order above:
         // createdBy comes after createdAt, and meta sits between data and integrity.
         _result = DataPointInfo(_tmpId, _tmpStart, _tmpEnd, _tmpCreatedAt, _tmpCreatedBy, _tmpModifiedAt, _tmpModifiedBy, _tmpSource, _tmpData, _tmpMeta, _tmpIntegrity, _tmpChangeIndex, _tmpState);
      } else {
         _result = null;
      }
      return _result;
   } finally {
      // Runs on both return paths and when any read throws, so the statement never outlives this
      // call.
      _statement.close();
   }
}
