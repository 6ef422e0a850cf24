/*
 * Runs one of several suspending jobs chosen by kind, with owner, argument and extra cast to the
 * types that branch needs. Kinds 0 and 2 run a ShowBlock for a popup or tooltip and dismiss it
 * afterwards. Kinds 1 and 3 move anchored or swipe state to a target. Kinds 4 to 6 update,
 * subscribe to or insert data points in a repository, and any other kind applies a change request
 * to a database. The value of the chosen branch is the coroutine's result.
 */
package app.compose.components

import anchored.AnchoredDrags
import anchored.AnchoredState
import anchored.AnchoredStateLambda
import androidx.lifecycle.v0_2
import androidx.recyclerview.widget.l3_2
import blocks.ShowBlock
import changes.ChangeHandler
import changes.ChangeRequest
import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.DataPointSourceDuplicatedException
import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.persistence.IdConstraintViolationException
import com.quanoto.rmf.dawn.persistence.SourceConstraintViolationException
import concurrent.Delays
import datamodel.DataPointId
import datapoints.DataPointUpdate
import datapoints.NewDataPoint
import functions.Callback4
import kotlin.Unit
import lambdas.BlockRunner
import material.PlainTooltipState
import mutation.PopupBehavior
import repository.DataPointRepository
import store.DataPointDatabase
import store.DataPointRecord
import store.SyncState
import subscriptions.SubscriptionId
import subscriptions.SubscriptionListener
import swipe.SwipeDrags
import swipe.SwipeState
import swipe.SwipeStateLambda
import sync.ChangeOrigin
import sync.InsertOptions
import timeouts.Timeouts

/** Suspending block whose work is selected by [kind]. */
class DismissCoroutine(
    val owner: Any?,
    val argument: Any?,
    val extra: Any?,
    val kind: Int,
) : suspend () -> Any? {

    /**
     * Reorders its arguments so the tooltip state becomes owner, the block becomes argument and
     * the priority becomes extra, always with kind 2.
     */
    constructor(
        tooltipState: PlainTooltipState,
        priority: PopupBehavior,
        block: ShowBlock,
    ) : this(tooltipState, block, priority, 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? =
        when (kind) {
            0 -> {
                val priority = extra as PopupBehavior
                val block = argument as ShowBlock
                val state = owner as PopupStateHolder
                // The finally block dismisses even when the block throws or the timeout wrapper
                // ends it early.
                try {
                    // A persistent popup runs the block with no time bound. Otherwise the block
                    // runs inside Timeouts.withTimeout, using TooltipTimings.duration converted to
                    // milliseconds.
                    if (state.isPersistent) {
                        block()
                    } else {
                        Timeouts.withTimeout(
                            Delays.toMillis(TooltipTimings.duration), BlockRunner(block, 8, null))
                    }
                } finally {
                    // With PreventUserInput the state is left visible; every other priority
                    // dismisses it.
                    if (priority != PopupBehavior.PreventUserInput) {
                        state.dismiss()
                    }
                }
                Unit
            }

            1 -> {
                val state = owner as AnchoredState
                val target = argument
                // The drag target is recorded before dragging starts. The current and settled
                // values are set only after dragTo returns, so a drag that throws leaves them
                // unchanged.
                state.dragTargetState.value = target
                AnchoredDrags.restartable(
                    AnchoredStateLambda(state, 3), v0_2(extra as Callback4, state, null, 8))
                val offset = state.anchors().positionOf(target)
                state.dragScope.dragTo(offset, state.velocityState.floatValue)
                state.currentValueState.value = target
                state.updateSettledValue(target)
                Unit
            }

            2 -> {
                val block = argument as ShowBlock
                val priority = extra as PopupBehavior
                val state = owner as PlainTooltipState
                try {
                    // UserInput runs the block directly; any other priority wraps it in a fixed
                    // 1500 ms timeout.
                    if (priority == PopupBehavior.UserInput) {
                        block()
                    } else {
                        Timeouts.withTimeout(1500L, BlockRunner(block, 15, null))
                    }
                } finally {
                    if (priority != PopupBehavior.PreventUserInput) {
                        state.dismiss()
                    }
                }
                Unit
            }

            3 -> {
                val state = owner as SwipeState
                state.updateTarget(argument)
                SwipeDrags.restartable(
                    SwipeStateLambda(state, 4), v0_2(extra as Callback4, state, null, 19))
                Unit
            }

            4 -> {
                val repository = owner as DataPointRepository
                val ids = argument as Iterable<DataPointId>
                val found = repository.store.findByIds(ids)
                // This compares counts, so it relies on findByIds returning one record per
                // requested id. For example, ids a, b and c with only a and c found throw with the
                // missing set containing b.
                if (found.size != ids.count()) {
                    val foundIds = found.map { DataPointId(it.dataPoint.id) }
                    throw DataPointNotExistingException(ids.minus(foundIds.toSet()))
                }
                DataPointRepository.applyUpdate(repository, found, extra as DataPointUpdate)
            }

            5 -> {
                val store = (owner as DataPointRepository).store
                val subscription =
                    store.subscribe(argument as Set<*>, true, extra as SubscriptionListener)
                // A null subscription from the store yields null, not a SubscriptionId.
                if (subscription != null) SubscriptionId(subscription.id) else null
            }

            6 -> {
                val repository = owner as DataPointRepository
                val newDataPoints = argument as ArrayList<NewDataPoint>
                try {
                    val store = repository.store
                    val records =
                        newDataPoints.map {
                            // Every new record starts with id 0 and SyncState.DIRTY, and the
                            // converter builds its payload from the new data point.
                            DataPointRecord(
                                0L, SyncState.DIRTY, l3_2.D(repository.converter, it))
                        }
                    val insertedIds = extra as ArrayList<Any?>
                    // Each inserted id is appended to the caller's list passed as extra, which is
                    // how the caller learns the ids the store assigns. The returned value is the
                    // input list.
                    val options =
                        InsertOptions(ChangeOrigin.LOCAL, null, repository.context, insertedIds::add)
                    store.insertAll(records, options)
                    newDataPoints
                } catch (e: IdConstraintViolationException) {
                    throw InternalStorageException(e)
                } catch (e: SourceConstraintViolationException) {
                    throw DataPointSourceDuplicatedException(
                        newDataPoints.map { it.source }.toString(), e)
                }
            }

            else -> {
                val database = owner as DataPointDatabase
                DataPointDatabase.applyChange(
                    database, argument as ChangeRequest, extra as ChangeHandler)
                Unit
            }
        }
}
