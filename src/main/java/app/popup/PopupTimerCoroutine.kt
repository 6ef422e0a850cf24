/*
 * Each resumable body reads its inputs from the three captured values owner, block and mode. Cases
 * 0 and 2 run a popup's show block, either without a limit or under a timeout, and dismiss
 * afterwards. Cases 1 and 3 run anchored and swipe drags. Cases 4 to 6 query or insert data points
 * through a TimeRangeHolder's dao. The remaining case hands off to DataPointInfoDao.performWork.
 * Every body sets stateIndex before a call that may suspend, so the resumed call enters the branch
 * that expects that call's result.
 */
package app.popup

import anchoring.AnchoredDragKt
import anchoring.AnchoredState
import anchoring.StateLambda

import androidx.lifecycle.v0_2
import androidx.recyclerview.widget.l3_2

import collections.CollectionUtils
import collections.CollectionUtils2

import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.DataPointSourceDuplicatedException
import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.persistence.IdConstraintViolationException
import com.quanoto.rmf.dawn.persistence.SourceConstraintViolationException

import continuation.SuspendContinuation

import coroutineimpl.SuspendLambdaBase

import coroutines.BuildersKt

import events.EventFilter
import events.EventRef

import app.reflect.Holder

import intrinsics.CoroutineSingletons

import material.TimedPopupState

import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO

import mutation.InputPriority

import points.DataPointId
import points.DataPointUpdate
import points.NewDataPoint

import references.BoundMethodReference

import repository.TimeRangeHolder

import result.ResultUnwrapper

import sources.InsertOptions
import sources.SourceKind

import storage.DataPointEntity
import app.datapoint3.DataPointInfoDao
import app.datapoint3.SyncState

import suspendblocks.SuspendBlock

import swiping.SwipeDragKt
import swiping.SwipeState
import swiping.SwipeStateLambda

import app.sessions.jobs.ResumableTaskLambda

import timing.NumbersKt

import work.WorkHandler
import work.WorkSpec

// One suspend body per caseIndex; stateIndex holds the point to resume at.
class PopupTimerCoroutine(
    val owner: Any?,
    val block: Any?,
    val mode: Any?,
    completion: SuspendContinuation?,
    val caseIndex: Int,
) : SuspendLambdaBase(1, completion), Function1<Any?, Any?> {

    /**
     * 0 means not started. Bodies store 1 or 2 before suspending, and on entry any value a body
     * does not expect throws IllegalStateException.
     */
    var stateIndex = 0

    /**
     * Constructor used for case 2. It takes the popup state, then priority, then block, and stores
     * priority in mode and the block in block, the same field layout that case 0 uses.
     */
    constructor(
        tooltipState: TimedPopupState?,
        priority: InputPriority?,
        showBlock: SuspendBlock?,
        completion: SuspendContinuation?,
    ) : this(tooltipState, showBlock, priority, completion, 2)

    /**
     * Builds a fresh instance with the same case for a new completion, with stateIndex back at 0.
     * A captured value of the wrong type fails here with ClassCastException, while null passes
     * through.
     */
    override fun create(completion: SuspendContinuation): SuspendContinuation {
        when (caseIndex) {
            0 -> return PopupTimerCoroutine(owner as PopupState?, block as SuspendBlock?, mode as InputPriority?, completion, 0)
            1 -> {
                val state = owner as AnchoredState?
                val dragBlock = mode as Function2<Any?, Any?, Any?>?
                return PopupTimerCoroutine(state, block, dragBlock, completion, 1)
            }
            // Routed through the secondary constructor, which is why mode is passed before block
            // in this call.
            2 -> return PopupTimerCoroutine(owner as TimedPopupState?, mode as InputPriority?, block as SuspendBlock?, completion)
            3 -> {
                val state = owner as SwipeState?
                val dragBlock = mode as Function2<Any?, Any?, Any?>?
                return PopupTimerCoroutine(state, block, dragBlock, completion, 3)
            }
            4 -> return PopupTimerCoroutine(owner as TimeRangeHolder?, block as Iterable<*>?, mode as DataPointUpdate?, completion, 4)
            5 -> return PopupTimerCoroutine(owner as TimeRangeHolder?, block as Set<*>?, mode as EventFilter?, completion, 5)
            6 -> return PopupTimerCoroutine(owner as TimeRangeHolder?, block as ArrayList<*>?, mode as ArrayList<*>?, completion, 6)
            else -> return PopupTimerCoroutine(owner as DataPointInfoDao?, block as WorkSpec?, mode as WorkHandler?, completion, 7)
        }
    }

    /**
     * Every call starts a new copy from create, so repeated invocations never share one
     * stateIndex.
     */
    override fun invoke(p1: Any?): Any? {
        val completion = p1 as SuspendContinuation
        return (create(completion) as PopupTimerCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            // Shows a PopupState. A dismissible popup runs the block with no time limit; otherwise
            // the block runs inside withTimeout for PopupDefaults.autoDismissDuration converted to
            // milliseconds. Whether the block finishes or throws, including a timeout, the popup
            // is dismissed unless the priority is PreventUserInput, and any error is rethrown.
            0 -> {
                val priority = mode as InputPriority?
                val showBlock = block as SuspendBlock?
                val instance = owner as PopupState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = stateIndex
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failure delivered on resume from either the untimed or the timed call
                    // still dismisses before rethrowing, just like the catch on the first pass.
                    try {
                        ResultUnwrapper.throwOnFailure(result)
                    } catch (e: Throwable) {
                        if (priority != InputPriority.PreventUserInput) {
                            instance.dismiss()
                        }
                        throw e
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    try {
                        if (instance.dismissible) {
                            stateIndex = 1
                            if (showBlock!!.invoke(this) === suspended) {
                                return suspended
                            }
                        } else {
                            val duration = PopupDefaults.autoDismissDuration
                            val timeoutBlock = ResumableTaskLambda(showBlock, 8, null)
                            // Label 2 marks the timed path and label 1 the untimed one. Both
                            // resume into the same branch above.
                            stateIndex = 2
                            if (NumbersKt.withTimeout(BuildersKt.toDelayMillis(duration), timeoutBlock, this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                        if (priority != InputPriority.PreventUserInput) {
                            instance.dismiss()
                        }
                        throw e
                    }
                }
                // Reached on normal completion, whether the call returned directly or this body
                // was resumed.
                if (priority != InputPriority.PreventUserInput) {
                    instance.dismiss()
                }
                return Unit
            }
            // Moves an AnchoredState to the value held in block. The target is recorded as
            // pending, and the drag runs through AnchoredDragKt.runDrag with the lambda from mode
            // wrapped together with the state. Afterwards dragTo is called with the target's
            // anchor position and the current velocity, and the target is recorded as settled and
            // reported to onValueSettled.
            1 -> {
                val instance = owner as AnchoredState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = stateIndex
                val target = block
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUnwrapper.throwOnFailure(result)
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    // Written before runDrag starts, so pendingValue already holds the target for
                    // the whole drag.
                    instance.pendingValue.value = target
                    val qt = StateLambda(instance, 3)
                    val marker = v0_2(mode as Function2<Any?, Any?, Any?>?, instance, null, 8)
                    stateIndex = 1
                    if (AnchoredDragKt.runDrag(qt, marker, this) === suspended) {
                        return suspended
                    }
                }
                val config = instance.config
                // The settle steps run on both the direct and the resumed path. positionOf looks
                // up the target in the anchors as they are at this moment.
                val value3 = instance.anchors().positionOf(target)
                instance.dragScope.dragTo(value3, instance.velocity.floatValue())
                instance.settledValue.value = target
                instance.onValueSettled(target)
                return Unit
            }
            // Mirrors case 0 for a TimedPopupState, but the choice between paths depends on
            // priority. UserInput runs the block with no limit, and any other priority runs it
            // under a fixed 1500 ms timeout. Dismissal on exit is skipped only for
            // PreventUserInput.
            2 -> {
                val block = block as SuspendBlock?
                val mode = mode as InputPriority?
                val instance = owner as TimedPopupState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = stateIndex
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultUnwrapper.throwOnFailure(result)
                    } catch (e: Throwable) {
                        if (mode != InputPriority.PreventUserInput) {
                            instance.dismiss()
                        }
                        throw e
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    try {
                        // Example: PreventUserInput takes the timed path below. Because of the
                        // checks around it, the popup is left undismissed whether the block
                        // finishes, fails or times out.
                        if (mode == InputPriority.UserInput) {
                            stateIndex = 1
                            if (block!!.invoke(this) === suspended) {
                                return suspended
                            }
                        } else {
                            val value3 = ResumableTaskLambda(block, 15, null)
                            stateIndex = 2
                            if (NumbersKt.withTimeout(1500L, value3, this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                        if (mode != InputPriority.PreventUserInput) {
                            instance.dismiss()
                        }
                        throw e
                    }
                }
                if (mode != InputPriority.PreventUserInput) {
                    instance.dismiss()
                }
                return Unit
            }
            // Passes block to the SwipeState's prepareTarget and then runs SwipeDragKt.runDrag
            // with the lambda from mode wrapped together with the state. Unlike case 1, nothing is
            // settled afterwards, and the result is Unit on both paths.
            3 -> {
                val instance = owner as SwipeState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = stateIndex
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUnwrapper.throwOnFailure(result)
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    instance.prepareTarget(block)
                    val e1j = SwipeStateLambda(instance, 4)
                    val marker = v0_2(mode as Function2<Any?, Any?, Any?>?, instance, null, 19)
                    stateIndex = 1
                    if (SwipeDragKt.runDrag(e1j, marker, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Loads the entities for the ids in block and throws if the count found differs.
            // Otherwise it passes the list and the update held in mode to
            // TimeRangeHolder.processFound, whose result becomes this body's result.
            4 -> {
                val instance = owner as TimeRangeHolder
                val x = block as Iterable<*>
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = stateIndex
                val status: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultUnwrapper.throwOnFailure(result)
                        return result
                    }
                    ResultUnwrapper.throwOnFailure(result)
                    status = result
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val store = instance.dao
                    stateIndex = 1
                    status = store.findByIds(x, this)
                    if (status === suspended) {
                        return suspended
                    }
                }
                val list = status as List<*>
                // Only the counts are compared. Example: for ids a, b and c with two rows found,
                // the found ids are wrapped in DataPointId, made into a set and subtracted from
                // block, so the exception carries the one id left over.
                if (list.size != CollectionUtils.count(x)) {
                    val capacity = CollectionUtils2.sizeOrDefault(list, 10)
                    val foundIds = ArrayList<Any?>(capacity)
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val id = (iterator.next() as DataPointEntity).record.id
                        foundIds.add(DataPointId(id))
                    }
                    val missingIds = CollectionUtils.minus(x, CollectionUtils.toSet(foundIds))
                    throw DataPointNotExistingException(missingIds)
                }
                val update = mode as DataPointUpdate?
                stateIndex = 2
                return TimeRangeHolder.processFound(instance, list, update, this)
            }
            // Asks the dao for the latest time matching the ids in block and the filter in mode,
            // with true as the second argument. The found time's value is wrapped in an EventRef,
            // and no match yields null rather than an error.
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = stateIndex
                val latest: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUnwrapper.throwOnFailure(result)
                    latest = result
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val store = (owner as TimeRangeHolder).dao
                    val x = block as Set<*>?
                    val v = mode as EventFilter?
                    stateIndex = 1
                    latest = store.findLatest(x, true, v, this)
                    if (latest === suspended) {
                        return suspended
                    }
                }
                val time = latest as ZonedTimeDTO?
                return if (time != null) {
                    val value = time.value
                    EventRef(value)
                } else {
                    null
                }
            }
            // Converts each NewDataPoint in block into a DataPointEntity with id 0 and
            // SyncState.DIRTY, then inserts them all as LOCAL with the holder's syncHolder. An
            // IdConstraintViolationException is rewrapped as InternalStorageException. A
            // SourceConstraintViolationException, on either the direct or the resumed path, falls
            // through to the code after this block.
            6 -> {
                val instance = owner as TimeRangeHolder
                val entityList = block as ArrayList<*>
                // Starts as block itself, so a completed insert returns the input list, while a
                // suspended insert returns the marker instead.
                var outcome: Any? = entityList
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = stateIndex
                val duplicated: SourceConstraintViolationException = if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultUnwrapper.throwOnFailure(result)
                        return outcome
                    } catch (e: IdConstraintViolationException) {
                        throw InternalStorageException(e)
                    } catch (e: SourceConstraintViolationException) {
                        e
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    try {
                        val op = instance.dao
                        val capacity = CollectionUtils2.sizeOrDefault(entityList, 10)
                        val entityList2 = ArrayList<Any?>(capacity)
                        for (item in entityList) {
                            val next = item as NewDataPoint
                            val syncState = SyncState.DIRTY
                            val record = l3_2.E(instance.converter, next)
                            entityList2.add(DataPointEntity(0L, syncState, record))
                        }
                        val kind = SourceKind.LOCAL
                        val holder: Holder = instance.syncHolder
                        val policy = mode as ArrayList<*>?
                        val addReference = BoundMethodReference(1, policy, List::class.java, "add", "add(Ljava/lang/Object;)Z", 8, 5)
                        val options = InsertOptions(kind, null, holder, addReference)
                        stateIndex = 1
                        if (op.insertAll(entityList2, options, this) === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    } catch (e: IdConstraintViolationException) {
                        throw InternalStorageException(e)
                    } catch (e: SourceConstraintViolationException) {
                        e
                    }
                }
                // Reached only with a caught SourceConstraintViolationException, which becomes the
                // cause of the new exception.
                val capacity = CollectionUtils2.sizeOrDefault(entityList, 10)
                val sources = ArrayList<Any?>(capacity)
                for (item in entityList) {
                    sources.add((item as NewDataPoint).source)
                }
                // The message names the source of every input point, not only the conflicting
                // ones, for example [s1, s2] for two points.
                val message = sources.toString()
                throw DataPointSourceDuplicatedException(message, duplicated)
            }
            else -> {
                // Any caseIndex outside 0 to 6 runs this body. It passes owner, block and mode to
                // DataPointInfoDao.performWork and returns Unit once that completes.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = stateIndex
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUnwrapper.throwOnFailure(result)
                } else {
                    ResultUnwrapper.throwOnFailure(result)
                    val p21 = owner as DataPointInfoDao
                    val p10 = block as WorkSpec?
                    val p520 = mode as WorkHandler?
                    stateIndex = 1
                    if (DataPointInfoDao.performWork(p21, p10, p520, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
