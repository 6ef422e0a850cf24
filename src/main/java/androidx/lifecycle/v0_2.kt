/*
 * Runs many unrelated small suspending tasks through one coroutine class, v0_2, with the integer
 * field j_2 choosing which task a given instance performs. Callers build an instance through one
 * of the constructors, which store captured values in l, m and n and fix j_2. invoke then calls
 * create, which copies those captured values into a fresh instance and may add the call argument
 * as l, and runs that copy's invokeSuspend with Unit. Inside invokeSuspend, each branch is a
 * resumable state machine: k records the last suspension point, and l and m are reused to carry
 * values across a suspension. Branches cover lifecycle-bound work, table change notification,
 * gesture and scroll dispatch, animations, tooltips, bring-into-view queuing, flow collection and
 * data sync.
 */
package androidx.lifecycle

import androidx.room.c0_2
import androidx.room.q_2
import androidx.room.t_2
import androidx.room.v_2

import animation.AnimationResult
import animation.AnimationSpec
import animation.AnimationState
import animation.Easings
import animation.RepeatMode
import animation.RepeatableSpec
import animation.TargetAnimationSpec
import animation.TweenSpec

import builders.ResultList

import collections.CollectionUtils
import collections.EmptySet

import com.meldalio.ui.components.messageview.android.view.MessageViewActionLambda
import com.quanoto.rmf.dawn.persistence.DawnRepository

import composables.ScaleAnimationLambda
import composables.StateReadLambda

import app.coroutines2.Continuation

import coroutines.CancellableContinuation
import coroutines.CoroutineBuilders
import coroutines.CoroutineScope
import coroutines.DisposableHandle
import coroutines.Job
import coroutines.JobKey

import dismiss.DismissProgressLambda
import dismiss.DismissState

import events.ScaleEvent

import feedback.FeedbackTarget

import flows.CoroutineBuilders2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import my.FlowFromBlock

import focus.FocusState
import focus.FocusStateImpl

import foundation.ColorAnim
import foundation.MutateLambda
import foundation.ZDrag

import functions.Callback3
import functions.ComponentTheme

import geometry.Bounds

import gestures.BringIntoViewRequest
import gestures.ContentInViewNode
import gestures.DispatchSource
import gestures.DragDefaults
import gestures.GestureScope
import gestures.Orientation
import gestures.PagingEventPair
import gestures.ScaleOffset
import gestures.ScaleSource
import gestures.ScrollScope
import gestures.SelectionState
import gestures.SharedFlowHolder
import gestures.TransformScope
import gestures.TransformScopeHolder

import helpers.KotlinHelpers

import app.datastore.DataStoreHolder

import interaction.CallbackHandler
import interaction.CallbackToken
import interaction.KeyHolder
import interaction.KeyRequest
import interaction.Modifier2

import intrinsics.CoroutineSingletons

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.math.abs
import kotlin.math.ceil

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.AbortFlowException

import lambdas.SuspendLambda

import app.about.LibsFragmentJob

import app.math.ArrayUtils

import material.DragScope
import material.InteractionCollector
import material.InteractionTarget
import material.ReadingQueryLambda
import material.TooltipState

import node.LayoutNodeCoordinates
import node.NodeUtils

import pointer.PointerInputChange

import app.sync3.DataPointRepository
import app.sync3.DataPointSynchronizer

import providers.RectProvider

import records.RecordQuery

import relocation.BoundsLambda
import relocation.BringIntoViewNode

import results.ResultChecks

import app.dispatch6.MutableBooleanState
import runtime.SnapshotFlows
import runtime.StateValue

import scaling.ScaleEventMappings
import app.focus.ScaleNode

import selection.SelectionGestureLambda

import sets.SetUtils

import swipe.AnchorChange
import swipe.AnchoredState
import swipe.LifecycleSuspendLambda2

import app.data.repository.SyncInfoDto
import sync.SyncInfoSource

import targets.ModeTarget
import targets.PrimaryTarget
import targets.SecondaryTarget
import targets.SyncMode
import targets.SyncTarget

import tasks.ValueProvider

import text.PathStringUtils

import time.TimePoint
import com.quanoto.rmf.dawn.time.TimeRange

import units.VelocityUtils

import vectors.WaiterList
import kotlin.coroutines.intrinsics.intercepted

/**
 * A suspend function of two arguments (arity 2 is passed to SuspendLambda), where invoke's second
 * argument is the completion continuation. A single instance serves as both factory and running
 * coroutine, and j_2 selects which branch of create and invokeSuspend applies. Field l has no
 * annotation-free slot of its own here: it holds the first captured value or the invocation
 * argument, and several branches later overwrite it with a value that must survive a suspension.
 */
class v0_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume label. It is 0 before the first run and is set just before each suspending call, to 1
     * through 4 depending on the branch. On resumption the branch jumps to the code after that
     * call. Any label a branch does not expect throws the "resume before invoke"
     * IllegalStateException.
     */
    @JvmField
    var k: Int = 0

    /**
     * Selects the task: 0 to 28 are handled explicitly, and any other value falls to the final
     * else branch. It is set once by the constructor and never changed, so create must pass the
     * same index on to the copy it builds.
     */
    @JvmField
    val j_2: Int

    /**
     * Second captured value. Some branches reuse it as scratch across a suspension: case 4 keeps
     * the repeatable animation spec here, and case 6 keeps the first query result here while it
     * awaits the second lookup.
     */
    @JvmField
    var m: Any? = null

    /**
     * Third captured value, fixed at construction and only read afterwards; create hands it
     * unchanged to the new instance as captured.
     */
    @JvmField
    val n: Any?

    @JvmField
    var l: Any? = null

    /**
     * Case-0 constructor: keeps the lifecycle in m and the block to run in n. l stays null until
     * create stores the invocation's CoroutineScope there.
     */
    constructor(lifecycle: x_2, block: LibsFragmentJob, completion: Continuation<Any?>?) : super(2, completion) {
        j_2 = 0
        val destroyedState = w_2.DESTROYED
        m = lifecycle
        n = block
    }

    /**
     * Builds the instance that actually runs. The case index decides which constructor rebuilds
     * the captured fields. For cases whose copy uses the invocation argument, value is written
     * into the copy's l. Cases that pass this instance's l as the first constructor argument (2,
     * 3, 10, 15, 21, 22, 23, 25, 27, 28) carry l forward and ignore value. Cases 1, 20 and 26
     * neither copy l nor use value. Example: case 5 rebuilds with m and n, then sets l to the
     * scope it was invoked with.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val captured = n
        when (j_2) {
            0 -> {
                val lifecycle = m as x_2
                val destroyedState = w_2.DESTROYED
                val lambda = v0_2(lifecycle, captured as LibsFragmentJob, continuation)
                lambda.l = value
                return lambda
            }
            // The names array goes into m and the v_2 holder into n. The invocation argument is
            // dropped because this branch only reads m and n.
            1 -> return v0_2(m as Array<String>, captured as v_2, continuation, 1)

            // Copies all three slots unchanged; the holder, the request and the optional handle
            // were all captured when the original instance was built.
            2 -> return v0_2(
                l as KeyHolder,
                m as KeyRequest,
                captured as DisposableHandle?,
                continuation,
                2,
            )

            3 -> return v0_2(
                l as KeyHolder,
                m as CallbackToken,
                captured as DisposableHandle?,
                continuation,
                3,
            )

            // Only the drag node is captured. The invocation argument becomes l and is read in
            // invokeSuspend as the nullable distance to animate.
            4 -> {
                val lambda = v0_2(captured as ZDrag, 4, continuation)
                lambda.l = value
                return lambda
            }
            5 -> {
                val lambda = v0_2(m as StateValue, captured as AnimationState, continuation, 5)
                lambda.l = value
                return lambda
            }
            // The invocation argument becomes l and is used as the sync-info source the range
            // queries run against.
            6 -> {
                val lambda = v0_2(captured as TimeRange, 6, continuation)
                lambda.l = value
                return lambda
            }

            // Uses the dedicated constructor, which sets j_2 to 7 itself, so no index is passed
            // here.
            7 -> {
                val lambda = v0_2(
                    (m as SuspendLambda) as Callback3,
                    captured as ScaleSource,
                    continuation,
                )
                lambda.l = value
                return lambda
            }

            8 -> {
                val lambda = v0_2(
                    m as ComponentTheme,
                    captured as ScaleSource,
                    continuation,
                    8,
                )
                lambda.l = value
                return lambda
            }

            // The invocation argument becomes l and is run as the ScrollScope handed to the
            // captured function.
            9 -> {
                val lambda = v0_2(
                    m as DispatchSource,
                    captured as Function2<Any?, Any?, Any?>,
                    continuation,
                    9,
                )
                lambda.l = value
                return lambda
            }

            // Case 10 ignores the invocation argument; the dispatch source it needs was captured
            // in l.
            10 -> return v0_2(
                l as DispatchSource,
                m as ColorAnim,
                captured as Function2<Any?, Any?, Any?>,
                continuation,
                10,
            )

            11 -> {
                val lambda = v0_2(
                    m as SharedFlowHolder,
                    captured as SelectionState,
                    continuation,
                    11,
                )
                lambda.l = value
                return lambda
            }
            12 -> {
                val lambda =
                    v0_2(
                        m as SelectionState,
                        captured as ScaleOffset,
                        continuation,
                        12,
                    )
                lambda.l = value
                return lambda
            }

            13 -> {
                val lambda = v0_2(
                    m as SharedFlowHolder,
                    captured as TransformScopeHolder,
                    continuation,
                    13,
                )
                lambda.l = value
                return lambda
            }

            14 -> {
                val lambda = v0_2(
                    m as TransformScopeHolder,
                    captured as Function2<Any?, Any?, Any?>,
                    continuation,
                    14,
                )
                lambda.l = value
                return lambda
            }

            15 -> return v0_2(
                l as SelectionGestureLambda,
                m as GestureScope,
                captured as PointerInputChange,
                continuation,
                15,
            )

            // Uses the dedicated constructor, which fixes j_2 at 16; the invocation argument
            // becomes the CoroutineScope the captured block later runs in.
            16 -> {
                val lambda = v0_2(
                    m as Job,
                    (captured as SuspendLambda) as Function2<Any?, Any?, Any?>,
                    continuation,
                )
                lambda.l = value
                return lambda
            }

            17 -> {
                val lambda = v0_2(
                    m as Modifier2,
                    captured as InteractionTarget,
                    continuation,
                    17,
                )
                lambda.l = value
                return lambda
            }

            18 -> {
                val lambda = v0_2(
                    m as Callback3,
                    captured as AnchoredState,
                    continuation,
                    18,
                )
                lambda.l = value
                return lambda
            }
            19 -> {
                val lambda = v0_2(
                    m as ComponentTheme,
                    captured as AnchoredState,
                    continuation,
                    19,
                )
                lambda.l = value
                return lambda
            }

            // Neither l nor value is used by case 20 at the start. Its l slot stays null until the
            // failure path stores an exception there.
            20 -> return v0_2(
                m as MutableStateFlow<*>,
                captured as TooltipState,
                continuation,
                20,
            )

            21 -> return v0_2(
                l as FocusState,
                m as MutableBooleanState,
                captured as TooltipState,
                continuation,
                21,
            )

            22 -> return v0_2(
                l as DataStoreHolder,
                m as RecordQuery,
                captured as Long?,
                continuation,
                22,
            )

            23 -> return v0_2(
                l as DismissState,
                m as TargetAnimationSpec,
                captured as FeedbackTarget,
                continuation,
                23,
            )

            // The dedicated constructor fixes j_2 at 24. The invocation argument becomes l and is
            // the downstream FlowCollector that receives the transformed values.
            24 -> {
                val lambda = v0_2(
                    m as Flow,
                    (captured as SuspendLambda) as Callback3,
                    continuation,
                )
                lambda.l = value
                return lambda
            }

            25 -> return v0_2(
                l as BringIntoViewNode,
                m as LayoutNodeCoordinates,
                captured as RectProvider,
                continuation,
                25,
            )

            // Only the reference and the provider are captured; the value the provider returns is
            // what case 26 stores.
            26 -> return v0_2(
                m as ObjectRef<Any?>,
                captured as ValueProvider,
                continuation,
                26,
            )

            // Case 27 carries l forward as the sync target alongside the repository and the range.
            27 -> return v0_2(
                l as SyncTarget,
                m as DataPointRepository,
                captured as TimeRange,
                continuation,
                27,
            )

            28 -> return v0_2(
                l as DataPointSynchronizer,
                m as SyncTarget,
                captured as TimeRange,
                continuation,
                28,
            )

            else -> {
                // Any index not matched above is rebuilt as case 29. The invocation argument
                // becomes l and is read as the ScaleEvent that drives the restart decision.
                val lambda =
                    v0_2(m as ScaleNode, captured as CoroutineScope, continuation, 29)
                lambda.l = value
                return lambda
            }
        }
    }

    /**
     * Never runs this instance's own body. It always creates a fresh copy bound to p2 as
     * completion and starts it with Unit, so the same factory instance can be invoked repeatedly.
     * p2 must be a Continuation or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as v0_2).invokeSuspend(Unit)
    }

    /**
     * Each branch follows the same pattern. On the first call (k is 0), throwOnFailure rethrows
     * any failure carried in result, then the branch sets k before a suspending call. When that
     * call returns COROUTINE_SUSPENDED, the branch returns it, and a later resume re-enters with k
     * set and result holding the call's value or failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (j_2) {
            // Runs the captured block under a dispatcher built here, tied to the lifecycle and to
            // the caller's Job. The y_2 object built from them has a() called on every exit path:
            // normal return, an exception thrown while starting, and a failure delivered on
            // resume.
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = k
                val controller: y_2
                var output: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    controller = l as y_2
                    try {
                        // A failure delivered through result still reaches a() before it
                        // propagates.
                        ResultChecks.throwOnFailure(result)
                        output = result
                    } catch (e: Throwable) {
                        controller.a()
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Requires a Job in the caller's context. A scope without one throws
                    // immediately, before any dispatcher or y_2 object is created.
                    val job = (l as CoroutineScope).coroutineContext.get(JobKey.INSTANCE) as Job?
                        ?: throw IllegalStateException("when[State] methods should have a parent job")
                    val dispatcher = u0_2()
                    val lifecycle = m as x_2
                    val destroyedState = w_2.DESTROYED
                    val queue = dispatcher.b
                    controller = y_2(lifecycle, queue, job)
                    try {
                        val block = n as LibsFragmentJob
                        // l is switched from the scope to the y_2 object before suspending, so the
                        // resume branch can find it; the scope is not needed again.
                        l = controller
                        k = 1
                        output = CoroutineBuilders.withContext(dispatcher, block, this)
                    } catch (e: Throwable) {
                        controller.a()
                        throw e
                    }
                    // When suspended, a() has not run yet; it runs on the resume path once
                    // withContext completes.
                    if (output === suspended) {
                        return suspended
                    }
                }
                // Reached both after an immediate result and after a successful resume, so a()
                // runs exactly once on success.
                controller.a()
                return output
            }
            // Publishes a set of table names and then notifies matching observers. The names are
            // emitted into the holder's h flow first. After that, a snapshot of the observers
            // taken from the b tracker is checked against the set, and each observer with at least
            // one matching name gets those names through its a.b callback.
            1 -> {
                val roomFlow = n as v_2
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = k
                val tables: Set<*>
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The set was saved in l before the emit suspended, so the resume path reuses
                    // it instead of rebuilding it.
                    tables = l as Set<*>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val names = m as Array<String>
                    // Builds the set from the names array; whether duplicates collapse depends on
                    // SetUtils.of.
                    tables = SetUtils.of(*names)
                    val flow = roomFlow.h
                    l = tables
                    k = 1
                    if (flow.emit(tables, this) === suspended) {
                        return suspended
                    }
                }
                val tracker = roomFlow.b
                val lock = tracker.e
                // The observer values are copied into a list while the lock is held. Iteration and
                // the callbacks then run without the lock, so a callback that registers or removes
                // observers does not change the list being walked.
                lock.lock()
                val observers: Iterable<*>
                try {
                    observers = CollectionUtils.toList(tracker.d.values as Iterable<*>)
                } finally {
                    lock.unlock()
                }
                for (observer in observers as Iterable<c0_2>) {
                    val tracked = observer.a
                    // Observers whose a is a t_2 are skipped entirely and never notified.
                    if (tracked !is t_2) {
                        val observedNames: Array<String> = observer.c
                        val size = observedNames.size
                        var matched: Set<*> = EmptySet.INSTANCE
                        run match@
                        {
                            // With zero observed names, matched stays empty and the observer is
                            // not notified.
                            if (size != 0) {
                                // With several observed names, each emitted table adds at most one
                                // name: the first of the observer's names that equals it. Example:
                                // tables {"x", "y"} and observed ["y", "z"] give ["y"].
                                if (size != 1) {
                                    val resultList = ResultList()
                                    for (table in tables as Set<String>) {
                                        for (name in observedNames) {
                                            if (PathStringUtils.equals(name, table, true)) {
                                                resultList.add(name)
                                                break
                                            }
                                        }
                                    }
                                    matched = SetUtils.build(resultList)
                                } else {
                                    // With a single observed name, the observer's precomputed set
                                    // d is used whenever any emitted table equals that name;
                                    // otherwise matched stays empty. An empty table set skips the
                                    // loop.
                                    val iterable = tables as Iterable<*>
                                    if (iterable !is Collection<*> || !iterable.isEmpty()) {
                                        val iterator = iterable.iterator()
                                        do {
                                            if (!iterator.hasNext()) {
                                                // No table matched, so the labeled block exits with
                                                // matched still empty.
                                                return@match
                                            }
                                        } while (!PathStringUtils.equals(
                                                iterator.next() as String,
                                                observedNames[0],
                                                true
                                            )
                                        )
                                        matched = observer.d
                                    }
                                }
                            }
                        }
                        // Observers are notified only when something matched.
                        if (!(matched as Collection<*>).isEmpty()) {
                            observer.a.b(matched)
                        }
                    }
                }
                return Unit
            }

            // Sends the key request through the holder's handler and, once the emit finishes,
            // disposes the optional handle. A null handle is skipped.
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val holder = l as KeyHolder
                    val request = m as KeyRequest
                    k = 1
                    if ((holder as CallbackHandler).emit(request, this) === suspended) {
                        return suspended
                    }
                }
                val handle = n as DisposableHandle?
                handle?.dispose()
                return Unit
            }

            // Same as case 2 but emits a CallbackToken instead of a KeyRequest; the optional
            // handle is disposed once the emit has completed.
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val holder = l as KeyHolder
                    val token = m as CallbackToken
                    k = 1
                    if ((holder as CallbackHandler).emit(token, this) === suspended) {
                        return suspended
                    }
                }
                val handle = n as DisposableHandle?
                handle?.dispose()
                return Unit
            }

            // Animates the drag progress toward the captured distance using a repeatable tween
            // whose length is derived from the node's speed. Progress is snapped to 0 before the
            // animation and again after it, whether it ends normally or fails. Labels: 1 after the
            // first snap, 2 after animateTo, 3 after the closing snap, 4 after the snap on the
            // failure path.
            4 -> {
                val drag = n as ZDrag
                val progress = drag.progress
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = k
                val error: Throwable = run failed@
                {
                    val animationResult: Any? = run animated@
                    {
                        val spec: AnimationSpec
                        val distance: Float?
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state != 3) {
                                        if (state != 4) {
                                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        }
                                        // Label 4: the reset snap on the failure path suspended,
                                        // so the stored error is rethrown once it resumes. A new
                                        // failure from the snap itself takes precedence through
                                        // throwOnFailure.
                                        val pending = l as Throwable
                                        ResultChecks.throwOnFailure(result)
                                        throw pending
                                    }
                                    ResultChecks.throwOnFailure(result)
                                    return Unit
                                }
                                // Label 2: the animation finished or failed while suspended. A
                                // failure is routed to the reset path rather than thrown directly.
                                try {
                                    ResultChecks.throwOnFailure(result)
                                    return@animated result
                                } catch (e: Throwable) {
                                    return@failed e
                                }
                            }
                            // Label 1: the spec and distance were parked in m and l before the
                            // first snap suspended.
                            spec = m as AnimationSpec
                            distance = l as Float?
                            ResultChecks.throwOnFailure(result)
                        } else {
                            ResultChecks.throwOnFailure(result)
                            distance = l as Float?
                            if (distance == null) {
                                // With a null distance nothing is animated and progress is left
                                // untouched.
                                return Unit
                            }
                            val distanceValue: Float = distance
                            val offset = drag.offsetMillis
                            val speed = drag.speed
                            // Duration is the distance divided by the speed converted to pixels
                            // and then divided by 1000, rounded up. Example: distance 600 and a
                            // converted speed of 300 give 600 / 0.3 = 2000. A converted speed of 0
                            // divides by zero in Float and yields Infinity before toInt.
                            val duration = ceil(
                                distanceValue
                                    / (abs(NodeUtils.requireLayoutNode(drag).density.toPx(speed)) / 1000.0f)
                            ).toInt()
                            val easing = Easings.defaultEasing
                            val tween = TweenSpec(duration, 1200, easing)
                            val repeatMode = RepeatMode.Restart
                            // The last argument is 1200 minus offsetMillis. Example: an offset of
                            // 200 gives 1000.
                            val repeatable = RepeatableSpec(tween, repeatMode, (-1200 + offset) * -1)
                            val zero = 0.0f
                            // Distance and spec are stored before the first snap so label 1 can
                            // continue with them.
                            l = distance
                            m = repeatable
                            k = 1
                            // This first snap is outside the failure handling, so an error here
                            // propagates without the reset snap.
                            if (progress.snapTo(zero, this) === suspended) {
                                return suspended
                            }
                            spec = repeatable
                        }
                        try {
                            val animatable = drag.progress
                            // l and m are cleared before animating; from here on the failure path
                            // uses l for the error instead.
                            l = null
                            m = null
                            k = 2
                            // The result is kept only to check the cast below.
                            val outcome = AnimationState.animateTo(animatable, distance, spec, null, this, 12)
                            if (outcome === suspended) {
                                return suspended
                            }
                            outcome
                        } catch (e: Throwable) {
                            return@failed e
                        }
                    }
                    try {
                        val finished = animationResult as AnimationResult
                    } catch (e: Throwable) {
                        return@failed e
                    }
                    // Normal completion also ends with progress back at 0.
                    k = 3
                    if (progress.snapTo(0.0f, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                // Failure path: the error is kept in l in case the reset snap suspends. It is
                // thrown immediately when the snap completes without suspending.
                l = error
                m = null
                k = 4
                if (progress.snapTo(0.0f, this) !== suspended) {
                    throw error
                }
                return suspended
            }

            // Turns reads of the captured StateValue into a snapshot flow and collects it with a
            // q_2 collector built from the animatable and the caller's scope. The coroutine stays
            // suspended for as long as that collection runs.
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = l as CoroutineScope
                    val stateValue = m as StateValue
                    val flow = SnapshotFlows.snapshotFlow(StateReadLambda(stateValue, 1))
                    val animatable = n as AnimationState
                    val collector = q_2(1, animatable, scope)
                    k = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Loads entries for the time range from the repository. When the first entry starts
            // after range.start, or there are none, it also fetches the entry at range.start and
            // puts it in front. Example: range starting at 100 with a first entry at 120 returns
            // [entry at 100] followed by the list; a first entry at 100 returns the list
            // unchanged.
            6 -> {
                val range = n as TimeRange
                val source = l as SyncInfoSource
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val loaded: Any?
                if (k != 0) {
                    if (k != 1) {
                        if (k != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2: the first list was parked in m; the fetched entry is prepended
                        // to it.
                        val earlier = m as List<*>
                        ResultChecks.throwOnFailure(result)
                        return CollectionUtils.plus(ArrayUtils.listOf(result as SyncInfoDto), earlier)
                    }
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The source is stored again in l, where the resume path expects it.
                    l = source
                    k = 1
                    loaded = (source as DawnRepository).findInRange(range, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val list = loaded as List<*>
                val first = CollectionUtils.firstOrNull(list) as SyncInfoDto?
                if (first != null) {
                    val firstTime = first.timestamp
                    val rangeStart = range.start
                    val timeCompanion = TimePoint.Companion
                    // An entry at or before range.start already covers the start, so no extra
                    // lookup is made.
                    if (firstTime.compareTo(rangeStart) <= 0) {
                        return list
                    }
                }
                val rangeStart = range.start
                l = source
                // The list goes into m so label 2 can combine it with the looked-up entry.
                m = list
                k = 2
                val latest = (source as DawnRepository).findByTime(rangeStart, this)
                if (latest === suspended) {
                    return suspended
                }
                return CollectionUtils.plus(ArrayUtils.listOf(latest as SyncInfoDto), list)
            }

            // Invokes the captured callback with the ScaleSource's drag scope and the event
            // received as the invocation argument, waiting for it to finish.
            7 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val event = l as PagingEventPair
                    val block = m as SuspendLambda
                    val dragScope = (n as ScaleSource).dragScope
                    k = 1
                    if ((block as Callback3).invoke(
                            dragScope,
                            event,
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }

            // Unpacks the (event, payload) pair received as the invocation argument and passes
            // both, along with the drag scope, to the four-argument callback.
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pair = l as Pair<*, *>
                    val event = pair.component1() as PagingEventPair
                    val payload = pair.component2()
                    val block = m as ComponentTheme
                    val dragScope = (n as ScaleSource).dragScope
                    k = 1
                    if (block.invoke(dragScope, event, payload, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Marks the dispatch source as in progress while the captured function runs with the
            // scroll scope. The flag is set back to false on every exit: normal return, a thrown
            // exception, and a failure delivered on resume. The exception is rethrown after the
            // reset.
            9 -> {
                val active = (m as DispatchSource).inProgress
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                run block@
                {
                    val error: Throwable
                    if (k != 0) {
                        if (k != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        try {
                            ResultChecks.throwOnFailure(result)
                            return@block
                        } catch (e: Throwable) {
                            error = e
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val scope = l as ScrollScope
                        // Set before the call so the flag is already true while the function is
                        // running.
                        active.setValue(true)
                        try {
                            val function = n as Function2<Any?, Any?, Any?>
                            k = 1
                            if (function.invoke(scope, this) === suspended) {
                                return suspended
                            }
                            return@block
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    // Failure path: the flag is cleared before rethrowing.
                    active.setValue(false)
                    throw error
                }
                active.setValue(false)
                return Unit
            }

            // Runs the captured function under the source's mutex and scope with the given
            // priority, by wrapping a case-9 instance in a MutateLambda. The inner case-9 instance
            // is what sets and clears the in-progress flag.
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = l as DispatchSource
                    val mutex = source.mutex
                    val scope = source.scope
                    val priority = m as ColorAnim
                    val function = n as Function2<Any?, Any?, Any?>
                    // The inner instance has no completion; MutateLambda is what invokes it.
                    val inner = v0_2(source, function, null, 9)
                    k = 1
                    if (CoroutineBuilders.coroutineScope(
                            MutateLambda(priority, mutex, inner, scope, null),
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }

            // Passes a MessageViewActionLambda built from the drag scope and selection state to
            // the shared-flow holder and waits for the holder to finish.
            11 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dragScope = l as DragScope
                    val holder = m as SharedFlowHolder
                    val selection = n as SelectionState
                    val action = MessageViewActionLambda(9, dragScope, selection)
                    k = 1
                    if (holder.invoke(action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Sends one velocity component to the selection's velocity callback. The velocity is
            // negated when reverseDirection is set, and the Y component is used for vertical
            // orientation, X otherwise. Example: velocity (30, -50), reversed, vertical gives
            // (-30, 50) and sends 50.
            12 -> {
                val selection = m as SelectionState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = l as CoroutineScope
                    val callback = selection.velocityCallback
                    val velocity = (n as ScaleOffset).value
                    val scaled = VelocityUtils.times(if (selection.reverseDirection) -1.0f else 1.0f, velocity)
                    val orientation = selection.orientation
                    val defaults = DragDefaults.defaults
                    val component =
                        if (orientation == Orientation.Vertical) VelocityUtils.getY(scaled) else VelocityUtils.getX(scaled)
                    k = 1
                    if (callback.invoke(scope, component, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Like case 11, but the action wraps the transform scope and the scope holder.
            13 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = l as TransformScope
                    val holder = m as SharedFlowHolder
                    val scopeHolder = n as TransformScopeHolder
                    val action = MessageViewActionLambda(10, scope, scopeHolder)
                    k = 1
                    if (holder.invoke(action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Records the received scroll scope on the holder, then runs the captured function
            // against the holder's transformScope.
            14 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = l as ScrollScope
                    val holder = m as TransformScopeHolder
                    // Assigned before the function is invoked, so it is already in place during
                    // the call.
                    holder.currentScope = scope
                    val function = n as Function2<Any?, Any?, Any?>
                    val transformScope = holder.transformScope
                    k = 1
                    if (function.invoke(transformScope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Starts a new SelectionGestureLambda that shares the captured gesture's scope, state
            // and interaction source and has this coroutine as its completion. The new lambda
            // receives the gesture scope and the pointer position.
            15 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val gesture = l as SelectionGestureLambda
                    val gestureScope = m as GestureScope
                    val position = (n as PointerInputChange).position
                    // The label is set before the nested lambda starts, because its completion
                    // resumes this coroutine at label 1.
                    k = 1
                    val scope = gesture.scope
                    val state = gesture.state
                    val interactionSource = gesture.interactionSource
                    val next = SelectionGestureLambda(scope, state, interactionSource, this)
                    next.gestureScope = gestureScope
                    next.position = position
                    if (next.invokeSuspend(Unit) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Waits for the captured Job to finish, then runs the captured block in the caller's
            // scope. The block runs even when the job ended by cancellation, as long as join
            // itself returns normally.
            16 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val scope: CoroutineScope
                if (k != 0) {
                    if (k != 1) {
                        if (k != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    scope = l as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = l as CoroutineScope
                    val job = m as Job
                    // The scope is kept in l across the join, then cleared before the second
                    // suspension because it is no longer needed after that point.
                    l = scope
                    k = 1
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                }
                val block = n as SuspendLambda
                l = null
                k = 2
                if ((block as Function2<Any?, Any?, Any?>).invoke(
                        scope,
                        this
                    ) === suspended
                ) {
                    return suspended
                }
                return Unit
            }

            // Collects the Modifier2's interactions with an InteractionCollector that gets a fresh
            // list, the caller's scope and the target. It suspends until the interaction flow
            // ends.
            17 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = l as CoroutineScope
                    val list = ArrayList<Any?>()
                    val interactions = (m as Modifier2).interactions()
                    val target = n as InteractionTarget
                    val collector = InteractionCollector(0, list, scope, target)
                    k = 1
                    if (interactions.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Same shape as case 7, but for anchored dragging: the callback gets the
            // AnchoredState's scope and the AnchorChange received as the invocation argument.
            18 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val change = l as AnchorChange
                    val block = m as Callback3
                    val anchoredScope = (n as AnchoredState).anchoredScope
                    k = 1
                    if (block.invoke(
                            anchoredScope,
                            change,
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }

            // Same shape as case 8: unpacks an (AnchorChange, payload) pair and passes both, along
            // with the anchored scope, to the four-argument callback.
            19 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pair = l as Pair<*, *>
                    val change = pair.component1() as AnchorChange
                    val payload = pair.component2()
                    val block = m as ComponentTheme
                    val anchoredScope = (n as AnchoredState).anchoredScope
                    k = 1
                    if (block.invoke(anchoredScope, change, payload, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Emits true into the state flow, shows the tooltip with PreventUserInput priority,
            // and afterwards, if the tooltip is still visible, collects the state flow with a
            // dismiss lambda. Labels: 1 after show, 2 after the collect on the normal path, 3
            // after the collect on the failure path.
            20 -> {
                val stateFlow = m as MutableStateFlow<Any?>
                val tooltip = n as TooltipState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                run block@
                {
                    val error: Throwable
                    if (k != 0) {
                        if (k != 1) {
                            if (k != 2) {
                                if (k != 3) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                // Label 3: the collect on the failure path suspended, so the
                                // original error kept in l is rethrown now.
                                val pending = l as Throwable
                                ResultChecks.throwOnFailure(result)
                                throw pending
                            }
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        try {
                            ResultChecks.throwOnFailure(result)
                            return@block
                        } catch (e: Throwable) {
                            error = e
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        try {
                            // tryEmit does not suspend, so the value is offered before show
                            // begins.
                            stateFlow.tryEmit(true)
                            val priority = ColorAnim.PreventUserInput
                            k = 1
                            if (tooltip.show(priority, this) === suspended) {
                                return suspended
                            }
                            return@block
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    // Failure path: the tooltip can still be visible after show failed, so the
                    // same collection runs before the error propagates; the error is kept in l in
                    // case collect suspends.
                    if (tooltip.isVisible()) {
                        val dismissLambda = LifecycleSuspendLambda2(tooltip, null)
                        l = error
                        k = 3
                        if (CoroutineBuilders2.collect(
                                stateFlow,
                                dismissLambda,
                                this
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    throw error
                }
                // Normal path: the collection runs only when the tooltip is still visible once
                // show returns.
                if (tooltip.isVisible()) {
                    val dismissLambda = LifecycleSuspendLambda2(tooltip, null)
                    k = 2
                    if (CoroutineBuilders2.collect(stateFlow, dismissLambda, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Shows the tooltip while the focus state is focused, and dismisses it once focus is
            // gone. The check after show re-reads the focus, so focus lost during show leads to an
            // immediate dismiss.
            21 -> {
                val focus = l as FocusState
                val tooltip = n as TooltipState
                val shown = m as MutableBooleanState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if ((focus as FocusStateImpl).isFocused()) {
                        // The shared flag is set before showing, so the later check knows this
                        // code showed the tooltip.
                        shown.setValue(true)
                        val priority = ColorAnim.PreventUserInput
                        k = 1
                        if (tooltip.show(priority, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Dismisses only when the flag is set, the tooltip is visible and focus has been
                // lost; the flag is cleared first.
                if (shown.getValue() as Boolean && tooltip.isVisible()) {
                    if (!(focus as FocusStateImpl).isFocused()) {
                        shown.setValue(false)
                        tooltip.dismiss()
                    }
                }
                return Unit
            }

            // Runs the record query for the optional id on the holder's context and returns its
            // result. out starts as COROUTINE_SUSPENDED, so a suspended withContext is reported
            // back unchanged.
            22 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var out: Any? = suspended
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                    out = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val context = (l as DataStoreHolder).context
                    val query = m as RecordQuery
                    val id = n as Long?
                    val readLambda = ReadingQueryLambda(query, id, null, 1)
                    k = 1
                    val loaded = KotlinHelpers.withContext(context, readLambda, this)
                    if (loaded !== suspended) {
                        out = loaded
                    }
                }
                return out
            }

            // Animates the dismiss offset back to 0 with the given spec and a progress lambda tied
            // to the feedback target, then marks the state dismissed. setAnimating(false) is
            // called on every exit: success, a failure at start, a failure on resume, and a
            // failure setting dismissed.
            23 -> {
                val dismissState = l as DismissState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        val flags = DismissState.flags
                        // A failure delivered on resume also clears the animating flag before
                        // propagating.
                        dismissState.setAnimating(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val offset = dismissState.offset
                        val zero = 0.0f
                        val spec = m as TargetAnimationSpec
                        val feedback = n as FeedbackTarget
                        val progressLambda = DismissProgressLambda(feedback, dismissState, 1)
                        k = 1
                        if (AnimationState.animateTo(
                                offset,
                                zero,
                                spec,
                                progressLambda,
                                this,
                                4
                            ) === suspended
                        ) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        val flags = DismissState.flags
                        dismissState.setAnimating(false)
                        throw e
                    }
                }
                try {
                    // Only reached after the offset reached 0 without failure.
                    dismissState.dismissed.setValue(true)
                } catch (e: Throwable) {
                    val flags = DismissState.flags
                    dismissState.setAnimating(false)
                    throw e
                }
                dismissState.setAnimating(false)
                return Unit
            }

            // Collects the upstream flow through a FlowFromBlock that applies the captured block
            // and forwards values downstream. An AbortFlowException owned by this collector ends
            // collection quietly, after a cancellation check. One owned by another collector is
            // rethrown, and any other exception type passes through untouched.
            24 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                run block@
                {
                    val collector: FlowFromBlock
                    val error: AbortFlowException
                    if (k != 0) {
                        if (k != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        collector = l as FlowFromBlock
                        try {
                            ResultChecks.throwOnFailure(result)
                            return@block
                        } catch (e: AbortFlowException) {
                            error = e
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val downstream = l as FlowCollector<Any?>
                        val upstream = m as Flow
                        val function = n as SuspendLambda
                        collector = FlowFromBlock(function as Callback3, downstream)
                        try {
                            // The collector is kept in l so the resume path can compare ownership
                            // against the same instance.
                            l = collector
                            k = 1
                            if (upstream.collect(collector, this) === suspended) {
                                return suspended
                            }
                            return@block
                        } catch (e: AbortFlowException) {
                            error = e
                        }
                    }
                    // Identity comparison; only the collector built here counts as the owner.
                    if (error.owner !== collector) {
                        throw error
                    }
                    // After an early stop the coroutine still throws if its own context was
                    // cancelled meanwhile.
                    CoroutineBuilders.ensureActive(context)
                }
                return Unit
            }

            // Queues a bring-into-view request on the node's responder and suspends until that
            // request is resumed or cancelled. No request is made when the bounds are null or
            // already fully visible.
            25 -> {
                val node = l as BringIntoViewNode
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val responder = node.responder
                    val coordinates = m as LayoutNodeCoordinates
                    val provider = n as RectProvider
                    val boundsLambda = BoundsLambda(node, coordinates, provider)
                    // The label is set before anything can suspend, because the cancellable
                    // continuation below resumes this coroutine.
                    k = 1
                    val bounds = boundsLambda.invoke() as Bounds?
                    var outcome: Any?
                    if (bounds != null && !ContentInViewNode.isMaxVisible(responder, bounds, 0L, 0L, 3)) {
                        // A cancellable continuation built from this coroutine's intercepted
                        // continuation, so queue code can resume or cancel the request directly.
                        val continuation = CancellableContinuation(1, this.intercepted())
                        continuation.initCancellability()
                        val request = BringIntoViewRequest(boundsLambda, continuation)
                        val requests = responder.requests
                        val vector = requests.vector as WaiterList
                        val currentBounds = boundsLambda.invoke() as Bounds?
                        if (currentBounds == null) {
                            // The bounds disappeared between the two reads, so the request
                            // completes at once without being queued.
                            continuation.resumeWith(Unit)
                        } else {
                            // On cancellation, the MessageViewActionLambda built from the queue
                            // and the request is invoked.
                            continuation.invokeOnCancellation(MessageViewActionLambda(8, requests, request))
                            // The queue is scanned from the last entry toward the first.
                            val indices = KotlinHelpers.until(0, vector.size)
                            val first: Int = indices.first
                            var index: Int = indices.last
                            run inserted@
                            {
                                if (first <= index) {
                                    while (true) {
                                        val existing =
                                            (vector.content[index] as BringIntoViewRequest).currentBounds.invoke() as Bounds?
                                        if (existing != null) {
                                            val intersection = currentBounds.intersect(existing)
                                            // The new bounds lie inside this existing entry, so
                                            // the request goes right after it and the scan stops.
                                            // Example: existing (0,0,100,100) and new
                                            // (10,10,50,50) intersect to the new bounds, so the
                                            // request is inserted after the existing one.
                                            if (intersection == currentBounds) {
                                                vector.add(index + 1, request)
                                                return@inserted
                                            }
                                            // The existing entry is not contained in the new
                                            // bounds, so every request from this index to the end
                                            // of the queue is cancelled with the cause below.
                                            // Example: new (0,0,200,200) over existing
                                            // (0,0,100,100) intersects to the existing bounds, so
                                            // nothing is cancelled and the scan continues.
                                            if (intersection != existing) {
                                                val cause =
                                                    CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                // Cancels from the last entry down to the current
                                                // index; the entries are left in the queue here, and
                                                // the scan goes on to lower indices.
                                                var last: Int = vector.size - 1
                                                if (index <= last) {
                                                    while (true) {
                                                        (vector.content[last] as BringIntoViewRequest).continuation.cancel(
                                                            cause
                                                        )
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last--
                                                    }
                                                }
                                            }
                                        }
                                        // Entries whose bounds are now null are skipped without
                                        // cancellation.
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // No entry contained the new bounds, so the request becomes the
                                // first in the queue. An empty queue also ends up here.
                                vector.add(0, request)
                            }
                            // Starts the responder's animation only when none is running.
                            if (!responder.isAnimationRunning) {
                                responder.launchAnimation(0L)
                            }
                        }
                        // Any result other than COROUTINE_SUSPENDED means the continuation is
                        // already resumed, so Unit is returned.
                        outcome = continuation.getResult()
                        if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                            outcome = Unit
                        }
                    } else {
                        outcome = Unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Awaits the provider's value and stores it in the shared ObjectRef, so the caller can
            // read it after this coroutine completes.
            26 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val ref: ObjectRef<Any?>
                val value: Any?
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ref = l as ObjectRef<Any?>
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    ref = m as ObjectRef<Any?>
                    val provider = n as ValueProvider
                    // The reference is kept in l so the resume path can write to it.
                    l = ref
                    k = 1
                    value = provider.get(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                ref.element = value
                return Unit
            }

            // Chooses how to synchronize the target over the range. PrimaryTarget and
            // SecondaryTarget use SyncMode.SERIAL, and a ModeTarget uses its own mode. The
            // first-declared mode synchronizes inline and waits, while the second launches the
            // work in the synchronizer's scope and returns without waiting.
            27 -> {
                val range = n as TimeRange
                val synchronizer = (m as DataPointRepository).synchronizer
                val target = l as SyncTarget
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Any other SyncTarget subtype throws NoWhenBranchMatchedException before any
                    // sync starts.
                    val mode = when (target) {
                        is PrimaryTarget -> SyncMode.SERIAL
                        is ModeTarget -> target.mode
                        is SecondaryTarget -> SyncMode.SERIAL
                        else -> throw NoWhenBranchMatchedException()
                    }
                    when (mode.ordinal) {
                        0 -> {
                            k = 1
                            if (synchronizer.synchronize(target, range, this) === suspended) {
                                return suspended
                            }
                        }

                        // The launched case-28 instance has no completion; its failures belong to
                        // the synchronizer's scope, not to this caller.
                        1 -> {
                            CoroutineBuilders.launch(
                                synchronizer.scope,
                                null,
                                null,
                                v0_2(
                                    synchronizer,
                                    target,
                                    range,
                                    null,
                                    28
                                ),
                                3,
                            )
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                return Unit
            }

            // Runs one synchronize call for the captured synchronizer, target and range. Case 27
            // starts it this way when the mode calls for fire-and-forget.
            28 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val synchronizer = l as DataPointSynchronizer
                    val target = m as SyncTarget
                    val range = n as TimeRange
                    k = 1
                    if (synchronizer.synchronize(target, range, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                // Restarts the node's scale animation in response to a ScaleEvent. Events that map
                // to 1 in switchMap restart at once with restarted true. Any other event first
                // waits for the running job, if there is one, to finish. In both paths the
                // previous job is cancelled and a new ScaleAnimationLambda job is launched in the
                // captured scope and stored on the node.
                val node = m as ScaleNode
                val event = l as ScaleEvent
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var restarted = false
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    when (ScaleEventMappings.switchMap[event.ordinal]) {
                        1 -> restarted = true
                        else -> {
                            val job = node.job
                            if (job != null) {
                                // The event is kept in l across the join.
                                l = event
                                k = 1
                                if (job.join(this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                    }
                }
                // Read again after the possible join, so this is whatever job the node holds now,
                // which may already be finished.
                val previous = node.job
                if (previous != null) {
                    previous.cancel(null)
                }
                // Storing the new job on the node lets the next event find it, cancel it or wait
                // for it.
                node.job = CoroutineBuilders.launch(
                    n as CoroutineScope,
                    null,
                    null,
                    ScaleAnimationLambda(restarted, node, null, 2),
                    3,
                )
                return Unit
            }
        }
    }

    /**
     * Dedicated constructor for case 7: the callback goes into m and the ScaleSource into n.
     */
    constructor(block: Callback3, source: ScaleSource, completion: Continuation<Any?>?) : super(2, completion) {
        j_2 = 7
        m = block as SuspendLambda
        n = source
    }

    /**
     * Constructor for cases that capture only one value; l is filled later by create from the
     * invocation argument.
     */
    constructor(captured: Any?, caseIndex: Int, completion: Continuation<Any?>?) : super(2, completion) {
        j_2 = caseIndex
        n = captured
    }

    /**
     * Constructor for cases whose three values are all captured up front, in l, m and n in that
     * order.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(2, completion) {
        j_2 = caseIndex
        l = first
        m = second
        n = third
    }

    /**
     * Constructor for cases with two captured values in m and n; l stays free for the invocation
     * argument or for a value parked during suspension.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        j_2 = caseIndex
        m = first
        n = second
    }

    /**
     * Dedicated constructor for case 16: the job to wait for goes into m and the block to run
     * after it into n.
     */
    constructor(job: Job, function: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        j_2 = 16
        m = job
        n = function as SuspendLambda
    }

    /**
     * Dedicated constructor for case 24: the upstream flow goes into m and the transforming block
     * into n.
     */
    constructor(flow: Flow, block: Callback3, completion: Continuation<Any?>?) : super(2, completion) {
        j_2 = 24
        m = flow
        n = block as SuspendLambda
    }
}
