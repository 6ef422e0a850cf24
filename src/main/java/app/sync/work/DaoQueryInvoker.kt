/*
 * Applies one Long, fixed at construction, to whatever object the caller passes to invoke, and
 * kind picks one of twenty-two branches. Several branches open a prepared SQL statement on the
 * passed connection, bind the Long as its only parameter, map the result columns into model
 * objects and close the statement in a finally block. Others pass the Long and the cast input to
 * static helpers, resume a pending frame, draw a line, build a cached handle image or set a
 * semantics entry. Both fields are read-only, so one instance can be invoked many times with the
 * same behaviour. An input of the wrong type for the chosen kind fails at its cast.
 */
package app.sync.work

import com.braze.requests.framework.b_2
import com.braze.requests.framework.g_2
import com.braze.requests.framework.h_2
import com.meldalio.bluecandy.service.cgm.server.CommandServerExtension
import com.meldalio.bluecandy.service.cgm.server.time.Timed
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao_Impl
import com.meldalio.logbook.common.healthdataprovider.device.HealthDataProviderDevice
import com.meldalio.logbook.common.healthdataprovider.device.UpdateHealthDataProviderLastSyncUseCase
import com.meldalio.logbook.common.historysyncstorage.dao.HistorySyncDao_Impl
import com.meldalio.logbook.common.reminder.setting.ReminderStore
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.CommentDraftDao_Impl
import com.meldalio.logbook.feature.learnmore.HandleImageDrawer
import converters.WorkConverters
import dimensions.LineDimensions
import drawcache.CacheScope
import drawing.DrawingScope
import frames.PendingFrame
import graphics.TintFilter
import handles.Handle
import network.NetworkRequestHolder
import results.ResultUnwrapper
import roomutil.StatementUtil
import rows.RowChanges
import selection.HandleAnchor
import selection.HandleImages
import selection.HandleInfo
import selection.HandleKeys
import semantics.SemanticsReceiver
import sqlite.SqlConnection
import sqlite.SqlStatement
import syncstore.Conflict
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfo
import syncstore.DataPointIntegrity
import syncstore.DataPointPayload
import syncstore.DataPointSource
import syncstore.SyncInfo
import syncstore.ZonedTimestamp
import workmodel.Backoff
import workmodel.NetworkRequirement
import workmodel.QuotaPolicy
import workmodel.WorkConstraints
import workmodel.WorkData
import workmodel.WorkDataCodec
import workmodel.WorkState

/**
 * Function capturing a single [argument]; [kind] selects what it does with its input.
 */
class DaoQueryInvoker(
    val argument: Long,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Sets kind to 14, so an instance built from the Long alone takes the drawing branch and
     * expects a DrawingScope as input.
     */
    constructor(argument: Long) : this(argument, 14)

    /**
     * Every branch returns from inside the when, so no code after it runs. Query branches return a
     * list, a nullable row object or a row count. Side-effect branches return Unit, and forwarding
     * branches return whatever their helper returns. Any kind outside 0 to 20, such as -1 or 99,
     * falls to the last branch and runs its SyncInfo lookup.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The connection is only borrowed: the statement prepared on it is closed here,
                // but the connection itself is left open for the caller.
                val _connection = p1 as SqlConnection
                // The bound Long is an inclusive lower limit on last_enqueue_time, so argument
                // 1000 keeps a row enqueued at exactly 1000. The state filter is a fixed numeric
                // set, and rows come back with the most recent enqueue first.
                val _sql: String = "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC"
                val _stmt: SqlStatement = _connection.prepare(_sql)
                // The try starts right after prepare, so the finally closes the statement even
                // when binding, column lookup or row mapping throws.
                try {
                    var _argIndex: Int = 1
                    // SQL parameters are numbered from 1, so index 1 is the single placeholder in
                    // the query.
                    _stmt.bindLong(_argIndex, argument)
                    // Column positions are looked up by name once, before stepping, and the loop
                    // then reads by index, so the column order of select * does not matter. A
                    // column missing from the table makes this throw before any row is read.
                    val _columnIndexOfId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfState: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "state")
                    val _columnIndexOfWorkerClassName: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "worker_class_name")
                    val _columnIndexOfInputMergerClassName: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "input_merger_class_name")
                    val _columnIndexOfInput: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "input")
                    val _columnIndexOfOutput: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "output")
                    val _columnIndexOfInitialDelay: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "initial_delay")
                    val _columnIndexOfIntervalDuration: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "interval_duration")
                    val _columnIndexOfFlexDuration: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "flex_duration")
                    val _columnIndexOfRunAttemptCount: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "run_attempt_count")
                    val _columnIndexOfBackoffPolicy: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "backoff_policy")
                    val _columnIndexOfBackoffDelayDuration: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "backoff_delay_duration")
                    val _columnIndexOfLastEnqueueTime: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "last_enqueue_time")
                    val _columnIndexOfMinimumRetentionDuration: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "minimum_retention_duration")
                    val _columnIndexOfScheduleRequestedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "schedule_requested_at")
                    val _columnIndexOfRunInForeground: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "run_in_foreground")
                    val _columnIndexOfOutOfQuotaPolicy: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "out_of_quota_policy")
                    val _columnIndexOfPeriodCount: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "period_count")
                    val _columnIndexOfGeneration: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "generation")
                    val _columnIndexOfNextScheduleTimeOverride: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "next_schedule_time_override")
                    val _columnIndexOfNextScheduleTimeOverrideGeneration: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation")
                    val _columnIndexOfStopReason: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "stop_reason")
                    val _columnIndexOfTraceTag: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "trace_tag")
                    val _columnIndexOfBackoffOnSystemInterruptions: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions")
                    val _columnIndexOfRequiredNetworkType: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "required_network_type")
                    val _columnIndexOfRequiredNetworkRequestParcelable: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "required_network_request")
                    val _columnIndexOfRequiresCharging: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "requires_charging")
                    val _columnIndexOfRequiresDeviceIdle: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "requires_device_idle")
                    val _columnIndexOfRequiresBatteryNotLow: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "requires_battery_not_low")
                    val _columnIndexOfRequiresStorageNotLow: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "requires_storage_not_low")
                    val _columnIndexOfTriggerContentUpdateDelay: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "trigger_content_update_delay")
                    val _columnIndexOfTriggerMaxContentDelay: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "trigger_max_content_delay")
                    val _columnIndexOfContentUriTriggers: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "content_uri_triggers")
                    // The list starts empty, so a query that matches no rows returns an empty list
                    // rather than null.
                    val _result: MutableList<WorkSpec> = mutableListOf<WorkSpec>()
                    // Each step moves to the next row; false after the last row ends the loop.
                    while (_stmt.step()) {
                        val _item: WorkSpec
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        // Integer columns come back as Long and are narrowed with toInt, which
                        // keeps only the low 32 bits. The converter then maps the resulting code
                        // to a WorkState.
                        val _tmpState: WorkState = WorkConverters.toState(_stmt.getLong(_columnIndexOfState).toInt())
                        val _tmpWorkerClassName: String
                        _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
                        val _tmpInputMergerClassName: String?
                        _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
                        val _tmpInput: WorkData
                        val _tmp: ByteArray
                        _tmp = _stmt.getBlob(_columnIndexOfInput)
                        // Input and output are stored as blobs and decoded through WorkDataCodec
                        // before they reach WorkSpec.
                        _tmpInput = WorkDataCodec.fromByteArray(_tmp)
                        val _tmpOutput: WorkData
                        val _tmp_1: ByteArray
                        _tmp_1 = _stmt.getBlob(_columnIndexOfOutput)
                        _tmpOutput = WorkDataCodec.fromByteArray(_tmp_1)
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                        val _tmpRunAttemptCount: Int
                        // The attempt count is narrowed to Int the same way as the state code.
                        _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                        val _tmpBackoffPolicy: Backoff
                        _tmpBackoffPolicy = WorkConverters.toBackoffPolicy(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                        val _tmpLastEnqueueTime: Long
                        _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                        val _tmpMinimumRetentionDuration: Long
                        _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                        val _tmpScheduleRequestedAt: Long
                        _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                        val _tmpRunInForeground: Boolean
                        // Booleans are stored as integers: 0 reads as false and any other value,
                        // such as 1 or 7, reads as true.
                        _tmpRunInForeground = _stmt.getLong(_columnIndexOfRunInForeground).toInt() != 0
                        val _tmpOutOfQuotaPolicy: QuotaPolicy
                        _tmpOutOfQuotaPolicy = WorkConverters.toOutOfQuotaPolicy(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
                        val _tmpPeriodCount: Int
                        _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                        val _tmpGeneration: Int
                        _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
                        val _tmpNextScheduleTimeOverride: Long
                        _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                        val _tmpNextScheduleTimeOverrideGeneration: Int
                        _tmpNextScheduleTimeOverrideGeneration = _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                        val _tmpStopReason: Int
                        _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                        // trace_tag is checked for NULL before it is read, so a missing tag stays
                        // null instead of being read as text.
                        val _tmpTraceTag: String?
                        if (_stmt.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null
                        } else {
                            _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                        }
                        // This column keeps three outcomes: SQL NULL stays null, 0 becomes false
                        // and any other integer becomes true, so a stored 2 yields true.
                        val _tmpBackoffOnSystemInterruptions: Int?
                        if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmpBackoffOnSystemInterruptions = null
                        } else {
                            _tmpBackoffOnSystemInterruptions = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                        }
                        // The integer becomes a nullable Boolean only after the NULL check above,
                        // so null is never confused with false.
                        val _tmp_2: Boolean?
                        if (_tmpBackoffOnSystemInterruptions == null) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _tmpBackoffOnSystemInterruptions != 0
                        }
                        val _tmpRequiredNetworkType: NetworkRequirement
                        _tmpRequiredNetworkType = WorkConverters.toNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                        // The network request blob goes straight to the converter, which returns a
                        // nullable holder.
                        val _tmpRequiredNetworkRequestCompat: NetworkRequestHolder?
                        _tmpRequiredNetworkRequestCompat = WorkConverters.toNetworkRequest(_stmt.getBlob(_columnIndexOfRequiredNetworkRequestParcelable))
                        val _tmpRequiresCharging: Boolean
                        _tmpRequiresCharging = _stmt.getLong(_columnIndexOfRequiresCharging).toInt() != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        _tmpRequiresDeviceIdle = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt() != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        _tmpRequiresBatteryNotLow = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt() != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        _tmpRequiresStorageNotLow = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt() != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                        val _tmpByteArray_1: ByteArray
                        _tmpByteArray_1 = _stmt.getBlob(_columnIndexOfContentUriTriggers)
                        // Content URI triggers are stored as one blob and decoded by the converter
                        // in a single call.
                        val _tmpContentUriTriggers = WorkConverters.toContentUriTriggers(_tmpByteArray_1)
                        // Nine constraint columns are grouped into one WorkConstraints value, and
                        // WorkSpec receives it as a single argument rather than as separate
                        // fields.
                        val _tmpConstraints: WorkConstraints = WorkConstraints(_tmpRequiredNetworkRequestCompat, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                        // The argument order must match the WorkSpec constructor, which differs
                        // from the column order above. Constraints come tenth, right after flex
                        // duration, and the nullable backoff flag comes last.
                        _item = WorkSpec(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmp_2)
                        _result.add(_item)
                    }
                    // The return happens inside the try, so the finally still closes the statement
                    // before the list reaches the caller. The list holds only finished objects,
                    // not cursors.
                    return _result
                } finally {
                    // This runs on normal return and on exceptions, so the prepared statement
                    // never outlives this call.
                    _stmt.close()
                }
            }
            1 -> {
                // Branches 1 to 10, 12 and 13 each pass the Long first and the cast input second
                // to a static helper, and return its result unchanged.
                return CommandServerExtension.checkTimed(this.argument, p1 as Timed)
            }
            2 -> {
                // The input must be a connection here; the helper receives the Long as its key.
                return RoomDbEntityDao_Impl.queryByKey(this.argument, p1 as SqlConnection)
            }
            3 -> {
                return UpdateHealthDataProviderLastSyncUseCase.withLastSync(this.argument, p1 as HealthDataProviderDevice)
            }
            4 -> {
                // Branches 4, 5 and 6 all call HistorySyncDao_Impl with the same Long key and
                // differ only in which of its helpers runs on the connection.
                return HistorySyncDao_Impl.queryByKey(this.argument, p1 as SqlConnection)
            }
            5 -> {
                return HistorySyncDao_Impl.queryRowsByKey(this.argument, p1 as SqlConnection)
            }
            6 -> {
                return HistorySyncDao_Impl.executeByKey(this.argument, p1 as SqlConnection)
            }
            7 -> {
                // This branch alone among its neighbours takes a String input instead of a
                // connection.
                return ReminderStore.mapReminderKey(this.argument, p1 as String)
            }
            8 -> {
                // Branches 8, 9 and 10 mirror 4 to 6 but call CommentDraftDao_Impl.
                return CommentDraftDao_Impl.queryByKey(this.argument, p1 as SqlConnection)
            }
            9 -> {
                return CommentDraftDao_Impl.queryRowsByKey(this.argument, p1 as SqlConnection)
            }
            10 -> {
                return CommentDraftDao_Impl.executeByKey(this.argument, p1 as SqlConnection)
            }
            11 -> {
                // The pending frame supplies both the callback and the continuation to resume, and
                // either one may be null.
                val frame = p1 as PendingFrame
                val onFrame = frame.onFrame
                val continuation = frame.continuation
                // When either is null, nothing is invoked or resumed and the branch just returns
                // Unit.
                if (onFrame != null && continuation != null) {
                    // Exceptions of the callback are handed to the continuation as a failed result.
                    val result = try {
                        // The Long is the value passed to the callback, and the callback's return
                        // value becomes the result handed to resumeWith.
                        onFrame.invoke(this.argument)
                    } catch (t: Throwable) {
                        ResultUnwrapper.createFailure(t)
                    }
                    // The continuation is resumed once per invoke, with either the callback's
                    // value or the failure built from the caught Throwable.
                    continuation.resumeWith(result)
                }
                return Unit
            }
            12 -> {
                // The Long and the input cast to h_2 are passed to b on b_2, and the result is
                // returned as is.
                return b_2.b(this.argument, p1 as h_2)
            }
            13 -> {
                // The input is cast to b_2 here, while branch 12 casts to h_2, so passing one
                // branch's input to the other fails at the cast.
                return g_2.b(this.argument, p1 as b_2)
            }
            14 -> {
                val canvasScope = p1 as DrawingScope
                // This is half the line thickness in pixels: a thickness of 4 px gives 2.0.
                val _circleSize: Float = canvasScope.toPx(LineDimensions.thickness) / 2
                // Two floats packed into one long: the first in the high bits, the second in the low bits.
                val _topLeft: Long = (0.0f.toRawBits().toLong() shl 32) or (_circleSize.toRawBits().toLong() and 0xffffffffL)
                // The first component is copied from the scope's packed size by shifting its high
                // 32 bits down and reading them as a float. The second component is the half
                // thickness. With a size whose first float is 300.0 and a 4 px thickness, this
                // packs 300.0 and 2.0.
                val _size: Long = (Float.fromBits((canvasScope.size() shr 32).toInt()).toRawBits().toLong() shl 32) or (_circleSize.toRawBits().toLong() and 0xffffffffL)
                // The corner radius is the full thickness, twice the half used above, so a 4 px
                // thickness gives a radius of 4.0.
                val _cornerRadius: Float = canvasScope.toPx(LineDimensions.thickness)
                // The drawing call receives the captured Long and the two packed values built
                // above. The trailing numbers are passed through unchanged, and the branch returns
                // Unit.
                DrawingScope.drawLine(canvasScope, this.argument, _topLeft, _size, _cornerRadius, 0, 496)
                return Unit
            }
            15 -> {
                val cacheScope = p1 as CacheScope
                // This is half the first component of the cache's packed draw size, read from its
                // high 32 bits: a first component of 48.0 gives 24.0.
                val _lineWidth: Float = Float.fromBits((cacheScope.params.drawSize() shr 32).toInt()) / 2.0f
                // The handle image is built from the same half width that is later passed to the
                // drawer, so both use one measurement.
                val _borderStroke = HandleImages.createHandleImage(cacheScope, _lineWidth)
                val _lineWidth_1: Float = _lineWidth
                // The drawer receives the half width, the image just built and a tint made from
                // the captured Long. The value returned by drawWithContent is what invoke returns.
                return cacheScope.drawWithContent(HandleImageDrawer(_lineWidth_1, _borderStroke, TintFilter(this.argument, 5), 4))
            }
            16 -> {
                val semanticsReceiver = p1 as SemanticsReceiver
                val _key = HandleKeys.handleInfoKey
                val _item: Handle = Handle.Cursor
                val _expandedValue: HandleAnchor = HandleAnchor.Middle
                val _isSelected: Boolean = true
                // The entry always describes a cursor handle anchored in the middle and marked
                // selected. Only the captured Long differs between instances.
                semanticsReceiver.set(_key, HandleInfo(_item, this.argument, _expandedValue, _isSelected))
                return Unit
            }
            17 -> {
                val _connection = p1 as SqlConnection
                // This looks up at most one row by its numeric id, and the Long is that id.
                val _sql: String = "SELECT * FROM DataPointInfo WHERE id = ?"
                val _stmt: SqlStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, this.argument)
                    val _columnIndexOfId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCreatedBy: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "createdBy")
                    val _columnIndexOfModifiedBy: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "modifiedBy")
                    val _columnIndexOfMeta: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "meta")
                    val _columnIndexOfChangeIndex: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "changeIndex")
                    val _columnIndexOfState: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "state")
                    val _columnIndexOfStartTimestampMilliseconds: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "start_timestampMilliseconds")
                    val _columnIndexOfStartTimezone: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "start_timezone")
                    val _columnIndexOfEndTimestampMilliseconds: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "end_timestampMilliseconds")
                    val _columnIndexOfEndTimezone: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "end_timezone")
                    val _columnIndexOfCreatedAtTimestampMilliseconds: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "createdAt_timestampMilliseconds")
                    val _columnIndexOfCreatedAtTimezone: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "createdAt_timezone")
                    val _columnIndexOfModifiedAtTimestampMilliseconds: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "modifiedAt_timestampMilliseconds")
                    val _columnIndexOfModifiedAtTimezone: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "modifiedAt_timezone")
                    val _columnIndexOfSourceSourceType: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "source_sourceType")
                    val _columnIndexOfSourceInstance: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "source_instance")
                    val _columnIndexOfSourceReference: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "source_reference")
                    val _columnIndexOfDataCode: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "data_code")
                    val _columnIndexOfDataVersion: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "data_version")
                    val _columnIndexOfDataPayload: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "data_payload")
                    val _columnIndexOfIntegrityMode: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "integrity_mode")
                    val _columnIndexOfIntegrityIntegrityData: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "integrity_integrityData")
                    // Only the first row is read. If the id matches nothing, step returns false
                    // and the result is null.
                    val _result: DataPointInfo?
                    if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpCreatedBy: String
                        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                        val _tmpModifiedBy: String
                        _tmpModifiedBy = _stmt.getText(_columnIndexOfModifiedBy)
                        val _tmpMeta: String
                        _tmpMeta = _stmt.getText(_columnIndexOfMeta)
                        val _tmpChangeIndex: Long
                        _tmpChangeIndex = _stmt.getLong(_columnIndexOfChangeIndex)
                        val _tmpState: String
                        _tmpState = _stmt.getText(_columnIndexOfState)
                        val _tmpValue: Long
                        _tmpValue = _stmt.getLong(_columnIndexOfStartTimestampMilliseconds)
                        val _tmpValue_1: String
                        _tmpValue_1 = _stmt.getText(_columnIndexOfStartTimezone)
                        val _tmpStart: ZonedTimestamp
                        // Each timestamp is stored as two columns, milliseconds and timezone, and
                        // is rebuilt as one ZonedTimestamp. Start, end, created-at and modified-at
                        // are always built here without a NULL check.
                        _tmpStart = ZonedTimestamp(_tmpValue, _tmpValue_1)
                        val _tmpValue_2: Long
                        _tmpValue_2 = _stmt.getLong(_columnIndexOfEndTimestampMilliseconds)
                        val _tmpValue_3: String
                        _tmpValue_3 = _stmt.getText(_columnIndexOfEndTimezone)
                        val _tmpEnd: ZonedTimestamp
                        _tmpEnd = ZonedTimestamp(_tmpValue_2, _tmpValue_3)
                        val _tmpValue_4: Long
                        _tmpValue_4 = _stmt.getLong(_columnIndexOfCreatedAtTimestampMilliseconds)
                        val _tmpValue_5: String
                        _tmpValue_5 = _stmt.getText(_columnIndexOfCreatedAtTimezone)
                        val _tmpCreatedAt: ZonedTimestamp
                        _tmpCreatedAt = ZonedTimestamp(_tmpValue_4, _tmpValue_5)
                        val _tmpValue_6: Long
                        _tmpValue_6 = _stmt.getLong(_columnIndexOfModifiedAtTimestampMilliseconds)
                        val _tmpValue_7: String
                        _tmpValue_7 = _stmt.getText(_columnIndexOfModifiedAtTimezone)
                        val _tmpModifiedAt: ZonedTimestamp
                        _tmpModifiedAt = ZonedTimestamp(_tmpValue_6, _tmpValue_7)
                        // The source becomes null only when all three of its columns are NULL. If
                        // even one holds a value, the object is built from all three.
                        val _tmpSource: DataPointSource?
                        if (_stmt.isNull(_columnIndexOfSourceSourceType) && _stmt.isNull(_columnIndexOfSourceInstance) && _stmt.isNull(_columnIndexOfSourceReference)) {
                            _tmpSource = null
                        } else {
                            val _tmpSourceSourceType: Int
                            _tmpSourceSourceType = _stmt.getLong(_columnIndexOfSourceSourceType).toInt()
                            val _tmpSourceInstance: String
                            _tmpSourceInstance = _stmt.getText(_columnIndexOfSourceInstance)
                            val _tmpSourceReference: String?
                            _tmpSourceReference = _stmt.getText(_columnIndexOfSourceReference)
                            _tmpSource = DataPointSource(_tmpSourceSourceType, _tmpSourceInstance, _tmpSourceReference)
                        }
                        val _tmpData: DataPointPayload
                        val _tmpByteArray: Short
                        // data_code is narrowed to Short through Int, keeping the low 16 bits, so
                        // a stored 70000 becomes 4464.
                        _tmpByteArray = _stmt.getLong(_columnIndexOfDataCode).toInt().toShort()
                        val _tmpByteArray_1: Byte
                        // The version keeps only the low 8 bits as a signed Byte, so a stored 200
                        // reads as -56.
                        _tmpByteArray_1 = _stmt.getLong(_columnIndexOfDataVersion).toInt().toByte()
                        val _tmpByteArray_2: String
                        _tmpByteArray_2 = _stmt.getText(_columnIndexOfDataPayload)
                        _tmpData = DataPointPayload(_tmpByteArray, _tmpByteArray_1, _tmpByteArray_2)
                        val _tmpIntegrity: DataPointIntegrity
                        val _tmpByteArray_3: Byte
                        // The integrity mode is narrowed to Byte the same way as the version.
                        _tmpByteArray_3 = _stmt.getLong(_columnIndexOfIntegrityMode).toInt().toByte()
                        val _tmpByteArray_4: String
                        _tmpByteArray_4 = _stmt.getText(_columnIndexOfIntegrityIntegrityData)
                        _tmpIntegrity = DataPointIntegrity(_tmpByteArray_3, _tmpByteArray_4)
                        // The constructor order differs from the column order: timestamps and
                        // authors alternate, and meta, change index and state come after the
                        // payload and before or after integrity as listed.
                        _result = DataPointInfo(_tmpId, _tmpStart, _tmpEnd, _tmpCreatedAt, _tmpCreatedBy, _tmpModifiedAt, _tmpModifiedBy, _tmpSource, _tmpData, _tmpMeta, _tmpIntegrity, _tmpChangeIndex, _tmpState)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            18 -> {
                val _connection = p1 as SqlConnection
                // Backticks quote the table name as an identifier, since CONFLICT is also an
                // SQLite keyword.
                val _sql: String = "SELECT * FROM `Conflict` WHERE id = ?"
                val _stmt: SqlStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, this.argument)
                    val _columnIndexOfId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBackendState: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "backendState")
                    val _columnIndexOfClientState: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "clientState")
                    val _columnIndexOfConflictReason: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "conflictReason")
                    // The result is null when no row has this id; otherwise the id and three text
                    // columns map one to one onto Conflict.
                    val _result: Conflict?
                    if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBackendState: String
                        _tmpBackendState = _stmt.getText(_columnIndexOfBackendState)
                        val _tmpClientState: String
                        _tmpClientState = _stmt.getText(_columnIndexOfClientState)
                        val _tmpConflictReason: String
                        _tmpConflictReason = _stmt.getText(_columnIndexOfConflictReason)
                        _result = Conflict(_tmpId, _tmpBackendState, _tmpClientState, _tmpConflictReason)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            19 -> {
                val _connection = p1 as SqlConnection
                // Rows with this id are deleted, and nothing is read back from the statement
                // itself.
                val _sql: String = "DELETE FROM DataPointInfo WHERE id = ?"
                val _stmt: SqlStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, this.argument)
                    val _result: Int
                    // One step runs the delete. Its Boolean result is ignored because a DELETE
                    // yields no result rows.
                    _stmt.step()
                    // The count is read from the connection after the step and before the finally
                    // closes the statement, and is returned as an Int.
                    _result = RowChanges.totalChangedRows(_connection)
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            20 -> {
                val _connection = p1 as SqlConnection
                // The bound is exclusive: this finds the newest SyncInfo whose start is below the
                // Long. With rows starting at 100 and 200, argument 200 returns the 100 row and
                // argument 100 returns null.
                val _sql: String = "SELECT * FROM SyncInfo WHERE start < ? ORDER BY start DESC LIMIT 1"
                val _stmt: SqlStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, this.argument)
                    val _columnIndexOfStart: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "start")
                    val _columnIndexOfLastSyncedChangeIndex: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncedChangeIndex")
                    val _columnIndexOfPreviousDataPointAvailabilityType: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "previousDataPointAvailabilityType")
                    val _columnIndexOfSuccessTimestampMilliseconds: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "success_timestampMilliseconds")
                    val _columnIndexOfSuccessTimezone: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "success_timezone")
                    val _columnIndexOfSyncedTimestampMilliseconds: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "synced_timestampMilliseconds")
                    val _columnIndexOfSyncedTimezone: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "synced_timezone")
                    val _columnIndexOfAvailabilityStartTimestampMilliseconds: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "availabilityStart_timestampMilliseconds")
                    val _columnIndexOfAvailabilityStartTimezone: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "availabilityStart_timezone")
                    // The result is null when no start lies below the bound.
                    val _result: SyncInfo?
                    if (_stmt.step()) {
                        val _tmpStart: Long
                        _tmpStart = _stmt.getLong(_columnIndexOfStart)
                        val _tmpLastSyncedChangeIndex: Long
                        _tmpLastSyncedChangeIndex = _stmt.getLong(_columnIndexOfLastSyncedChangeIndex)
                        val _tmpPreviousDataPointAvailabilityType: Short
                        // The availability type is narrowed to Short through Int, keeping the low
                        // 16 bits.
                        _tmpPreviousDataPointAvailabilityType = _stmt.getLong(_columnIndexOfPreviousDataPointAvailabilityType).toInt().toShort()
                        // Each optional timestamp is null only when both its milliseconds and
                        // timezone columns are NULL. A single NULL still leads to both columns
                        // being read and a ZonedTimestamp being built.
                        val _tmpSuccess: ZonedTimestamp?
                        if (_stmt.isNull(_columnIndexOfSuccessTimestampMilliseconds) && _stmt.isNull(_columnIndexOfSuccessTimezone)) {
                            _tmpSuccess = null
                        } else {
                            val _tmpValue: Long
                            _tmpValue = _stmt.getLong(_columnIndexOfSuccessTimestampMilliseconds)
                            val _tmpValue_1: String
                            _tmpValue_1 = _stmt.getText(_columnIndexOfSuccessTimezone)
                            _tmpSuccess = ZonedTimestamp(_tmpValue, _tmpValue_1)
                        }
                        val _tmpSynced: ZonedTimestamp?
                        if (_stmt.isNull(_columnIndexOfSyncedTimestampMilliseconds) && _stmt.isNull(_columnIndexOfSyncedTimezone)) {
                            _tmpSynced = null
                        } else {
                            val _tmpValue_2: Long
                            _tmpValue_2 = _stmt.getLong(_columnIndexOfSyncedTimestampMilliseconds)
                            val _tmpValue_3: String
                            _tmpValue_3 = _stmt.getText(_columnIndexOfSyncedTimezone)
                            _tmpSynced = ZonedTimestamp(_tmpValue_2, _tmpValue_3)
                        }
                        val _tmpAvailabilityStart: ZonedTimestamp?
                        if (_stmt.isNull(_columnIndexOfAvailabilityStartTimestampMilliseconds) && _stmt.isNull(_columnIndexOfAvailabilityStartTimezone)) {
                            _tmpAvailabilityStart = null
                        } else {
                            val _tmpValue_4: Long
                            _tmpValue_4 = _stmt.getLong(_columnIndexOfAvailabilityStartTimestampMilliseconds)
                            val _tmpValue_5: String
                            _tmpValue_5 = _stmt.getText(_columnIndexOfAvailabilityStartTimezone)
                            _tmpAvailabilityStart = ZonedTimestamp(_tmpValue_4, _tmpValue_5)
                        }
                        // Start and lastSyncedChangeIndex are always present, while success,
                        // synced and availability start can each be null on their own.
                        _result = SyncInfo(_tmpStart, _tmpSuccess, _tmpSynced, _tmpLastSyncedChangeIndex, _tmpPreviousDataPointAvailabilityType, _tmpAvailabilityStart)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val _connection = p1 as SqlConnection
                // This is the same lookup as branch 20, but the bound is inclusive: with rows at
                // 100 and 200, argument 200 returns the 200 row. Every kind not matched above ends
                // up here.
                val _sql: String = "SELECT * FROM SyncInfo WHERE start <= ? ORDER BY start DESC LIMIT 1"
                val _stmt: SqlStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, this.argument)
                    val _columnIndexOfStart: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "start")
                    val _columnIndexOfLastSyncedChangeIndex: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncedChangeIndex")
                    val _columnIndexOfPreviousDataPointAvailabilityType: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "previousDataPointAvailabilityType")
                    val _columnIndexOfSuccessTimestampMilliseconds: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "success_timestampMilliseconds")
                    val _columnIndexOfSuccessTimezone: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "success_timezone")
                    val _columnIndexOfSyncedTimestampMilliseconds: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "synced_timestampMilliseconds")
                    val _columnIndexOfSyncedTimezone: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "synced_timezone")
                    val _columnIndexOfAvailabilityStartTimestampMilliseconds: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "availabilityStart_timestampMilliseconds")
                    val _columnIndexOfAvailabilityStartTimezone: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "availabilityStart_timezone")
                    // The mapping below repeats branch 20 column for column. A change to the
                    // SyncInfo columns or constructor therefore has to be made in both places.
                    val _result: SyncInfo?
                    if (_stmt.step()) {
                        val _tmpStart: Long
                        _tmpStart = _stmt.getLong(_columnIndexOfStart)
                        val _tmpLastSyncedChangeIndex: Long
                        _tmpLastSyncedChangeIndex = _stmt.getLong(_columnIndexOfLastSyncedChangeIndex)
                        val _tmpPreviousDataPointAvailabilityType: Short
                        _tmpPreviousDataPointAvailabilityType = _stmt.getLong(_columnIndexOfPreviousDataPointAvailabilityType).toInt().toShort()
                        val _tmpSuccess: ZonedTimestamp?
                        if (_stmt.isNull(_columnIndexOfSuccessTimestampMilliseconds) && _stmt.isNull(_columnIndexOfSuccessTimezone)) {
                            _tmpSuccess = null
                        } else {
                            val _tmpValue: Long
                            _tmpValue = _stmt.getLong(_columnIndexOfSuccessTimestampMilliseconds)
                            val _tmpValue_1: String
                            _tmpValue_1 = _stmt.getText(_columnIndexOfSuccessTimezone)
                            _tmpSuccess = ZonedTimestamp(_tmpValue, _tmpValue_1)
                        }
                        val _tmpSynced: ZonedTimestamp?
                        if (_stmt.isNull(_columnIndexOfSyncedTimestampMilliseconds) && _stmt.isNull(_columnIndexOfSyncedTimezone)) {
                            _tmpSynced = null
                        } else {
                            val _tmpValue_2: Long
                            _tmpValue_2 = _stmt.getLong(_columnIndexOfSyncedTimestampMilliseconds)
                            val _tmpValue_3: String
                            _tmpValue_3 = _stmt.getText(_columnIndexOfSyncedTimezone)
                            _tmpSynced = ZonedTimestamp(_tmpValue_2, _tmpValue_3)
                        }
                        val _tmpAvailabilityStart: ZonedTimestamp?
                        if (_stmt.isNull(_columnIndexOfAvailabilityStartTimestampMilliseconds) && _stmt.isNull(_columnIndexOfAvailabilityStartTimezone)) {
                            _tmpAvailabilityStart = null
                        } else {
                            val _tmpValue_4: Long
                            _tmpValue_4 = _stmt.getLong(_columnIndexOfAvailabilityStartTimestampMilliseconds)
                            val _tmpValue_5: String
                            _tmpValue_5 = _stmt.getText(_columnIndexOfAvailabilityStartTimezone)
                            _tmpAvailabilityStart = ZonedTimestamp(_tmpValue_4, _tmpValue_5)
                        }
                        _result = SyncInfo(_tmpStart, _tmpSuccess, _tmpSynced, _tmpLastSyncedChangeIndex, _tmpPreviousDataPointAvailabilityType, _tmpAvailabilityStart)
                    } else {
                        _result = null
                    }
                    // The return happens inside the try, so the finally closes the statement
                    // before the caller gets the row or null.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
