/*
 * Runs one of many small operations on a receiver, picking the branch from arity and giving every
 * branch the same captured Long argument. Several branches prepare SQL on a DbConnection, bind
 * argument as the only parameter, map the rows into entity objects and close the statement in a
 * finally block. Other branches pass argument and the cast receiver to a static helper, resume a
 * frame callback's continuation, draw a line, build a cached draw step or set a semantics
 * property. The two constructor values are read-only, so every call on one instance takes the same
 * branch. The receiver must match the type its branch casts to, or the cast throws before any work
 * is done.
 */
package app.core

import app.common.createFailure
import app.common.getColumnIndexOrThrow
import app.concurrent.deserializeRequestCompat
import app.concurrent.deserializeTriggers
import app.concurrent.toBackoffPolicy
import app.concurrent.toNetworkType
import app.concurrent.toOutOfQuotaPolicy
import app.concurrent.toWorkState
import app.database.DbConnection
import app.datapoint.model.DataConflict
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfo
import com.quanoto.rmf.dawn.persistence.entity.EncodedData
import com.quanoto.rmf.dawn.persistence.entity.Integrity
import com.quanoto.rmf.dawn.persistence.entity.SourceReference
import com.quanoto.rmf.dawn.persistence.entity.SyncInfo
import com.quanoto.rmf.dawn.persistence.entity.Timestamp
import app.dbutil.ConnectionUtils
import app.dispatch4.AnchorInfoHolder
import app.dispatch4.HandleImages
import app.dispatch4.HandleInfo
import app.dispatch4.SelectionConstants
import app.dispatch6.PendingFrameCallback
import app.functions.AnyFunction
import app.paging.BlobConverters
import app.work.BackoffMode
import app.work.NetworkRequirement
import app.work.QuotaPolicy
import app.work.WorkConstraints
import app.work.WorkOutput
import app.work.WorkState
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
import com.meldalio.logbook.feature.learnmore.LearnMoreLambda
import ui.cache.CacheScope
import ui.constants.Dimensions
import ui.draw.OffsetMapper
import ui.painting.PainterUtils
import ui.selection.SelectionHandleKind
import ui.semantics.SemanticsReceiver

/**
 * Function of one argument whose branch is selected by [arity]; every branch works with the captured [argument].
 */
class QueryDispatch(val argument: Long, val arity: Int) : AnyFunction {

    /**
     * With only an argument, arity is fixed at 14, so such an instance always takes the
     * line-drawing branch and argument becomes the value passed to drawLineWithDefaults.
     */
    constructor(argument: Long) : this(argument, 14) {
    }

    /**
     * Returns whatever the selected branch produces: a list, a nullable entity, a helper's result,
     * or Unit for branches that only cause effects. The receiver is cast with as, so a receiver of
     * the wrong type ends in ClassCastException rather than a null result.
     */
    override fun invoke(receiver: Any?): Any? {
        // Selection is an exact match on arity from 0 to 20. Any other value, including a negative
        // one, falls through to the final else branch, which runs the inclusive SyncInfo lookup.
        when (arity) {
            // Lists workspec rows enqueued at or after argument whose state code is one of those
            // named in the SQL, newest enqueue time first. When no row matches, the result is an
            // empty list, not null.
            0 -> {
                val _sql = receiver as DbConnection
                val _stmt = _sql.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC")
                try {
                    // Parameter positions start at 1. Argument is the inclusive lower bound on
                    // last_enqueue_time, so argument 1000 keeps a row enqueued at 1000 and drops
                    // one enqueued at 999.
                    _stmt.bindLong(1, argument.toLong())
                    // Every column position is looked up once here, before stepping, so the row
                    // loop below reads each field by index without repeating the name lookup.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfState = getColumnIndexOrThrow(_stmt, "state")
                    val _columnIndexOfWorkerClassName = getColumnIndexOrThrow(_stmt, "worker_class_name")
                    val _columnIndexOfInputMergerClassName = getColumnIndexOrThrow(_stmt, "input_merger_class_name")
                    val _columnIndexOfInput = getColumnIndexOrThrow(_stmt, "input")
                    val _columnIndexOfOutput = getColumnIndexOrThrow(_stmt, "output")
                    val _columnIndexOfInitialDelay = getColumnIndexOrThrow(_stmt, "initial_delay")
                    val _columnIndexOfIntervalDuration = getColumnIndexOrThrow(_stmt, "interval_duration")
                    val _columnIndexOfFlexDuration = getColumnIndexOrThrow(_stmt, "flex_duration")
                    val _columnIndexOfRunAttemptCount = getColumnIndexOrThrow(_stmt, "run_attempt_count")
                    val _columnIndexOfBackoffPolicy = getColumnIndexOrThrow(_stmt, "backoff_policy")
                    val _columnIndexOfBackoffDelayDuration = getColumnIndexOrThrow(_stmt, "backoff_delay_duration")
                    val _columnIndexOfLastEnqueueTime = getColumnIndexOrThrow(_stmt, "last_enqueue_time")
                    val _columnIndexOfMinimumRetentionDuration = getColumnIndexOrThrow(_stmt, "minimum_retention_duration")
                    val _columnIndexOfScheduleRequestedAt = getColumnIndexOrThrow(_stmt, "schedule_requested_at")
                    val _columnIndexOfRunInForeground = getColumnIndexOrThrow(_stmt, "run_in_foreground")
                    val _columnIndexOfOutOfQuotaPolicy = getColumnIndexOrThrow(_stmt, "out_of_quota_policy")
                    val _columnIndexOfPeriodCount = getColumnIndexOrThrow(_stmt, "period_count")
                    val _columnIndexOfGeneration = getColumnIndexOrThrow(_stmt, "generation")
                    val _columnIndexOfNextScheduleTimeOverride = getColumnIndexOrThrow(_stmt, "next_schedule_time_override")
                    val _columnIndexOfNextScheduleTimeOverrideGeneration = getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation")
                    val _columnIndexOfStopReason = getColumnIndexOrThrow(_stmt, "stop_reason")
                    val _columnIndexOfTraceTag = getColumnIndexOrThrow(_stmt, "trace_tag")
                    val _columnIndexOfBackoffOnSystemInterruptions =
                        getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions")
                    val _columnIndexOfRequiredNetworkType = getColumnIndexOrThrow(_stmt, "required_network_type")
                    val _columnIndexOfRequiredNetworkRequestCompat =
                        getColumnIndexOrThrow(_stmt, "required_network_request")
                    val _columnIndexOfRequiresCharging = getColumnIndexOrThrow(_stmt, "requires_charging")
                    val _columnIndexOfRequiresDeviceIdle = getColumnIndexOrThrow(_stmt, "requires_device_idle")
                    val _columnIndexOfRequiresBatteryNotLow = getColumnIndexOrThrow(_stmt, "requires_battery_not_low")
                    val _columnIndexOfRequiresStorageNotLow = getColumnIndexOrThrow(_stmt, "requires_storage_not_low")
                    val _columnIndexOfTriggerContentUpdateDelay =
                        getColumnIndexOrThrow(_stmt, "trigger_content_update_delay")
                    val _columnIndexOfTriggerMaxContentDelay = getColumnIndexOrThrow(_stmt, "trigger_max_content_delay")
                    val _columnIndexOfContentUriTriggers = getColumnIndexOrThrow(_stmt, "content_uri_triggers")
                    // Receives one MetadataEntity per row, in the order the query returns them.
                    val _result = ArrayList<MetadataEntity>()
                    // The loop runs while step reports another row, and each pass reads the
                    // current row into fresh locals.
                    while (_stmt.step()) {
                        val _item: MetadataEntity
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpState: WorkState
                        // State is stored as an integer and turned into a WorkState by
                        // toWorkState. The Long is narrowed to Int first, which keeps its low 32
                        // bits.
                        _tmpState = toWorkState(_stmt.getLong(_columnIndexOfState).toInt())
                        val _tmpWorkerClassName: String
                        _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
                        val _tmpInputMergerClassName: String?
                        _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
                        val _tmpInput: WorkOutput
                        // Input and output are stored as blobs, and BlobConverters.toWorkOutput
                        // decodes each one separately.
                        _tmpInput = BlobConverters.toWorkOutput(_stmt.getBlob(_columnIndexOfInput))
                        val _tmpOutput: WorkOutput
                        _tmpOutput = BlobConverters.toWorkOutput(_stmt.getBlob(_columnIndexOfOutput))
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                        val _tmpRunAttemptCount: Int
                        // The attempt count is read as a Long and narrowed to Int for the entity.
                        _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                        val _tmpBackoffPolicy: BackoffMode
                        // The backoff policy is stored as an integer code and mapped by
                        // toBackoffPolicy.
                        _tmpBackoffPolicy =
                            toBackoffPolicy(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                        val _tmpLastEnqueueTime: Long
                        _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                        val _tmpMinimumRetentionDuration: Long
                        _tmpMinimumRetentionDuration =
                            _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                        val _tmpScheduleRequestedAt: Long
                        _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                        val _tmpRunInForeground: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                        // An integer flag becomes a Boolean by comparing it with 0, so 1 or any
                        // other nonzero value means true and only 0 means false. The four
                        // requirement flags below follow the same rule.
                        _tmpRunInForeground = _tmp != 0
                        val _tmpOutOfQuotaPolicy: QuotaPolicy
                        // The out-of-quota policy is stored as an integer code and mapped by
                        // toOutOfQuotaPolicy.
                        _tmpOutOfQuotaPolicy =
                            toOutOfQuotaPolicy(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
                        val _tmpPeriodCount: Int
                        _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                        val _tmpGeneration: Int
                        _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
                        val _tmpNextScheduleTimeOverride: Long
                        _tmpNextScheduleTimeOverride =
                            _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                        val _tmpNextScheduleTimeOverrideGeneration: Int
                        _tmpNextScheduleTimeOverrideGeneration =
                            _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                        val _tmpStopReason: Int
                        _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                        // trace_tag is checked with isNull first, so a SQL NULL becomes a Kotlin
                        // null instead of being read as text.
                        val _tmpTraceTag: String?
                        if (_stmt.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null
                        } else {
                            _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                        }
                        // This flag has three states: NULL stays null, 0 becomes false and any
                        // other integer becomes true, so a missing value is never turned into
                        // false.
                        val _tmpBackoffOnSystemInterruptions: Boolean?
                        val _tmp_1: Int?
                        if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                        }
                        _tmpBackoffOnSystemInterruptions = _tmp_1?.let { it != 0 }
                        val _tmpRequiredNetworkType: NetworkRequirement
                        _tmpRequiredNetworkType =
                            toNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                        // The network request blob is decoded by deserializeRequestCompat and kept
                        // next to the plain network type inside the constraints.
                        val _tmpRequiredNetworkRequestCompat =
                            deserializeRequestCompat(_stmt.getBlob(_columnIndexOfRequiredNetworkRequestCompat))
                        val _tmpRequiresCharging: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                        _tmpRequiresCharging = _tmp_2 != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                        _tmpRequiresDeviceIdle = _tmp_3 != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                        _tmpRequiresBatteryNotLow = _tmp_4 != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                        _tmpRequiresStorageNotLow = _tmp_5 != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay =
                            _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                        val _tmp_6: ByteArray
                        _tmp_6 = _stmt.getBlob(_columnIndexOfContentUriTriggers)
                        // The content URI trigger blob is decoded by deserializeTriggers before it
                        // goes into the constraints.
                        val _tmpContentUriTriggers = deserializeTriggers(_tmp_6)
                        // The nine constraint values are grouped into one WorkConstraints, and the
                        // entity receives them as a single constraints field.
                        val _tmpConstraints: WorkConstraints = WorkConstraints(
                            _tmpRequiredNetworkRequestCompat,
                            _tmpRequiredNetworkType,
                            _tmpRequiresCharging,
                            _tmpRequiresDeviceIdle,
                            _tmpRequiresBatteryNotLow,
                            _tmpRequiresStorageNotLow,
                            _tmpTriggerContentUpdateDelay,
                            _tmpTriggerMaxContentDelay,
                            _tmpContentUriTriggers
                        )
                        // Named arguments tie each local to its entity field, so reordering the
                        // reads above does not change which value lands where.
                        _item = MetadataEntity(
                            id = _tmpId,
                            state = _tmpState,
                            workerClassName = _tmpWorkerClassName,
                            inputMergerClassName = _tmpInputMergerClassName,
                            input = _tmpInput,
                            output = _tmpOutput,
                            initialDelay = _tmpInitialDelay,
                            intervalDuration = _tmpIntervalDuration,
                            flexDuration = _tmpFlexDuration,
                            constraints = _tmpConstraints,
                            runAttemptCount = _tmpRunAttemptCount,
                            backoffPolicy = _tmpBackoffPolicy,
                            backoffDelayDuration = _tmpBackoffDelayDuration,
                            lastEnqueueTime = _tmpLastEnqueueTime,
                            minimumRetentionDuration = _tmpMinimumRetentionDuration,
                            scheduleRequestedAt = _tmpScheduleRequestedAt,
                            runInForeground = _tmpRunInForeground,
                            outOfQuotaPolicy = _tmpOutOfQuotaPolicy,
                            periodCount = _tmpPeriodCount,
                            generation = _tmpGeneration,
                            nextScheduleTimeOverride = _tmpNextScheduleTimeOverride,
                            nextScheduleTimeOverrideGeneration = _tmpNextScheduleTimeOverrideGeneration,
                            stopReason = _tmpStopReason,
                            traceTag = _tmpTraceTag,
                            backoffOnSystemInterruptions = _tmpBackoffOnSystemInterruptions
                        )
                        _result.add(_item)
                    }
                    // Returning inside try still runs the finally block, so the statement is
                    // closed only after the whole list has been built.
                    return _result
                } finally {
                    // Closing in finally releases the statement on every exit, including when a
                    // decoder or conversion throws partway through the rows.
                    _stmt.close()
                }
            }
            1 -> {
                // Passes argument and the receiver, cast to Timed, to
                // CommandServerExtension.isCalibrationBefore and returns its result unchanged.
                return CommandServerExtension.isCalibrationBefore(argument, receiver as Timed)
            }
            2 -> {
                // Passes argument first and the connection second to
                // RoomDbEntityDao_Impl.execRemoveById and returns what it returns.
                return RoomDbEntityDao_Impl.execRemoveById(argument, receiver as DbConnection)
            }
            3 -> {
                // The receiver here is a HealthDataProviderDevice. Argument and the device go to
                // matchesStoreId, whose result is returned as is.
                return UpdateHealthDataProviderLastSyncUseCase.matchesStoreId(argument, receiver as HealthDataProviderDevice)
            }
            4 -> {
                // Argument and connection go to HistorySyncDao_Impl.lastSuccessfulSyncAt. Branches
                // 5 and 6 call sibling functions of the same object with the same argument order.
                return HistorySyncDao_Impl.lastSuccessfulSyncAt(argument, receiver as DbConnection)
            }
            5 -> {
                // Argument and connection go to HistorySyncDao_Impl.findByTimestamp, and its
                // result is returned unchanged.
                return HistorySyncDao_Impl.findByTimestamp(argument, receiver as DbConnection)
            }
            6 -> {
                // Argument and connection go to HistorySyncDao_Impl.removeByTimestamp, and its
                // result is returned unchanged.
                return HistorySyncDao_Impl.removeByTimestamp(argument, receiver as DbConnection)
            }
            7 -> {
                // The receiver here is a String, not a connection. Argument and that string go to
                // ReminderStore.isReminderBefore.
                return ReminderStore.isReminderBefore(argument, receiver as String)
            }
            8 -> {
                // Branches 8 to 10 call CommentDraftDao_Impl with argument first and the
                // connection second. This one returns the result of getByNoteId.
                return CommentDraftDao_Impl.getByNoteId(argument, receiver as DbConnection)
            }
            9 -> {
                // Returns the result of CommentDraftDao_Impl.getById for argument.
                return CommentDraftDao_Impl.getById(argument, receiver as DbConnection)
            }
            10 -> {
                // Returns the result of CommentDraftDao_Impl.deleteByNoteId for argument.
                return CommentDraftDao_Impl.deleteByNoteId(argument, receiver as DbConnection)
            }
            11 -> {
                // The callback and the continuation are read into locals, so the null checks
                // smart-cast them and the call uses the very values that were checked.
                val element = receiver as PendingFrameCallback
                val block = element.callback
                // When the callback is null nothing runs, and the branch still returns Unit.
                if (block != null) {
                    val cont = element.continuation
                    // When the continuation is null the callback is not invoked either, so it only
                    // runs when there is a continuation to receive its result.
                    if (cont != null) {
                        // The callback receives argument itself, since toLong on a Long changes
                        // nothing.
                        val value = try {
                            block(argument.toLong())
                        } catch (exception: Throwable) {
                            // If the callback throws, createFailure wraps the exception. The
                            // exception then reaches the continuation through resumeWith instead
                            // of escaping invoke.
                            createFailure(exception)
                        }
                        // The continuation is resumed once per call that gets this far, with
                        // either the callback's return value or the wrapped failure.
                        cont.resumeWith(value)
                    }
                }
                // The branch is run only for its effect, so the caller always gets Unit, whether
                // or not the callback ran.
                return Unit
            }
            12 -> {
                // Passes argument and the receiver, cast to h_2, to b_2.b and returns its result.
                return b_2.b(argument.toLong(), (receiver as h_2))
            }
            13 -> {
                // Passes argument and the receiver, cast to b_2, to g_2.b and returns its result.
                return g_2.b(argument.toLong(), (receiver as b_2))
            }
            14 -> {
                // Dimensions.ONE is converted to pixels by the receiver's toPx. That full pixel
                // value becomes the stroke width below, and half of it becomes the radius.
                val value = Dimensions.ONE
                val drawScope = receiver as PainterUtils
                // For example, if toPx returns 3f, radius is 1.5f.
                val radius = drawScope.toPx(value) / 2
                // two floats packed into one long: x in the high 32 bits, y in the low 32 bits
                val topLeft = java.lang.Float.floatToRawIntBits(0f).toLong() shl 32 or (
                    java.lang.Float.floatToRawIntBits(radius).toLong() and 0xFFFFFFFFL)
                // Shifting the receiver's packed size right by 32 and keeping the Int leaves the
                // high half, which is x under the packing above and so the width.
                val width = java.lang.Float.intBitsToFloat(
                    (drawScope.size() shr 32).toInt()
                )
                // The second point pairs that width with the same radius as y. With width 100f and
                // radius 1.5f it packs (100f, 1.5f), so both points sit at y equal to half the
                // stroke width.
                val size = java.lang.Float.floatToRawIntBits(width).toLong() shl 32 or (
                    java.lang.Float.floatToRawIntBits(radius).toLong() and 0xFFFFFFFFL)
                // Argument comes right after the scope, followed by the two packed points and the
                // full pixel value (twice the radius) as the stroke width. The toLong calls on the
                // packed Longs change nothing.
                PainterUtils.drawLineWithDefaults(
                    drawScope,
                    argument,
                    topLeft.toLong(),
                    size.toLong(),
                    drawScope.toPx(value),
                    0,
                    496
                )
                // Returns Unit because the branch only draws.
                return Unit
            }
            15 -> {
                val drawScope = receiver as CacheScope
                // Takes the high half of the cache scope's packed size, the width, and halves it.
                // A width of 48f gives refRadius 24f.
                val refRadius = java.lang.Float.intBitsToFloat(
                    (drawScope.params.size() shr 32).toInt()
                ) / 2f
                // The handle image is built here from the scope and that radius, then handed into
                // the draw lambda instead of being built inside it.
                val path = HandleImages.createHandleImage(drawScope, refRadius)
                // onDraw receives a LearnMoreLambda holding the radius, the image path and
                // argument wrapped in an OffsetMapper. The branch returns whatever onDraw returns.
                return drawScope.onDraw(LearnMoreLambda(refRadius, path, OffsetMapper(argument, 5), 4))
            }
            // Sets the semantics entry keyed by SelectionConstants.logTag to a HandleInfo of kind
            // Cursor with Middle anchoring. It carries argument as its logTag and a true flag, and
            // the branch returns Unit.
            16 -> {
                (receiver as SemanticsReceiver).set(
                    SelectionConstants.logTag,
                    HandleInfo(
                        selectionHandleKind = SelectionHandleKind.Cursor,
                        logTag = argument,
                        anchorInfoHolder = AnchorInfoHolder.Middle,
                        true
                    )
                )
                return Unit
            }
            // Looks up at most one DataPointInfo whose id equals argument. When no row matches,
            // the result is null.
            17 -> {
                val _sql = receiver as DbConnection
                val _stmt = _sql.prepare("SELECT * FROM DataPointInfo WHERE id = ?")
                try {
                    // Argument is bound as the id parameter at position 1.
                    _stmt.bindLong(1, argument.toLong())
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCreatedBy = getColumnIndexOrThrow(_stmt, "createdBy")
                    val _columnIndexOfModifiedBy = getColumnIndexOrThrow(_stmt, "modifiedBy")
                    val _columnIndexOfMeta = getColumnIndexOrThrow(_stmt, "meta")
                    val _columnIndexOfChangeIndex =
                        getColumnIndexOrThrow(_stmt, "changeIndex")
                    val _columnIndexOfState = getColumnIndexOrThrow(_stmt, "state")
                    // Column names carry the prefix of the nested value they fill. start_ columns
                    // feed period, and end_ columns feed periodUpdate.
                    val _columnIndexOfPeriod = getColumnIndexOrThrow(_stmt, "start_timestampMilliseconds")
                    val _columnIndexOfTimezone = getColumnIndexOrThrow(_stmt, "start_timezone")
                    val _columnIndexOfPeriod_1 = getColumnIndexOrThrow(_stmt, "end_timestampMilliseconds")
                    val _columnIndexOfTimezone_1 = getColumnIndexOrThrow(_stmt, "end_timezone")
                    val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt_timestampMilliseconds")
                    val _columnIndexOfTimezone_2 = getColumnIndexOrThrow(_stmt, "createdAt_timezone")
                    val _columnIndexOfModifiedAt = getColumnIndexOrThrow(_stmt, "modifiedAt_timestampMilliseconds")
                    val _columnIndexOfTimezone_3 = getColumnIndexOrThrow(_stmt, "modifiedAt_timezone")
                    val _columnIndexOfSourceType = getColumnIndexOrThrow(_stmt, "source_sourceType")
                    val _columnIndexOfInstance = getColumnIndexOrThrow(_stmt, "source_instance")
                    val _columnIndexOfReference = getColumnIndexOrThrow(_stmt, "source_reference")
                    val _columnIndexOfCode = getColumnIndexOrThrow(_stmt, "data_code")
                    val _columnIndexOfVersion = getColumnIndexOrThrow(_stmt, "data_version")
                    val _columnIndexOfPayload = getColumnIndexOrThrow(_stmt, "data_payload")
                    val _columnIndexOfMode = getColumnIndexOrThrow(_stmt, "integrity_mode")
                    val _columnIndexOfIntegrityData =
                        getColumnIndexOrThrow(_stmt, "integrity_integrityData")
                    // Only the first row is read; any further rows returned by the statement are
                    // ignored.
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
                        val _tmpPeriod: Timestamp
                        val _tmpTimestampMilliseconds: Long
                        _tmpTimestampMilliseconds = _stmt.getLong(_columnIndexOfPeriod)
                        val _tmpTimezone: String
                        _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
                        // Each Timestamp pairs a milliseconds column with its timezone text. Four
                        // are built the same way: period, periodUpdate, createdAt and modifiedAt.
                        _tmpPeriod = Timestamp(
                            timestampMilliseconds = _tmpTimestampMilliseconds,
                            timezone = _tmpTimezone
                        )
                        val _tmpPeriod_1: Timestamp
                        val _tmpTimestampMilliseconds_1: Long
                        _tmpTimestampMilliseconds_1 = _stmt.getLong(_columnIndexOfPeriod_1)
                        val _tmpTimezone_1: String
                        _tmpTimezone_1 = _stmt.getText(_columnIndexOfTimezone_1)
                        _tmpPeriod_1 = Timestamp(
                            timestampMilliseconds = _tmpTimestampMilliseconds_1,
                            timezone = _tmpTimezone_1
                        )
                        val _tmpCreatedAt: Timestamp
                        val _tmpTimestampMilliseconds_2: Long
                        _tmpTimestampMilliseconds_2 = _stmt.getLong(_columnIndexOfCreatedAt)
                        val _tmpTimezone_2: String
                        _tmpTimezone_2 = _stmt.getText(_columnIndexOfTimezone_2)
                        _tmpCreatedAt = Timestamp(
                            timestampMilliseconds = _tmpTimestampMilliseconds_2,
                            timezone = _tmpTimezone_2
                        )
                        val _tmpModifiedAt: Timestamp
                        val _tmpTimestampMilliseconds_3: Long
                        _tmpTimestampMilliseconds_3 = _stmt.getLong(_columnIndexOfModifiedAt)
                        val _tmpTimezone_3: String
                        _tmpTimezone_3 = _stmt.getText(_columnIndexOfTimezone_3)
                        _tmpModifiedAt = Timestamp(
                            timestampMilliseconds = _tmpTimestampMilliseconds_3,
                            timezone = _tmpTimezone_3
                        )
                        // source is null only when all three source columns are NULL. If any one
                        // of them holds a value, all three are read and a SourceReference is
                        // built.
                        val _tmpSource: SourceReference?
                        if (_stmt.isNull(_columnIndexOfSourceType) && _stmt.isNull(
                                _columnIndexOfInstance
                            ) && _stmt.isNull(_columnIndexOfReference)
                        ) {
                            _tmpSource = null
                        } else {
                            val _tmpSourceType: Int
                            _tmpSourceType = _stmt.getLong(_columnIndexOfSourceType).toInt()
                            val _tmpInstance: String
                            _tmpInstance = _stmt.getText(_columnIndexOfInstance)
                            val _tmpReference: String
                            _tmpReference = _stmt.getText(_columnIndexOfReference)
                            _tmpSource = SourceReference(
                                sourceType = _tmpSourceType,
                                instance = _tmpInstance,
                                reference = _tmpReference
                            )
                        }
                        val _tmpData: EncodedData
                        val _tmpCode: Short
                        // data_code is narrowed from Long to Int and then to Short, which keeps
                        // the low 16 bits: 70000 becomes 4464 (70000 minus 65536).
                        _tmpCode = _stmt.getLong(_columnIndexOfCode).toInt().toShort()
                        val _tmpVersion: Byte
                        // data_version is narrowed to Byte, which keeps the low 8 bits: 300
                        // becomes 44 and 200 becomes -56.
                        _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt().toByte()
                        val _tmpPayload: String
                        _tmpPayload = _stmt.getText(_columnIndexOfPayload)
                        _tmpData = EncodedData(
                            code = _tmpCode,
                            version = _tmpVersion,
                            payload = _tmpPayload
                        )
                        val _tmpIntegrity: Integrity
                        val _tmpMode: Byte
                        // integrity_mode is narrowed to Byte in the same way, so a stored 300
                        // would become 44.
                        _tmpMode = _stmt.getLong(_columnIndexOfMode).toInt().toByte()
                        val _tmpIntegrityData: String
                        _tmpIntegrityData = _stmt.getText(_columnIndexOfIntegrityData)
                        _tmpIntegrity = Integrity(
                            mode = _tmpMode,
                            integrityData = _tmpIntegrityData
                        )
                        // Named arguments send the start_ Timestamp to period and the end_
                        // Timestamp to periodUpdate. This pairing is visible only here.
                        _result = DataPointInfo(
                            id = _tmpId,
                            period = _tmpPeriod,
                            periodUpdate = _tmpPeriod_1,
                            createdAt = _tmpCreatedAt,
                            createdBy = _tmpCreatedBy,
                            modifiedAt = _tmpModifiedAt,
                            modifiedBy = _tmpModifiedBy,
                            source = _tmpSource,
                            data = _tmpData,
                            meta = _tmpMeta,
                            integrity = _tmpIntegrity,
                            changeIndex = _tmpChangeIndex,
                            state = _tmpState
                        )
                    } else {
                        // No row with that id gives null rather than an exception.
                        _result = null
                    }
                    return _result
                } finally {
                    // The statement is closed on the found path, the not-found path and any throw.
                    _stmt.close()
                }
            }
            18 -> {
                val _sql = receiver as DbConnection
                // Reads one Conflict row by id. The table name is back-quoted because CONFLICT is
                // an SQLite keyword.
                val _stmt = _sql.prepare("SELECT * FROM `Conflict` WHERE id = ?")
                try {
                    // Argument is bound as the id parameter at position 1.
                    _stmt.bindLong(1, argument.toLong())
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBackendState = getColumnIndexOrThrow(_stmt, "backendState")
                    val _columnIndexOfClientState = getColumnIndexOrThrow(_stmt, "clientState")
                    val _columnIndexOfConflictReason = getColumnIndexOrThrow(_stmt, "conflictReason")
                    val _result: DataConflict?
                    if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBackendState: String
                        _tmpBackendState = _stmt.getText(_columnIndexOfBackendState)
                        val _tmpClientState: String
                        _tmpClientState = _stmt.getText(_columnIndexOfClientState)
                        val _tmpConflictReason: String
                        _tmpConflictReason = _stmt.getText(_columnIndexOfConflictReason)
                        // All four fields are read as non-null text or integers, and the entity
                        // holds the backend and client states next to the reason.
                        _result = DataConflict(
                            id = _tmpId,
                            backendState = _tmpBackendState,
                            clientState = _tmpClientState,
                            conflictReason = _tmpConflictReason
                        )
                    } else {
                        // When no conflict has this id, the result is null.
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Deletes the DataPointInfo row whose id equals argument and returns the changed-row
            // count.
            19 -> {
                val _sql = receiver as DbConnection
                val _stmt = _sql.prepare("DELETE FROM DataPointInfo WHERE id = ?")
                try {
                    _stmt.bindLong(1, argument.toLong())
                    // A single step executes the DELETE. There are no rows to read, so its return
                    // value is not used.
                    _stmt.step()
                    // The count is read from the connection after step, so it reflects this
                    // DELETE, and it is returned to the caller.
                    return ConnectionUtils.getTotalChangedRows(_sql)
                } finally {
                    // The statement is closed even when step or the count lookup throws.
                    _stmt.close()
                }
            }
            20 -> {
                val _sql = receiver as DbConnection
                // Finds the SyncInfo row with the greatest start strictly below argument. With
                // starts 500 and 1000 and argument 1000, this returns the 500 row, while the else
                // branch returns the 1000 row.
                val _stmt = _sql.prepare("SELECT * FROM SyncInfo WHERE start < ? ORDER BY start DESC LIMIT 1")
                try {
                    // Argument is bound as the exclusive upper bound on start.
                    _stmt.bindLong(1, argument.toLong())
                    val _columnIndexOfStart = getColumnIndexOrThrow(_stmt, "start")
                    val _columnIndexOfLastSyncedChangeIndex =
                        getColumnIndexOrThrow(_stmt, "lastSyncedChangeIndex")
                    val _columnIndexOfValue = getColumnIndexOrThrow(_stmt, "previousDataPointAvailabilityType")
                    val _columnIndexOfPeriod = getColumnIndexOrThrow(_stmt, "success_timestampMilliseconds")
                    val _columnIndexOfTimezone = getColumnIndexOrThrow(_stmt, "success_timezone")
                    val _columnIndexOfPeriod_1 = getColumnIndexOrThrow(_stmt, "synced_timestampMilliseconds")
                    val _columnIndexOfTimezone_1 = getColumnIndexOrThrow(_stmt, "synced_timezone")
                    val _columnIndexOfPeriod_2 =
                        getColumnIndexOrThrow(_stmt, "availabilityStart_timestampMilliseconds")
                    val _columnIndexOfTimezone_2 = getColumnIndexOrThrow(_stmt, "availabilityStart_timezone")
                    val _result: SyncInfo?
                    if (_stmt.step()) {
                        val _tmpStart: Long
                        _tmpStart = _stmt.getLong(_columnIndexOfStart)
                        val _tmpLastSyncedChangeIndex: Long
                        _tmpLastSyncedChangeIndex =
                            _stmt.getLong(_columnIndexOfLastSyncedChangeIndex)
                        val _tmpPreviousDataPointAvailabilityType: Short
                        // The availability type is narrowed to Short and keeps the low 16 bits, so
                        // 70000 becomes 4464.
                        _tmpPreviousDataPointAvailabilityType = _stmt.getLong(_columnIndexOfValue)
                            .toInt().toShort()
                        // This Timestamp is null only when both its milliseconds and timezone
                        // columns are NULL. If just one of them is NULL, both are still read.
                        val _tmpLastSuccessAt: Timestamp?
                        if (_stmt.isNull(_columnIndexOfPeriod) && _stmt.isNull(
                                _columnIndexOfTimezone
                            )
                        ) {
                            _tmpLastSuccessAt = null
                        } else {
                            // Positional arguments put milliseconds first and the timezone second,
                            // the same order the named arguments use in branch 17.
                            _tmpLastSuccessAt = Timestamp(
                                _stmt.getLong(_columnIndexOfPeriod),
                                _stmt.getText(_columnIndexOfTimezone)
                            )
                        }
                        val _tmpLastSyncedChangeAt: Timestamp?
                        if (_stmt.isNull(_columnIndexOfPeriod_1) && _stmt.isNull(
                                _columnIndexOfTimezone_1
                            )
                        ) {
                            _tmpLastSyncedChangeAt = null
                        } else {
                            _tmpLastSyncedChangeAt = Timestamp(
                                _stmt.getLong(_columnIndexOfPeriod_1),
                                _stmt.getText(_columnIndexOfTimezone_1)
                            )
                        }
                        val _tmpPreviousDataPointAvailabilityStart: Timestamp?
                        if (_stmt.isNull(_columnIndexOfPeriod_2) && _stmt.isNull(
                                _columnIndexOfTimezone_2
                            )
                        ) {
                            _tmpPreviousDataPointAvailabilityStart = null
                        } else {
                            _tmpPreviousDataPointAvailabilityStart = Timestamp(
                                _stmt.getLong(_columnIndexOfPeriod_2),
                                _stmt.getText(_columnIndexOfTimezone_2)
                            )
                        }
                        // The three nullable timestamps map as follows: success_ to lastSuccessAt,
                        // synced_ to lastSyncedChangeAt, and availabilityStart_ to
                        // previousDataPointAvailabilityStart.
                        _result = SyncInfo(
                            start = _tmpStart,
                            lastSuccessAt = _tmpLastSuccessAt,
                            lastSyncedChangeAt = _tmpLastSyncedChangeAt,
                            lastSyncedChangeIndex = _tmpLastSyncedChangeIndex,
                            previousDataPointAvailabilityType = _tmpPreviousDataPointAvailabilityType,
                            previousDataPointAvailabilityStart = _tmpPreviousDataPointAvailabilityStart
                        )
                    } else {
                        // When every start is at or above argument, the result is null.
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Same row mapping as branch 20, but the bound is inclusive. This branch also
                // serves every arity outside 0 to 20.
                val _sql = receiver as DbConnection
                // With starts 500 and 1000 and argument 1000, start <= ? matches both rows, and
                // DESC with LIMIT 1 returns the 1000 row.
                val _stmt = _sql.prepare("SELECT * FROM SyncInfo WHERE start <= ? ORDER BY start DESC LIMIT 1")
                try {
                    // Argument is bound as the inclusive upper bound on start.
                    _stmt.bindLong(1, argument.toLong())
                    val _columnIndexOfStart = getColumnIndexOrThrow(_stmt, "start")
                    val _columnIndexOfLastSyncedChangeIndex =
                        getColumnIndexOrThrow(_stmt, "lastSyncedChangeIndex")
                    val _columnIndexOfValue = getColumnIndexOrThrow(_stmt, "previousDataPointAvailabilityType")
                    val _columnIndexOfPeriod = getColumnIndexOrThrow(_stmt, "success_timestampMilliseconds")
                    val _columnIndexOfTimezone = getColumnIndexOrThrow(_stmt, "success_timezone")
                    val _columnIndexOfPeriod_1 = getColumnIndexOrThrow(_stmt, "synced_timestampMilliseconds")
                    val _columnIndexOfTimezone_1 = getColumnIndexOrThrow(_stmt, "synced_timezone")
                    val _columnIndexOfPeriod_2 =
                        getColumnIndexOrThrow(_stmt, "availabilityStart_timestampMilliseconds")
                    val _columnIndexOfTimezone_2 = getColumnIndexOrThrow(_stmt, "availabilityStart_timezone")
                    val _result: SyncInfo?
                    if (_stmt.step()) {
                        val _tmpStart: Long
                        _tmpStart = _stmt.getLong(_columnIndexOfStart)
                        val _tmpLastSyncedChangeIndex: Long
                        _tmpLastSyncedChangeIndex =
                            _stmt.getLong(_columnIndexOfLastSyncedChangeIndex)
                        val _tmpPreviousDataPointAvailabilityType: Short
                        // Narrowed to Short exactly as in branch 20.
                        _tmpPreviousDataPointAvailabilityType = _stmt.getLong(_columnIndexOfValue)
                            .toInt().toShort()
                        val _tmpLastSuccessAt: Timestamp?
                        if (_stmt.isNull(_columnIndexOfPeriod) && _stmt.isNull(
                                _columnIndexOfTimezone
                            )
                        ) {
                            _tmpLastSuccessAt = null
                        } else {
                            _tmpLastSuccessAt = Timestamp(
                                _stmt.getLong(_columnIndexOfPeriod),
                                _stmt.getText(_columnIndexOfTimezone)
                            )
                        }
                        val _tmpLastSyncedChangeAt: Timestamp?
                        if (_stmt.isNull(_columnIndexOfPeriod_1) && _stmt.isNull(
                                _columnIndexOfTimezone_1
                            )
                        ) {
                            _tmpLastSyncedChangeAt = null
                        } else {
                            _tmpLastSyncedChangeAt = Timestamp(
                                _stmt.getLong(_columnIndexOfPeriod_1),
                                _stmt.getText(_columnIndexOfTimezone_1)
                            )
                        }
                        val _tmpPreviousDataPointAvailabilityStart: Timestamp?
                        if (_stmt.isNull(_columnIndexOfPeriod_2) && _stmt.isNull(
                                _columnIndexOfTimezone_2
                            )
                        ) {
                            _tmpPreviousDataPointAvailabilityStart = null
                        } else {
                            _tmpPreviousDataPointAvailabilityStart = Timestamp(
                                _stmt.getLong(_columnIndexOfPeriod_2),
                                _stmt.getText(_columnIndexOfTimezone_2)
                            )
                        }
                        // Field mapping matches branch 20, so a change to SyncInfo has to be made
                        // in both places.
                        _result = SyncInfo(
                            start = _tmpStart,
                            lastSuccessAt = _tmpLastSuccessAt,
                            lastSyncedChangeAt = _tmpLastSyncedChangeAt,
                            lastSyncedChangeIndex = _tmpLastSyncedChangeIndex,
                            previousDataPointAvailabilityType = _tmpPreviousDataPointAvailabilityType,
                            previousDataPointAvailabilityStart = _tmpPreviousDataPointAvailabilityStart
                        )
                    } else {
                        // When every start is greater than argument, the result is null.
                        _result = null
                    }
                    return _result
                } finally {
                    // The statement is closed on every exit, as in the other SQL branches.
                    _stmt.close()
                }
            }
        }
    }
}
