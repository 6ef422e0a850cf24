/*
 * Runs one of many small coroutine bodies inside a single SuspendLambda class, picked by an
 * integer variant fixed at construction. invoke builds a fresh instance, through create for most
 * variants, so each start gets its own label, then drives invokeSuspend with a Unit result. Each
 * later resume re-enters invokeSuspend, which jumps on label to the right resume point. Most
 * bodies make one suspending call on the captured object with label set to 1, return
 * COROUTINE_SUSPENDED if it suspends, and otherwise finish with Unit. Variant 4 loops until a call
 * suspends, and variant 17 never suspends and reuses label to carry an item index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sessions.jobs

import android.util.Log
import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.compose.t1_2
import app.compose.u1_2
import selection.w1_2
import app.coroutines.i2_2
import app.feature.support.aa_2
import app.feature.support.j4_2
import feed.FeedModel
import feed.FeedTransformLambda
import gesture.DragState
import hy.b2_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector
import loading.Loader
import mirror.StateMirror
import mirror.StateMirrorCollector
import notice.NoticeData
import notice.NoticeResult
import span.TimeSpan
import timeline.TimelineController
import timeline.TimelineState

/**
 * Several suspend lambda bodies sharing one class. [variant] selects the body, [captured] holds the
 * value that body works on and [label] is its resume point; variant 17 starts with [label] holding
 * the item index to move to.
 */
class ResumableTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chosen once per instance and carried into every copy made by create; any value other than 0
     * to 26 runs the timeline body in the final else branch.
     */
    val variant: Int
    /**
     * The single object each body casts to the type it expects, so a variant paired with the wrong
     * kind of value fails at the cast when that body runs, not at construction.
     */
    val captured: Any?
    var label: Int = 0

    /**
     * Always sets variant 7, so a block passed here is run by the body that starts a suspend block
     * on this continuation.
     */
    constructor(
        captured: suspend () -> Unit,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.variant = 7
        this.captured = captured
    }

    /**
     * General form that create uses to copy every variant except 7 and 17; the copy starts with
     * label 0.
     */
    constructor(
        captured: Any?,
        variant: Int,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.variant = variant
        this.captured = captured
    }

    /**
     * Sets variant 17 and stores the index in label rather than in a field, so create copies it
     * and invokeSuspend reads it; that body never suspends and never overwrites label.
     */
    constructor(
        pagerState: k0.u_2,
        index: Int,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.variant = 17
        this.captured = pagerState
        this.label = index
    }

    /**
     * Builds a new instance for each start so the label of one run is never shared with another;
     * value is ignored. Variant 17 goes through its own constructor so the index in label is
     * copied, e.g. an instance holding label 3 yields a copy whose body moves to item 3.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (variant) {
            7 -> ResumableTaskLambda(captured as suspend () -> Unit, next)
            17 -> ResumableTaskLambda(captured as k0.u_2, label, next)
            else -> ResumableTaskLambda(captured, variant, next)
        }
    }

    /**
     * p1 is never read, and p2 is the caller's continuation, which becomes the completion of the
     * fresh instance; the body starts with a Unit result that each body checks with throwOnFailure
     * before its first step.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            4 -> {
                // This body only ends by suspending or throwing.
                (create(p1, p2 as Continuation<*>) as ResumableTaskLambda).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            // Builds the fresh instance directly with the same captured value and variant 6, which
            // matches what create would return for this variant.
            6 -> return ResumableTaskLambda(captured, 6, p2 as Continuation<Any?>).invokeSuspend(Result.success(Unit))
            else -> return (create(p1, p2 as Continuation<*>) as ResumableTaskLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Entered with label 0 from invoke and again after each suspension with the result of the
     * suspended call. Label is set before each suspending call so that a resume takes the branch
     * after that call instead of starting the body over. Most bodies throw IllegalStateException
     * for a label they never set.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val target = captured
        when (variant) {
            // Writes session data through the repository's data store. If that write fails, either
            // at once or on resume, the body logs the message and falls back to stamping the
            // background time on the in-memory copy.
            0 -> {
                val repository = target as SessionRepository
                val suspended = COROUTINE_SUSPENDED
                val failure: Exception
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the failure of the store call is rethrown inside the try, so an
                    // error that arrives after suspension reaches the same fallback as one thrown
                    // at once.
                    try {
                        result.throwOnFailure()
                        return Unit
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    // This check sits outside the try, so a failed start result propagates instead
                    // of triggering the fallback.
                    result.throwOnFailure()
                    try {
                        val store = repository.sessionDataStore
                        // The update lambda gets the repository and tag 0; it is handed to store.a
                        // and is not run here.
                        val update = SuspendTaskLambda(repository, 0, null)
                        label = 1
                        if (store.a(update, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                Log.d("FirebaseSessions", "App backgrounded, failed to update data. Message: " + failure.message)
                val sessionData = repository.localSessionData
                // The fallback needs the cached copy; if it was never set, the
                // uninitialized-property exception is thrown instead of recording the time.
                if (sessionData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localSessionData")
                    throw NullPointerException()
                }
                // copy keeps every other field and replaces only backgroundTime, e.g. a stored
                // value with backgroundTime 0 becomes one holding the provider's current time.
                repository.localSessionData = sessionData.copy(backgroundTime = repository.timeProvider.currentTime())
                return Unit
            }
            // Passes 5000L to hy.f0_2.l. Once that call completes, if the count c read from
            // runner.a is zero or below, it calls a(null) on the job held in runner.e and clears
            // that field.
            1 -> {
                val runner = target as androidx.constraintlayout.motion.widget.i0_2
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    if (hy.f0_2.l(5000L, this) === suspended) {
                        return suspended
                    }
                }
                // The count is read only after the call completes, so a count that is above zero
                // by then leaves the job in place.
                if ((runner.a as androidx.lifecycle.h_2).c <= 0) {
                    val job: hy.t1_2? = runner.e as b2_2?
                    job?.a(null)
                    // With the field cleared, a later run of this body finds null and the safe
                    // call skips a(null).
                    runner.e = null
                }
                return Unit
            }
            // Collects the flow from source.a.a() with a collector built from three new g0_2
            // holders and the source; each run passes fresh holders, never ones from an earlier
            // run.
            2 -> {
                val source = target as b0.m0_2
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val first = kotlin.jvm.internal.g0_2()
                    val second = kotlin.jvm.internal.g0_2()
                    val third = kotlin.jvm.internal.g0_2()
                    val flow = source.a.a()
                    val collector = b0.l0_2(first, second, third, source, 0)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Hands the captured b0.s0_2 to a.a_2.b with a null second argument; nothing follows
            // the call, so the resumed path only returns Unit.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val state = target as b0.s0_2
                    label = 1
                    if (a.a_2.b(state, null, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Alternates between the updates call on magnifierNode.k and, while magnifierNode.f is
            // set, a call through h1.r_2 with a y0_2 callback followed by Magnifier.update().
            // Label 1 marks a pending updates call and label 2 a pending h1.r_2 call.
            4 -> {
                val magnifierNode = target as b0.o1_2
                val suspended = COROUTINE_SUSPENDED
                val resumeLabel = label
                // Handles entry and resume. Label 1 goes straight to the loop because the updates
                // call it was waiting on has finished. Label 2 first applies the magnifier update
                // that would have followed the h1.r_2 call. Label 0 starts with an updates call.
                run {
                    if (resumeLabel != 0) {
                        if (resumeLabel == 1) {
                            result.throwOnFailure()
                            return@run
                        }
                        if (resumeLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.throwOnFailure()
                        // Re-read after resume because f may have been cleared while suspended; a
                        // null value just skips the update.
                        val magnifier = magnifierNode.f
                        if (magnifier != null) {
                            (magnifier.b as Magnifier).update()
                        }
                    } else {
                        result.throwOnFailure()
                    }
                    val updates = magnifierNode.k
                    if (updates != null) {
                        label = 1
                        if (updates.h(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Runs until a call suspends, then returns COROUTINE_SUSPENDED; each resume
                // re-enters through the run block above, so the loop always restarts from its
                // h1.r_2 step.
                while (true) {
                    // When f is null the h1.r_2 step and the magnifier update are skipped, and
                    // only the updates call remains.
                    if (magnifierNode.f != null) {
                        val frameCallback = ak.a_2(9)
                        // Set before the call so a resume lands in the label 2 branch, which does
                        // the update that the code right after this call would have done.
                        label = 2
                        if (h1.r_2.p(context).b(h1.y0_2(frameCallback, 0), this) === suspended) {
                            break
                        }
                        val magnifier = magnifierNode.f
                        if (magnifier != null) {
                            (magnifier.b as Magnifier).update()
                        }
                    }
                    val updates = magnifierNode.k
                    if (updates != null) {
                        label = 1
                        if (updates.h(this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            // Builds a change flow from the selection with a1.w_2 and h1.m0_2.f, then passes it
            // with a v0_2 action to ky.v_2.l; both wrappers take the same selection and tag 4.
            5 -> {
                val selection = target as t1_2
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val changes = h1.m0_2.f(a1.w_2(selection, 4))
                    val action = androidx.lifecycle.v0_2(selection, 4, null)
                    label = 1
                    if (ky.v_2.l(changes, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Reads a pair from handler.d(). With no pair or no callback the body ends at once
            // with Unit; otherwise it passes the text and the position's field a to callback.c.
            6 -> {
                val handler = target as w1_2
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val pair = handler.d()
                    if (pair != null) {
                        val text = pair.component1() as h3.h_2
                        val position = (pair.component2() as h3.m0_2).a
                        val callback = handler.w_3
                        if (callback != null) {
                            label = 1
                            val outcome = callback.c(text, position, this)
                            // Any result of the callback other than COROUTINE_SUSPENDED is mapped
                            // to Unit, so only suspension changes what this body returns.
                            if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return Unit
            }
            // Runs the captured suspend block with this lambda as its completion, so the block's
            // result comes back through the label 1 resume and is then replaced by Unit.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val block = target as suspend () -> Unit
                    label = 1
                    if (block.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Invokes the captured b1.q1_2 with this continuation; variant 15 has the same body.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val block = target as b1.q1_2
                    label = 1
                    if (block.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Unlike most bodies, returns the value produced by the call instead of Unit. On
            // resume that value is taken from result, so callers see the same value whether or not
            // the call suspended.
            9 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    outcome = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val channel = (target as i2_2).g
                    label = 1
                    val value = hy.f0_2.k(androidx.lifecycle.b_2(channel, 12, null), this)
                    // Assigns value whether or not it is COROUTINE_SUSPENDED, so a suspension
                    // passes straight up as the return value.
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            // If node.d is set, first calls node.c.a(1). It then computes an offset and runs
            // d1.e_2 with that offset and node.f through state.g, passing PreventUserInput.
            10 -> {
                val node = target as d1.h0_2
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    if (node.d) {
                        node.c.a(1)
                    }
                    val state = node.c
                    val spec = node.f
                    label = 1
                    // The source of the offset depends on state.a.b(): when it returns 0 the
                    // offset is state.h(state.d), and for any other value it is state.h(state.e).
                    val offset = state.h(if (state.a.b() == 0) state.d else state.e)
                    val outcome = state.g.b(u1_2.PreventUserInput, d1.e_2(state, offset, spec, null, 1), this)
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // A null tooltip ends the body at once, with neither the 300L call nor the b call. A
            // non-null tooltip gets c2.x_2.b after hy.f0_2.l(300L) completes, on either the direct
            // or the resumed path.
            11 -> {
                val tooltip = target as c2.x_2?
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    // The resumed path makes the b call here because the direct path's own b call
                    // is skipped when the body returns COROUTINE_SUSPENDED.
                    c2.x_2.b(tooltip)
                } else {
                    result.throwOnFailure()
                    if (tooltip != null) {
                        label = 1
                        if (hy.f0_2.l(300L, this) === suspended) {
                            return suspended
                        }
                        c2.x_2.b(tooltip)
                    }
                }
                return Unit
            }
            // Calls z.c_2.c on the animatable held in j4_2.b with 0.0f and the trailing 14 as
            // given; variant 13 makes the same call on an animatable captured directly.
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val animatable = (target as j4_2).b
                    val zero = 0.0f
                    label = 1
                    if (z.c_2.c(animatable, zero, null, null, this, 14) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val animatable = target as z.c_2
                    val zero = 0.0f
                    label = 1
                    if (z.c_2.c(animatable, zero, null, null, this, 14) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Collects node.a.a() with a q_2 collector built from tag 2, a g0_2 holder and the
            // node; the holder is new on every start.
            14 -> {
                val node = target as aa_2
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val holder = kotlin.jvm.internal.g0_2()
                    val flow = node.a.a()
                    val collector = androidx.room.q_2(2, holder, node)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val block = target as b1.q1_2
                    label = 1
                    if (block.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Combines a flow from h1.m0_2.f over f1.l_2(mirror, 7) with a b_2 built from the
            // mirror through ky.v_2.D, and feeds the result to a StateMirrorCollector bound to the
            // same mirror.
            16 -> {
                val mirror = target as StateMirror
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val flow = ky.v_2.D(h1.m0_2.f(f1.l_2(mirror, 7)), androidx.lifecycle.b_2(mirror, 26, null))
                    val collector = StateMirrorCollector(mirror)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Moves the pager's scroll position to the index held in label with offset 0 in one
            // pass, without suspending; label is not written here, so the index stays intact.
            17 -> {
                result.throwOnFailure()
                val pagerState = target as k0.u_2
                val index = label
                val scrollPosition = pagerState.d
                // Prefetch state is reset only when the target differs from the current index or
                // offset. E.g. already at index 3 with offset 0 and a target of 3, prefetch is
                // kept, but the position is still rewritten below.
                if (scrollPosition.b.j() != index || scrollPosition.c.j() != 0) {
                    val prefetch = pagerState.m
                    prefetch.e()
                    prefetch.b = null
                    prefetch.c = -1
                    pagerState.a
                }
                scrollPosition.a(index, 0)
                // e is cleared after every move, and remeasurement k() is requested only when
                // pagerState.j is set.
                scrollPosition.e = null
                val remeasurement = pagerState.j
                if (remeasurement != null) {
                    remeasurement.k()
                }
                return Unit
            }
            // Calls z.d_2.k on the drag state's animatable with 0.0f and a spec that z.d_2.u
            // builds from 0.0f, 400.0f and 0.5f, passing true and the trailing 8 as given.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val animatable = (target as DragState).animatable as z.k
                    val zero = 0.0f
                    val spec = z.d_2.u(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    if (z.d_2.k(animatable, zero, spec, true, null, this, 8) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Wraps loader.load() in a suspend lambda and starts it with this continuation as its
            // completion, so load can suspend this body directly.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val loader = target as Loader
                    label = 1
                    if (suspend { loader.load() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Returns the value produced by job.z, as variant 9 does, and passes
            // COROUTINE_SUSPENDED up when the call suspends.
            20 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    outcome = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val job: hy.t1_2 = target as hy.t_2
                    label = 1
                    val value = job.z(this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            // Passes a SuspendTaskLambda over the owner with tag 11 to hy.f0_2.k, and replaces any
            // result other than COROUTINE_SUSPENDED with Unit.
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val owner = target as z0.g_2
                    label = 1
                    val outcome = hy.f0_2.k(SuspendTaskLambda(owner, 11, null), this)
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Collects node.a.a() with a q_2 collector built from tag 10, a new w.h0_2 and the
            // node.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val node = target as q0.r0_2
                    // label is set before the collector is built, and both happen before collect,
                    // so a resume still lands in the label 1 branch.
                    label = 1
                    val interactions = w.h0_2()
                    val outcome = node.a.a().collect(androidx.room.q_2(10, interactions, node), this)
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Invokes the pointer input handler from scope.d with the scope as argument. The call
            // is wrapped in a suspend lambda started on this continuation.
            23 -> {
                val scope = target as q2.l0_2
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    // Accepts label 1 as well as 2 on resume, although this body only ever sets 2;
                    // both continue to Unit.
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val handler: PointerInputEventHandler = scope.d
                    label = 2
                    if (suspend { with(handler) { scope.invoke() } }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Transforms model.items with FeedTransformLambda(3, 0, null) through ky.v_2.K, and
            // passes the result with a SuspendTaskLambda(model, 8, null) action to ky.v_2.l.
            24 -> {
                val model = target as FeedModel
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val flow = ky.v_2.K(model.items, FeedTransformLambda(3, 0, null))
                    val action = SuspendTaskLambda(model, 8, null)
                    label = 1
                    if (ky.v_2.l(flow, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Emits ku.x_2.a to the captured FlowCollector from a suspend lambda started on this
            // continuation, then returns Unit.
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val collector = target as FlowCollector<Any?>
                    label = 1
                    if (suspend { collector.emit(ku.x_2.a) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Passes the notice's duration to hy.f0_2.m and returns NoticeResult.Dismissed once
            // that completes, whether directly or after resume; while the call is suspended,
            // COROUTINE_SUSPENDED is returned instead.
            26 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val duration = (target as NoticeData).duration
                    label = 1
                    if (hy.f0_2.m(duration, this) === outcome) {
                        return outcome
                    }
                }
                outcome = NoticeResult.Dismissed
                return outcome
            }
            else -> {
                // Any variant outside 0 to 26 lands here. It emits one TimelineState for a
                // zero-length span at the controller's current time, with a layout resolved for
                // that span.
                val controller = target as TimelineController
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val now = controller.clock.now
                    // Start and end are both now, e.g. a clock reading of 1000 gives
                    // TimeSpan(1000, 1000).
                    val span = TimeSpan(now, now)
                    val layout = controller.layoutResolver.resolve(span)
                    val states = controller.states
                    val state = TimelineState(span, layout, true, null, null, true, false, 0)
                    label = 1
                    // If emit suspends, the label 1 resume returns Unit without emitting again.
                    if (states.emit(state, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
