/*
 * Packs many unrelated coroutine bodies into one suspend lambda class. The integer caseIndex picks
 * which body runs, and capturedValue carries the object that body acts on. Callers use it as a
 * two-argument function: invoke calls create to build a fresh instance with the same caseIndex and
 * capturedValue and the given completion, then runs invokeSuspend on that instance. invokeSuspend
 * is a state machine that sets resumeLabel before each suspending call, so a later resume with the
 * awaited result enters the right branch. Most bodies make at most one suspending call and return
 * Unit; a few loop, return the awaited value, or return a fixed result.
 */
package app.continuation

import actions.TargetActions
import android.util.Log
import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import animation.AnimatedValue
import animation.MotionState
import animation.Motions
import callbacks.FrameAction
import collections.EntrySet
import app.coroutines2.Continuation
import delayed.DelayedTarget
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import flows.FlowOperators
import foundation.InputPriority
import foundation.MagnifierNode
import foundation.ObservedNode
import foundation.SourceCollector
import foundation.SourceNode
import foundation.TargetNode
import geometry.PointerPosition
import holders.ValueHolder
import indication.SourceListener
import jobs.CompletableTask
import jobs.Suspensions
import jobs.Task
import jobs.TaskScope
import jobs.TaskSupport
import lazylist.ListState
import material.AnchoredController
import material.AnimateBlock
import material.AnimatedHolder
import material.SourceWatcher
import monitoring.MonitorCollector
import monitoring.StateMonitor
import notices.NoticeResult
import notices.TimedNotice
import observers.NodeReader
import picker.PickerEvent
import picker.RangePickerModel
import pointer.PointerHandlerNode
import ranges.LongSpan
import readers.MonitorReader
import refresh.Refresher
import results.ResultKt
import runtime.FrameCallback
import runtime.FrameClocks
import runtime.SnapshotFlows
import scopes.ScopedTask
import scrolling.ChannelHolder
import scrolling.ScrollingScope
import selection.SelectionNode
import stream.StreamController
import stream.StreamTransform
import suspension.CoroutineSingletons
import text.TextSpan
import text.TextValue

/**
 * Suspend lambda whose body is selected by [caseIndex]; [capturedValue] holds the state it works on.
 */
class DispatchSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the body that create, invoke and invokeSuspend run. Values 0 to 26 have their own
     * branches, and any other value, negative ones included, falls to the last branch, which
     * treats capturedValue as a RangePickerModel. create copies this value into each new instance,
     * so a chain of instances keeps one body.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The object the selected body works on, and its type depends on caseIndex. Every branch casts
     * it without a check. A value of the wrong type therefore throws ClassCastException in create
     * or when the body first runs, not when the instance is built.
     */
    @JvmField
    val capturedValue: Any?

    // Continuation label; case 17 uses it to carry an item index instead.
    @JvmField
    var resumeLabel: Int = 0

    /**
     * Builds the case-7 form, with arity 2 passed to the base so it matches Function2. The block
     * must really be a SuspendLambda or the cast below throws. Case 7 of invokeSuspend later calls
     * it as a one-argument function, with this instance as its continuation.
     */
    constructor(
        block: Function1<Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.caseIndex = 7
        this.capturedValue = block as SuspendLambda
    }

    /**
     * General form that create uses for most cases. resumeLabel keeps its initial 0, so the first
     * invokeSuspend call takes the start branch of the chosen body.
     */
    constructor(
        capturedValue: Any?,
        caseIndex: Int,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.capturedValue = capturedValue
    }

    /**
     * Case-17 form. resumeLabel is seeded with the caller's number, and the case-17 body reads it
     * back as oldItemCount instead of as a state label. That body never dispatches on the label,
     * so any value is accepted, including 0 and negatives.
     */
    constructor(
        listState: ListState,
        resumeLabel: Int,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.caseIndex = 17
        this.capturedValue = listState
        this.resumeLabel = resumeLabel
    }

    /**
     * Returns a new instance bound to completion that keeps this instance's caseIndex and
     * capturedValue. A new instance is needed because invokeSuspend overwrites resumeLabel;
     * reusing one object for two runs would resume the second run at the first run's step. The
     * value argument is read only in branch 6, where it is cast to PointerPosition, so a wrong
     * argument type fails here for that case.
     */
    public override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Any?> = when (caseIndex) {
        0 -> DispatchSuspendLambda(
            capturedValue as SessionRepository, 0, completion as Continuation<Any?>,
        )

        1 -> DispatchSuspendLambda(
            capturedValue as androidx.constraintlayout.motion.widget.i0_2, 1, completion as Continuation<Any?>,
        )

        2 -> DispatchSuspendLambda(
            capturedValue as SourceNode, 2, completion as Continuation<Any?>,
        )

        3 -> DispatchSuspendLambda(
            capturedValue as TargetNode, 3, completion as Continuation<Any?>,
        )

        4 -> DispatchSuspendLambda(
            capturedValue as MagnifierNode, 4, completion as Continuation<Any?>,
        )

        5 -> DispatchSuspendLambda(
            capturedValue as ObservedNode, 5, completion as Continuation<Any?>,
        )

        6 -> {
            val created = DispatchSuspendLambda(
                capturedValue as SelectionNode, 6, completion as Continuation<Any?>,
            )
            val position = (value as PointerPosition).packed
            created
        }

        // Goes through the Function1 constructor, which sets caseIndex to 7 itself.
        7 -> DispatchSuspendLambda(
            capturedValue as SuspendLambda as Function1<Any?, Any?>, completion as Continuation<Any?>,
        )

        8 -> DispatchSuspendLambda(
            capturedValue as SuspendAction, 8, completion as Continuation<Any?>,
        )

        9 -> DispatchSuspendLambda(
            capturedValue as ChannelHolder, 9, completion as Continuation<Any?>,
        )

        10 -> DispatchSuspendLambda(
            capturedValue as AnchoredController, 10, completion as Continuation<Any?>,
        )

        11 -> DispatchSuspendLambda(
            capturedValue as DelayedTarget?, 11, completion as Continuation<Any?>,
        )

        12 -> DispatchSuspendLambda(
            capturedValue as AnimatedHolder, 12, completion as Continuation<Any?>,
        )

        13 -> DispatchSuspendLambda(
            capturedValue as AnimatedValue, 13, completion as Continuation<Any?>,
        )

        14 -> DispatchSuspendLambda(
            capturedValue as SourceWatcher, 14, completion as Continuation<Any?>,
        )

        15 -> DispatchSuspendLambda(
            capturedValue as SuspendAction, 15, completion as Continuation<Any?>,
        )

        16 -> DispatchSuspendLambda(
            capturedValue as StateMonitor, 16, completion as Continuation<Any?>,
        )

        // Passes resumeLabel through as well, so the copy carries the same oldItemCount that the
        // case-17 body reads.
        17 -> DispatchSuspendLambda(
            capturedValue as ListState, resumeLabel, completion as Continuation<Any?>,
        )

        18 -> DispatchSuspendLambda(
            capturedValue as ValueHolder, 18, completion as Continuation<Any?>,
        )

        19 -> DispatchSuspendLambda(
            capturedValue as Refresher, 19, completion as Continuation<Any?>,
        )

        20 -> DispatchSuspendLambda(
            capturedValue as CompletableTask, 20, completion as Continuation<Any?>,
        )

        21 -> DispatchSuspendLambda(
            capturedValue as ScopedTask, 21, completion as Continuation<Any?>,
        )

        22 -> DispatchSuspendLambda(
            capturedValue as SourceListener, 22, completion as Continuation<Any?>,
        )

        23 -> DispatchSuspendLambda(
            capturedValue as PointerHandlerNode, 23, completion as Continuation<Any?>,
        )

        24 -> DispatchSuspendLambda(
            capturedValue as StreamController, 24, completion as Continuation<Any?>,
        )

        25 -> DispatchSuspendLambda(
            capturedValue as FlowCollector<Any?>, 25, completion as Continuation<Any?>,
        )

        26 -> DispatchSuspendLambda(
            capturedValue as TimedNotice, 26, completion as Continuation<Any?>,
        )

        else -> DispatchSuspendLambda(
            capturedValue as RangePickerModel, 27, completion as Continuation<Any?>,
        )
    }

    /**
     * Entry point for callers that hold this as a two-argument function. It builds a fresh
     * instance via create and runs its invokeSuspend with Unit as the first result. It returns
     * either the body's final value or COROUTINE_SUSPENDED. The first argument is only cast: to
     * TaskScope in most branches, to ScrollingScope in 17, to PointerPosition in 6 and to
     * FlowCollector in the last branch. A mismatched argument throws before the body starts.
     */
    public override fun invoke(
        value: Any?,
        completion: Any?,
    ): Any? = when (caseIndex) {
        0 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        1 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        2 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        3 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        4 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
            CoroutineSingletons.COROUTINE_SUSPENDED
        }

        5 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        // Builds the instance directly instead of through create. The caseIndex, capturedValue and
        // completion it receives match what create would give it.
        6 -> {
            val position = (value as PointerPosition).packed
            DispatchSuspendLambda(
                capturedValue as SelectionNode,
                6,
                completion as Continuation<Any?>?,
            ).invokeSuspend(Unit)
        }

        7 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        8 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        9 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        10 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        11 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        12 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        13 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        14 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        15 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        16 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        // Case 17 expects a ScrollingScope receiver. The cast is the only use of it, since the
        // body reads nothing from the receiver.
        17 -> {
            (create(
                value as ScrollingScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        18 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        19 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        20 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        21 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        22 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        23 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        24 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        25 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        26 -> {
            (create(
                value as TaskScope?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }

        else -> {
            (create(
                value as FlowCollector<Any?>?,
                completion as Continuation<*>,
            ) as DispatchSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Runs the body chosen by caseIndex. On first entry resumeLabel is 0. Before each suspending
     * call the label is advanced. If the callee returns COROUTINE_SUSPENDED, this method returns
     * that marker and is entered again later with the callee's result. Each resume branch calls
     * throwOnFailure first, so a failure from the awaited call is rethrown here. A label with no
     * branch throws IllegalStateException, which covers a resume that arrives before invoke.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            // Writes session data through sessionStore.updateData, passing a SuspendBlock over the
            // repository. A failure from updateData is caught as Exception and not propagated,
            // whether it is thrown at once or delivered on resume. The failure then drives the
            // local fallback below, and the body still returns Unit.
            0 -> {
                val repository = this.capturedValue as SessionRepository
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val failure: Exception? = when (this.resumeLabel) {
                    0 -> {
                        // Sits outside the try, so a failed result passed on first entry is
                        // rethrown here and not turned into the fallback.
                        ResultKt.throwOnFailure(result)
                        try {
                            val store = repository.sessionStore
                            val block = SuspendBlock(repository, 0, null)
                            // Set before updateData so that, if the call suspends, the resume
                            // lands in branch 1, which checks the write's outcome.
                            this.resumeLabel = 1
                            if (store.updateData(block, this) === suspended) {
                                return suspended
                            }
                            null
                        } catch (e: Exception) {
                            e
                        }
                    }

                    1 -> {
                        try {
                            ResultKt.throwOnFailure(result)
                            null
                        } catch (e: Exception) {
                            e
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs only when the write failed. It logs the message at debug level, then
                // replaces localSessionData with SessionData.copyDefault of the old data, stamped
                // with timeProvider's current time. A successful write leaves localSessionData
                // untouched.
                if (failure != null) {
                    Log.d(
                        "FirebaseSessions",
                        "App backgrounded, failed to update data. Message: ${failure.message}",
                    )
                    // The stored data could not be updated, so the local copy is updated instead.
                    val sessionData = repository.localSessionData
                    repository.localSessionData = SessionData.copyDefault(
                        sessionData, null, repository.timeProvider.currentTime(), null, 5,
                    )
                }
                return Unit
            }

            // Waits 5000 through Suspensions.delay, then checks state reached through intercept.a
            // and may cancel the task held in intercept.e.
            1 -> {
                val intercept = this.capturedValue as androidx.constraintlayout.motion.widget.i0_2
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        this.resumeLabel = 1
                        if (Suspensions.delay(
                                5000L, this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Checked only after the wait, so the outcome depends on c as it stands once the
                // delay is over. For example, if c is 0 after the wait, the task is cancelled; if
                // c is 2, intercept.e is left alone.
                if ((intercept.a as androidx.lifecycle.h_2).c <= 0) {
                    val job: Task? = intercept.e as TaskSupport?
                    if (job != null) job.cancel(null)
                    // Clearing e after the cancel means a later run of this body finds null and
                    // skips the cancel.
                    intercept.e = null
                }
                return Unit
            }

            // Collects intercept.source.events() into a SourceCollector. The collector gets the
            // node and three j0_2 objects made fresh on each start, so nothing from an earlier run
            // carries over. collect returns only when the flow completes, and then the body
            // returns Unit.
            2 -> {
                val intercept = this.capturedValue as SourceNode
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val currentHour = kotlin.jvm.internal.j0_2()
                        val currentMinute = kotlin.jvm.internal.j0_2()
                        val currentSecond = kotlin.jvm.internal.j0_2()
                        val flow = intercept.source.events()
                        this.resumeLabel = 1
                        if (flow.collect(
                                SourceCollector(
                                    currentHour,
                                    currentMinute,
                                    currentSecond,
                                    intercept,
                                    0,
                                ), this,) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Hands the whole job to TargetActions.perform with the target node and null as its
            // second argument. The body adds nothing after that call but returning Unit.
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val target = this.capturedValue as TargetNode
                        this.resumeLabel = 1
                        if (TargetActions.perform(target, null, this) ===
                            suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Keeps the platform Magnifier updated. It waits for a signal on node.updates. Then,
            // while a magnifierHolder is present, it waits one frame on the context's frame clock
            // and calls Magnifier.update. The loop has no exit of its own, so the body ends only
            // by cancellation or by a thrown exception. Example: resumed at label 2 after a frame,
            // it updates the magnifier, then receives the next signal at label 1; on that resume
            // it skips the first receive and enters the loop at the frame wait.
            4 -> {
                val node = this.capturedValue as MagnifierNode
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // Resuming after a receive goes straight to the frame wait.
                var receiveFirst = true
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        receiveFirst = false
                    }

                    // Label 2 means a frame wait finished. The update after that frame is done
                    // here, because the matching update inside the loop is skipped when withFrame
                    // suspends.
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        val holder = node.magnifierHolder
                        if (holder != null) {
                            (holder.platformMagnifier as Magnifier).update()
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null updates channel skips the receive entirely, and control goes straight to
                // the loop.
                if (receiveFirst) {
                    val channel = node.updates
                    if (channel != null) {
                        this.resumeLabel = 1
                        if (channel.receive(this) ===
                            suspended
                        ) {
                            return suspended
                        }
                    }
                }
                while (true) {
                    // Without a holder there is nothing to update, so no frame wait happens and
                    // the loop goes on to the next receive.
                    if (node.magnifierHolder != null) {
                        val frameAction = FrameAction(12)
                        // Label 2 routes the resume to the branch that performs the update after
                        // the frame.
                        this.resumeLabel = 2
                        if (FrameClocks.frameClockOf(getContext()).withFrame(
                                FrameCallback(frameAction, 0), this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                        // Reached only when withFrame finished without suspending. The holder is
                        // read again because it may have been cleared during the frame callback.
                        val holder = node.magnifierHolder
                        if (holder != null) {
                            (holder.platformMagnifier as Magnifier).update()
                        }
                    }

                    // The element returned by receive is not used. Only its arrival starts the
                    // next frame wait.
                    val channel = node.updates
                    if (channel != null) {
                        // Label 1 makes the resume clear receiveFirst, so control goes straight to
                        // the frame wait and not into a second receive.
                        this.resumeLabel = 1
                        if (channel.receive(this) ===
                            suspended
                        ) {
                            return suspended
                        }
                    }
                }
            }

            // Builds a flow from the snapshot reads made by NodeReader over the node. It hands
            // that flow to FlowOperators.collectFlow together with a v0_2 block built over the
            // same node. The body returns Unit only once collectFlow finishes.
            5 -> {
                val node = this.capturedValue as ObservedNode
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val observed = SnapshotFlows
                            .flowOf(NodeReader(node, 4))
                        val block = androidx.lifecycle.v0_2(node, 4, null)
                        this.resumeLabel = 1
                        if (FlowOperators.collectFlow(
                                observed,
                                block,
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Acts only when the node has a current selection and a handler. It passes the
            // selection's TextValue and the packed value of its TextSpan to handler.handle. If
            // either the selection or the handler is null, the body returns Unit at once without
            // suspending.
            6 -> {
                val node = this.capturedValue as SelectionNode
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val bitmap = node.currentSelection()
                        if (bitmap != null) {
                            val renderEffect = bitmap.component1() as TextValue
                            val renderListener = (bitmap.component2() as TextSpan).packed
                            val callbackExecutor = node.handler
                            if (callbackExecutor != null) {
                                this.resumeLabel = 1
                                if (callbackExecutor.handle(
                                        renderEffect,
                                        renderListener,
                                        this,
                                    ) === suspended
                                ) {
                                    return suspended
                                }
                            }
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Runs the wrapped block with this instance as its continuation. If the block finishes
            // without suspending, its return value is discarded and Unit is returned; after a
            // resume, result is only checked for failure.
            7 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val block = this.capturedValue as SuspendLambda
                        this.resumeLabel = 1
                        if ((block as Function1<Any?, Any?>).invoke(
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Invokes the SuspendAction with this continuation and returns Unit. Case 15 runs
            // exactly the same steps.
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val action = this.capturedValue as SuspendAction
                        this.resumeLabel = 1
                        if (action.invoke(
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Runs a b_2 block built over the holder's channel inside Suspensions.runScoped.
            // Unlike most cases, it returns the scoped call's value rather than Unit. On resume,
            // branch 1 returns result as received.
            9 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val channel = (this.capturedValue as ChannelHolder).channel
                        this.resumeLabel = 1
                        val scoped = Suspensions.runScoped(
                            androidx.lifecycle.b_2(
                                channel,
                                12,
                                null,
                            ), this,)
                        if (scoped === suspended) {
                            return suspended
                        } else {
                            return scoped
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Animates the controller's state toward one of two values, under mutator.mutate at
            // InputPriority.PreventUserInput. When shouldReset is true, state.update(1) runs
            // first, so the target below is computed after that update.
            10 -> {
                val controller = this.capturedValue as AnchoredController
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        if (controller.shouldReset) {
                            controller.state.update(1)
                        }
                        val state = controller.state
                        val spec = controller.animationSpec
                        this.resumeLabel = 1
                        // The target comes from settings.mode(). For example, when mode() is 0 it
                        // is resolve(firstValue), and for any other mode it is
                        // resolve(secondValue).
                        val target =
                            state.resolve(
                                if (state.settings.mode() == 0) state.firstValue
                                else state.secondValue,
                            )
                        if (state.mutator.mutate(
                                InputPriority.PreventUserInput,
                                AnimateBlock(
                                    state, target, spec, null,
                                    1,
                                ),
                                this,) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // With a null target the body neither waits nor completes anything, and returns Unit
            // at once. Otherwise it waits 300 through Suspensions.delay, then calls
            // DelayedTarget.complete.
            11 -> {
                val target = this.capturedValue as DelayedTarget?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        if (target != null) {
                            this.resumeLabel = 1
                            if (Suspensions.delay(
                                    300L, this,
                                ) === suspended
                            ) {
                                return suspended
                            }
                            // Reached only when the delay did not suspend. After a real
                            // suspension, the resume branch makes the same call instead, so
                            // complete runs once per run either way.
                            DelayedTarget.complete(target)
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        DelayedTarget.complete(target)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Animates the holder's animatable to 0f and returns Unit once animateTo finishes.
            // Case 13 does the same on an AnimatedValue passed in directly.
            12 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val animatable = (this.capturedValue as AnimatedHolder).animatable
                        this.resumeLabel = 1
                        if (AnimatedValue.animateTo(
                                animatable, 0f, null,
                                null, this, 14,
                            ) ===
                            suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            13 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val animatable = this.capturedValue as AnimatedValue
                        this.resumeLabel = 1
                        if (AnimatedValue.animateTo(
                                animatable, 0f, null,
                                null, this, 14,
                            ) ===
                            suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Collects watcher.source.events() into a q_2 collector. The collector is built over a
            // j0_2 object made fresh per run and over the watcher. The body ends only when the
            // flow completes.
            14 -> {
                val watcher = this.capturedValue as SourceWatcher
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val previous = kotlin.jvm.internal.j0_2()
                        val flow = watcher.source.events()
                        val collector = androidx.room.q_2(2, previous, watcher)
                        this.resumeLabel = 1
                        if (flow.collect(
                                collector,
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            15 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val action = this.capturedValue as SuspendAction
                        this.resumeLabel = 1
                        if (action.invoke(
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Turns snapshot reads done by MonitorReader into a flow and maps it through a b_2
            // block over the same monitor. It collects the mapped flow with a MonitorCollector on
            // that monitor, and returns Unit once the flow completes.
            16 -> {
                val monitor = this.capturedValue as StateMonitor
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val mapped = FlowOperators
                            .mapFlow(
                                SnapshotFlows.flowOf(MonitorReader(monitor, 6)),
                                androidx.lifecycle.b_2(monitor, 26, null),)
                        val collector = MonitorCollector(monitor)
                        this.resumeLabel = 1
                        if (mapped.collect(
                                collector,
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Runs straight through without suspending, so resumeLabel is never read as a state
            // label here. It takes oldItemCount from resumeLabel and moves the list position to
            // that index with offset 0. Animation state is reset only when the current position
            // differs from that target.
            17 -> {
                ResultKt.throwOnFailure(result)
                val listState = this.capturedValue as ListState
                val oldItemCount = this.resumeLabel
                val position = listState.position
                val itemCountAfter = position.index.intValue()
                // Example: oldItemCount 3 with the position at index 5, offset 0, takes this
                // branch and resets the animation. With the position at index 3, offset 0, it
                // skips the reset, but the update below still runs.
                if (itemCountAfter != oldItemCount ||
                    position.offset.intValue() != 0
                ) {
                    val animationState = listState.animationState
                    animationState.reset()
                    animationState.target = null
                    animationState.targetIndex = -1
                    val anchor = listState.anchor
                }
                // Runs whether or not the reset happened, so the position always ends at index
                // oldItemCount with offset 0.
                position.update(
                    oldItemCount,
                    0,
                )
                position.pendingKey = null
                // layoutNode can be null. In that case the position change is stored but nothing
                // is invalidated.
                val layoutNode = listState.layoutNode
                if (layoutNode != null) {
                    layoutNode.invalidate()
                }
                return Unit
            }

            // Animates the MotionState held in the ValueHolder to 0f, using a spring spec built
            // from fixed arguments. The body returns Unit once the animation call finishes.
            18 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val target = (this.capturedValue as ValueHolder).value
                            as MotionState
                        val spec = Motions.springSpec(
                            0f,
                            400f, 0.5f, 1,)
                        this.resumeLabel = 1
                        if (Motions.animate(
                                target, 0f, spec,
                                true, null, this, 8,
                            ) ===
                            suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Awaits refresher.refresh with this continuation. Its return value is discarded, and
            // Unit is returned.
            19 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val refresher = this.capturedValue as Refresher
                        this.resumeLabel = 1
                        if (refresher.refresh(
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Waits for the CompletableTask through join. It returns join's value both when join
            // completes at once and, via result, after a resume.
            20 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val task: Task = this.capturedValue as CompletableTask
                        this.resumeLabel = 1
                        val joined = task.join(this)
                        if (joined === suspended) {
                            return suspended
                        } else {
                            return joined
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Runs a SuspendBlock over the ScopedTask inside Suspensions.runScoped, and returns
            // Unit whatever the scoped call produced.
            21 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scopedTask = this.capturedValue as ScopedTask
                        this.resumeLabel = 1
                        if (Suspensions.runScoped(
                                SuspendBlock(scopedTask, 11, null), this,) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Collects listener.source.events() into a q_2 collector that holds an EntrySet and
            // the listener. The set is created on each start, so entries from an earlier run are
            // not kept.
            22 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val listener = this.capturedValue as SourceListener
                        this.resumeLabel = 1
                        val entries = EntrySet()
                        if (listener.source.events().collect(
                                androidx.room.q_2(
                                    10,
                                    entries,
                                    listener,
                                ),
                                this,) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Hands the node to its PointerInputEventHandler and waits for the handler to finish.
            23 -> {
                val node = this.capturedValue as PointerHandlerNode
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val handler: PointerInputEventHandler = node.handler
                        // The single suspension point uses label 2. The resume branch accepts both
                        // 1 and 2 and handles them the same way.
                        this.resumeLabel = 2
                        if (handler.invoke(
                                node,
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1, 2 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Transforms controller.updates through a StreamTransform, then collects the result
            // with a SuspendBlock over the same controller. The body returns Unit once the
            // collection ends.
            24 -> {
                val controller = this.capturedValue as StreamController
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val transformed = FlowOperators
                            .transformFlow(controller.updates, StreamTransform(3, 0, null))
                        val block = SuspendBlock(controller, 8, null)
                        this.resumeLabel = 1
                        if (FlowOperators.collectFlow(
                                transformed,
                                block,
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Emits FlowSignal.instance to the captured collector exactly once, then returns Unit
            // after the emit finishes.
            25 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val collector = this.capturedValue as FlowCollector<Any?>
                        this.resumeLabel = 1
                        if (collector.emit(
                                signals.FlowSignal.instance,
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Waits for the TimedNotice's duration through Suspensions.delayDuration. The body
            // ends by returning NoticeResult.Dismissed, whether or not the wait suspended.
            26 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val duration = (this.capturedValue as TimedNotice).duration
                        this.resumeLabel = 1
                        if (Suspensions.delayDuration(
                                duration, this,) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return NoticeResult.Dismissed
            }

            else -> {
                // Handles every caseIndex outside 0 to 26. It builds a span whose start and end
                // are both the current selection's millis, describes that span with the model's
                // formatter, and emits a PickerEvent with the span and its description to
                // model.events. Example: a selection of 1000 millis gives LongSpan(1000, 1000).
                val model = this.capturedValue as RangePickerModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val selection = model.selection
                        val millis = selection.millis
                        val span = LongSpan(millis, millis)
                        val range = model.formatter.describe(
                            span,
                        )
                        val events = model.events
                        val event = PickerEvent(
                            span, range,
                            true, null, null, true, false, 0,
                        )
                        this.resumeLabel = 1
                        if (events.emit(
                                event,
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
