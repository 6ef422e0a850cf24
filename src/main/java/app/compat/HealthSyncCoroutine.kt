/*
 * Bundles many unrelated suspending jobs behind one invocable object. invoke picks a branch by
 * caseIndex and casts receiver and extra to the types that branch needs, so each index must be
 * paired with matching arguments or a cast throws ClassCastException. The branches read health
 * records through a platform manager, run a nested instance inside a Room transaction, update and
 * publish sync status, settle anchored and slider states, read a file store, insert data points
 * and resolve conflicts, and show a floating action mode until a completion signal fires. The
 * branches share nothing except the three constructor values.
 */
package app.compat

import actions.ActionPresenter
import actions.PendingAction
import actions.ToolbarRequest
import anchored.AnchorState
import anchored.AnchorsProducer
import anchored.restartOnChange
import android.os.Looper
import android.view.ActionMode
import androidx.room.RoomDatabase
import boundaries.toBoundary
import callbacks.ResumingOutcomeReceiver
import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.persistence.DawnRepository
import com.quanoto.rmf.dawn.persistence.IdConstraintViolationException
import connection.ConnectionBlock
import conversion.asInstant
import datapoints.DataPointRepository
import datapoints.UpdateChannel
import filestore.FileStore
import filestore.ReadFailure
import filestore.StoreState
import java.time.Instant
import kotlin.math.abs
import kotlinx.coroutines.suspendCancellableCoroutine
import origin.OriginInfo
import platform.OriginCompat
import platform.RecordTypeMappings
import platform.RequestCompat
import query.RecordQuery
import resolution.ConflictResolution
import resolution.PlainResolution
import resolution.RequestResolution
import resolution.SourceResolution
import sdk.SdkVersions
import app.ui.compose.SliderLayout
import slider.SliderProducer
import slider.repeatOnChange
import sync.PushInfo
import sync.PushOutcome
import sync.SyncEvent
import sync.SyncInfoEntry
import sync.SyncInfoUpdater
import app.sync3.DataPointSynchronizer
import synchronizer.TimeRangeResolver
import data.source.IncompleteSync
import syncstatus.NotPushed
import syncstatus.PushMarker
import syncstatus.PushedAt
import syncstatus.PushedUnknownTime
import data.source.Previous
import syncstatus.SyncBoundary
import data.source.Synced
import tasks.ToolbarTask
import time.DateRange
import time.DateValue
import toolbar.Action
import toolbar.ActionModeToolbar
import toolbar.CompletionHolder
import toolbar.MenuCallback
import toolbar.MenuItemHandler

/**
 * receiver and extra are untyped, and each caseIndex fixes their runtime types. Any index outside
 * 0 to 15 falls to the last branch, which expects an ActionPresenter and a PendingAction.
 */
class HealthSyncCoroutine(
    var receiver: Any?,
    val extra: Any?,
    val caseIndex: Int
) : suspend () -> Any? {

    /**
     * Builds case 4, with the state as receiver and the block as extra, matching the casts in that
     * branch.
     */
    constructor(block: suspend (AnchorState, Any?) -> Any?, state: AnchorState) : this(state, block, 4)

    /**
     * Builds case 6, which reads only extra, so receiver is left null.
     */
    constructor(store: FileStore) : this(null, store, 6)

    override suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val client = receiver as PlatformHealthClient
                val query = extra as RecordQuery
                // The continuation is handed to a ResumingOutcomeReceiver passed to readRecords,
                // so this coroutine stays suspended until that receiver is called on the client's
                // executor.
                suspendCancellableCoroutine<Any?> { continuation ->
                    val manager = client.manager
                    val clientId = query.clientId
                    RequestCompat.ensureSupported()
                    val recordType = query.type
                    // Prefer the mapping of the newest available SDK extension.
                    var recordClass: Class<*>? =
                        if (!SdkVersions.isNewerExtensionAvailable()) null
                        else RecordTypeMappings.newerExtensionTypes[recordType]
                    // Lookup order is the newer extension map, then the extension map, then the
                    // base map. A type missing from all three throws IllegalArgumentException
                    // before any request is built.
                    if (recordClass == null) {
                        val extensionClass =
                            if (SdkVersions.isExtensionAvailable()) RecordTypeMappings.extensionTypes[recordType]
                            else null
                        recordClass = extensionClass
                            ?: RecordTypeMappings.baseTypes[recordType]
                            ?: throw IllegalArgumentException("Unsupported record type $recordType")
                    }
                    val requestBuilder = RequestCompat.newRequestBuilder(recordClass)
                    val range = query.range
                    val timeFilter = RequestCompat.newTimeRangeFilterBuilder()
                        .setStartTime(range.startTime)
                        .setEndTime(range.endTime)
                        .build()
                    val builder = requestBuilder.setTimeRangeFilter(timeFilter).setPageSize(query.pageSize)
                    for (origin in emptySet<OriginInfo>()) {
                        val dataOriginBuilder = OriginCompat.newBuilder()
                        OriginCompat.setPackageName(dataOriginBuilder, origin.packageName)
                        val built = dataOriginBuilder.build()
                        RequestCompat.addDataOrigin(builder, built)
                    }
                    // A non-null clientId is parsed as a Long page token, so non-numeric text
                    // throws NumberFormatException. Without a clientId the request uses the
                    // default order.
                    if (clientId != null) {
                        RequestCompat.setPageToken(builder, clientId.toLong())
                    } else {
                        RequestCompat.setDefaultOrder(builder)
                    }
                    manager.readRecords(builder.build(), client.executor, ResumingOutcomeReceiver(continuation))
                }
            }

            1 -> {
                val db = receiver as RoomDatabase
                // setTransactionSuccessful is reached only if the nested invoke returns. If it
                // throws, endTransaction in the finally block closes the transaction without
                // marking it successful, so Room rolls it back.
                db.beginTransaction()
                try {
                    val result = (extra as HealthSyncCoroutine).invoke()
                    db.setTransactionSuccessful()
                    result
                } finally {
                    db.endTransaction()
                }
            }

            2 -> {
                val updater = receiver as SyncInfoUpdater
                val record = extra as PushInfo
                // Only forwards the push timestamp to the updater.
                updater.applyTimestamp(record.timestamp)
                Unit
            }

            3 -> {
                val updater = receiver as SyncInfoUpdater
                val outcome = extra as PushOutcome?
                val current = updater.state
                val status = current.status
                // A null outcome maps to NotPushed. An outcome with a time maps to PushedAt(time),
                // and one without a time maps to PushedUnknownTime.
                val marker: PushMarker = if (outcome == null) {
                    NotPushed
                } else {
                    val time = outcome.time
                    if (time != null) PushedAt(time) else PushedUnknownTime
                }
                // The status is carried over unchanged, so only the marker differs. The new state
                // is assigned to the updater before the event carrying it is published.
                val updated = current.copy(status = status, marker = marker)
                updater.state = updated
                val store = updater.store
                val entry = SyncInfoEntry(updater.id, updated)
                (store.updates as UpdateChannel).publish(SyncEvent(entry, null))
                Unit
            }

            4 -> {
                // restartOnChange runs block with the anchors from AnchorsProducer, and the settle
                // check below runs only after it returns.
                val state = receiver as AnchorState
                val block = extra as suspend (AnchorState, Any?) -> Any?
                restartOnChange(AnchorsProducer(state, 2)) { anchors -> block(state, anchors) }
                val anchors = state.anchors()
                val offset = state.offset
                // Example: anchors at 0 and 300 with the offset at 299.7. If closestAnchor yields
                // 300, the distance is 0.3, which is below 0.5, so currentValue and the target
                // become 300. At 299.4 the distance is 0.6 and nothing changes.
                val target = anchors.closestAnchor(offset.current())
                if (target != null) {
                    val position = state.anchors().positionOf(target)
                    // Settle on the anchor once the offset is within half a pixel of it.
                    if (abs(offset.current() - position) < 0.5f) {
                        state.currentValue.setValue(target)
                        state.updateTarget(target)
                    }
                }
                Unit
            }

            5 -> {
                val dataState = receiver as SliderLayout
                val block = extra as suspend (SliderLayout, Any?) -> Any?
                repeatOnChange(SliderProducer(dataState, 3)) { anchors -> block(dataState, anchors) }
                Unit
            }

            6 -> {
                val store = extra as FileStore
                // A failed read is reported as a state carrying the current version.
                val state: StoreState = try {
                    store.readState(true)
                } catch (e: Throwable) {
                    // The version is read from the counter at the moment of failure and kept
                    // alongside the exception.
                    val version: Int = store.versionCounter().currentVersion()
                    ReadFailure(e, version)
                }
                // The second value is true whether the read succeeded or failed.
                Pair(state, true)
            }

            7 -> {
                val records = extra as ArrayList<*>
                try {
                    (receiver as DataPointSynchronizer).dao.insert(records)
                    records
                } catch (e: IdConstraintViolationException) {
                    throw InternalStorageException(e)
                }
            }

            8 -> {
                val resolution = extra as ConflictResolution
                val source = receiver as DataPointSynchronizer

                // A missing conflict throws before any handler runs.
                val conflict = source.dao.findConflict(resolution.conflictId)
                    ?: throw IllegalArgumentException("DAWN persistence inconsistency - expected conflict is not available in persistence.")

                // The local record's id is preferred, and the remote id is used only when the
                // conflict has no local side.
                val clientId = conflict.local?.id ?: conflict.remote.id

                val internalHandler = source.conflictHandler

                val thirdPartyId = source.thirdParty

                val action = resolution.action

                // Dispatches on the action's runtime type. Only SourceResolution receives the
                // third-party id and the action itself, while RequestResolution receives the whole
                // resolution. Any other type throws.
                when (action) {
                    is PlainResolution -> internalHandler.resolvePlain(clientId, conflict)

                    is RequestResolution -> internalHandler.resolveWithRequest(clientId, conflict, resolution)

                    is SourceResolution -> internalHandler.resolveWithSource(thirdPartyId, clientId, conflict, action)

                    else -> throw NoWhenBranchMatchedException()
                }

                Unit
            }

            9 -> {
                val source = receiver as TimeRangeResolver
                val repository = source.syncInfoStore
                val range = extra as DateRange
                // timeOfEarliest throws NoSuchElementException when the range contains no entries.
                val entries = repository.entriesIn(range)
                entries.timeOfEarliest()
            }

            10 -> {
                val db = receiver as RoomDatabase
                val block = extra as Function1<*, *>
                // The database and block are wrapped in a ConnectionBlock, and useConnection's
                // result is returned as this branch's result.
                db.useConnection(false, ConnectionBlock(db, null, block, 0))
            }

            // Cases 11 and 12 return whatever the repository's save call returns.
            11 -> (receiver as DataPointRepository).saveList(extra as List<*>)

            12 -> (receiver as DataPointRepository).saveAll(extra as Iterable<*>)

            13 -> {
                (extra as suspend () -> Any?).invoke()
                Unit
            }

            // Unlike the other branches, here the block sits in receiver and its argument sits in
            // extra.
            14 -> (receiver as suspend (DawnRepository) -> Any?).invoke(extra as DawnRepository)

            15 -> {
                val layout = receiver as ActionModeToolbar
                val session = layout.session
                val view = layout.view
                val holder = CompletionHolder()
                val request = extra as ToolbarRequest
                // The callback shares the holder whose signal is awaited below, and its two
                // handlers are created with indices 0 and 1.
                val baseCallback = MenuCallback(
                    holder,
                    MenuItemHandler(layout, request, 0),
                    MenuItemHandler(layout, request, 1),
                    view
                )
                // If callbackWrapper is set it may replace the callback; a null result from it
                // falls back to baseCallback.
                val candidate = layout.callbackWrapper?.invoke(baseCallback) ?: baseCallback

                // The action mode has to be started on the view's own thread.
                if (Looper.myLooper() != view.handler?.looper) {
                    // A show task is created for each request and stored, so removeCallbacks below
                    // cancels exactly the Runnable that was posted.
                    val showTask = Runnable {
                        layout.actionMode = view.startActionMode(Action(candidate), ActionMode.TYPE_FLOATING)
                    }
                    layout.showTask = showTask
                    view.post(showTask)
                } else {
                    // If startActionMode returns null, invoke returns Unit at once, without
                    // awaiting the signal or running the cleanup below.
                    val mode = view.startActionMode(Action(candidate), ActionMode.TYPE_FLOATING)
                        ?: return Unit
                    layout.actionMode = mode
                }

                try {
                    // However the wait ends, whether by completion, exception or cancellation, the
                    // finally block runs.
                    holder.signal.await()
                } finally {
                    session.end()
                    // The same thread check decides cleanup. Off the view's thread, a hide task is
                    // posted, created once and then reused from layout.hideTask. On that thread,
                    // the mode is finished directly.
                    if (Looper.myLooper() != view.handler?.looper) {
                        var hideTask = layout.hideTask
                        if (hideTask == null) {
                            hideTask = ToolbarTask(layout, 5)
                            layout.hideTask = hideTask
                        }
                        view.post(hideTask)
                    } else {
                        layout.actionMode?.finish()
                    }

                    // Removes the show Runnable if it is still queued, so a late post cannot start
                    // a mode after cleanup. actionMode is cleared last.
                    layout.showTask?.let { view.removeCallbacks(it) }

                    layout.actionMode = null
                }
                Unit
            }

            else -> {
                // Publishes the pending action as current and waits for its completion. current is
                // reset to null even if the wait throws.
                val payload = extra as PendingAction
                val current = (receiver as ActionPresenter).current
                try {
                    current.setValue(payload)
                    payload.completion.await()
                } finally {
                    current.setValue(null)
                }
                Unit
            }
        }
    }

    /**
     * Returns the earliest instant among the sync boundaries of the given entries.
     *
     * @throws NoSuchElementException when there are no entries
     */
    private fun Iterable<SyncInfoEntry>.timeOfEarliest(): Instant {
        // Linear scan keeping the smallest instant. For example, boundaries at 10:00, 08:00 and
        // 09:00 yield 08:00. On ties the first one is kept, because only a strictly greater
        // minimum is replaced.
        val iter = this.iterator()
        if (!iter.hasNext()) throw NoSuchElementException()

        var minElem = iter.next().state.toBoundary().instantOf()
        while (iter.hasNext()) {
            val e = iter.next().state.toBoundary().instantOf()
            if (minElem.compareTo(e) > 0) minElem = e
        }
        return minElem
    }

    /**
     * Previous, and an IncompleteSync without an endDate, both map to the instant of
     * DateValue.DEFAULT. Otherwise IncompleteSync uses its end date and Synced uses its start
     * date.
     */
    private fun SyncBoundary.instantOf(): Instant = when (this) {
        Previous -> asInstant(DateValue.DEFAULT)
        is IncompleteSync -> endDate?.toInstant() ?: asInstant(DateValue.DEFAULT)
        is Synced -> startDate.toInstant()
        else -> throw NoWhenBranchMatchedException()
    }
}
