/*
 * Builds suspendable two-argument functions, each of which runs one of thirty coroutine bodies.
 * The selector is fixed by whichever constructor made the instance. A call goes through invoke,
 * which casts the arguments, asks create for a fresh instance carrying the same selector and
 * captured values, and runs invokeSuspend on that copy with Unit. invokeSuspend is a resumable
 * state machine. Before any call that may return the suspended marker, a body stores the next
 * label in k. On re-entry it skips past that call and continues with the delivered result. Values
 * a body needs after a suspension are parked in l, because locals do not survive the return.
 */
package androidx.lifecycle

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassifier
import app.compose.y1_2
import app.coroutines.i2_2
import app.coroutines.j2_2
import app.coroutines.l2_2
import app.coroutines.l3_2
import app.coroutines.m2_2
import app.coroutines.n2_2
import app.coroutines.q2_2
import app.coroutines.q3
import app.feature.support.c3_2
import app.feature.support.d8_2
import app.feature.support.db_2
import app.feature.support.e8_2
import app.feature.support.f8_2
import app.feature.support.g8_2
import app.feature.support.z2
import hy.x1_2
import ky.e2_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

/**
 * Suspend lambda shared by several coroutine blocks: [j_2] selects the block, [l] and [m] hold
 * its captured values and [k] is the label the block resumes from.
 */
class b_2 : qu.i_2, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction. create, invoke and invokeSuspend all switch on it. Values 0 to 28
     * have their own branches, and any other value takes the final branch, which create rebuilds
     * with selector 29.
     */
    @JvmField
    val j_2: Int

    /**
     * Before the first run this holds either the receiver passed to create or a value captured at
     * construction. During a run some bodies overwrite it to keep state across a suspension: block
     * 1 keeps the sink and then the failure, block 10 the scope, block 12 the launched job, block
     * 26 the painter.
     */
    @JvmField
    var l: Any? = null

    /**
     * Never reassigned after construction. create hands it unchanged to every fresh instance, so
     * all runs of one function share the same captured object.
     */
    @JvmField
    val m: Any?

    @JvmField
    var k: Int = 0

    /**
     * Selects block 6. The function is stored cast to qu.i_2, and create's branch 6 casts it back
     * to Function2 when rebuilding.
     */
    constructor(classifier: TextClassifier?, function: Function2<*, *, *>, completion: ou.d_2?) : super(2, completion) {
        j_2 = 6
        l = classifier
        m = function as qu.i_2
    }

    /**
     * Returns a new instance so that each invocation starts at label 0 with its own l and k,
     * leaving this template untouched. For blocks 0, 1, 10, 12, 26, 28 and the default, the
     * incoming value becomes the new l, and it is the receiver the body reads first. The other
     * blocks ignore value and copy this instance's l.
     */
    override fun create(value: Any?, completion: ou.d_2): ou.d_2 {
        val captured = m
        when (j_2) {
            0 -> {
                val lambda = b_2(captured as androidx.constraintlayout.motion.widget.i0_2, 0, completion)
                lambda.l = value
                return lambda
            }
            1 -> {
                val lambda = b_2(captured as q0_2, 1, completion)
                lambda.l = value
                return lambda
            }
            // Block 2 forwards its stored value through the three-argument constructor that places
            // it in l and the scope in m.
            2 -> return b_2(captured as o0_2, l, completion)
            3 -> return b_2(l as MutableInteractionSource, captured as f0.g_2, completion, 3)
            4 -> return b_2(l as MutableInteractionSource, captured as f0.h_2, completion, 4)
            5 -> return b_2(l as hy.j1_2?, captured as b0.t1_2, completion, 5)
            6 -> return b_2(l as TextClassifier?, captured as qu.i_2 as Function2<*, *, *>, completion)
            7 -> return b_2(l as x2.b1_2, captured as h3.h_2, completion, 7)
            8 -> return b_2(l as c1.i_2, captured as z.j, completion, 8)
            9 -> return b_2(l as d0.p_2, captured as d0.q0_2, completion, 9)
            10 -> {
                val lambda = b_2(captured as i2_2, 10, completion)
                lambda.l = value
                return lambda
            }
            11 -> return b_2(l as l2_2, captured as Function2<*, *, *>, completion, 11)
            12 -> {
                val lambda = b_2(captured as jy.q_2, 12, completion)
                lambda.l = value
                return lambda
            }
            13 -> return b_2(l as d0.q0_2, captured as l3_2, completion, 13)
            14 -> return b_2(l as hy.j1_2, captured as q2_2, completion, 14)
            15 -> return b_2(l as f0.j, captured as v1.q_2, completion, 15)
            16 -> return b_2(l as d1.g_2, captured as z.t0_2, completion, 16)
            17 -> return b_2(l as c3_2, captured as z2, completion, 17)
            18 -> return b_2(l as c3_2, captured as f0.i_2, completion, 18)
            19 -> return b_2(l as MutableInteractionSource, captured as f0.o_2, completion, 19)
            // Block 20 rebuilds through its own constructor, with the tooltip state in l and the
            // position in m.
            20 -> {
                val tooltipState = l as e8_2
                val defaultPriority = b0.u1_2.Default
                return b_2(tooltipState, captured as v0_2, completion)
            }
            21 -> return b_2(l as g8_2?, captured as x2.f_2, completion, 21)
            // Block 22 copies this instance's k as the expected index. Its k therefore carries
            // data and is never a resume label.
            22 -> return b_2(l as db_2, k, captured as c2.x_2, completion)
            23 -> return b_2(l as d3.c_2, captured as Runnable, completion, 23)
            24 -> return b_2(l as f0.j, captured as MutableState<Any?>, completion, 24)
            25 -> return b_2(l as g9.g_2, captured as q9.i_2, completion, 25)
            26 -> {
                val lambda = b_2(captured as h9.l_2, 26, completion)
                lambda.l = value
                return lambda
            }
            27 -> return b_2(l as kotlin.jvm.internal.i0_2, captured as ky.k, completion, 27)
            28 -> {
                val lambda = b_2(captured as e2_2, 28, completion)
                lambda.l = value
                return lambda
            }
            else -> {
                val lambda = b_2(captured as ly.e_2, 29, completion)
                lambda.l = value
                return lambda
            }
        }
    }

    /**
     * Casts the first argument to the receiver type the selected block reads, and the second to
     * ou.d_2, then runs a fresh copy from create.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (j_2) {
            0 -> return (create(value as CoroutineScope, completion as ou.d_2) as b_2).invokeSuspend(Unit)
            // Block 1 never finishes normally. It either suspends or throws, so the suspended
            // marker is returned whatever the body gave back.
            1 -> {
                (create(value as jy.z_2, completion as ou.d_2) as b_2).invokeSuspend(Unit)
                return pu.a_2.COROUTINE_SUSPENDED
            }
            in 2..25 -> return (create(value as CoroutineScope, completion as ou.d_2) as b_2).invokeSuspend(Unit)
            26 -> return (create(value as q9.i_2, completion as ou.d_2) as b_2).invokeSuspend(Unit)
            27 -> return (create(value as Unit, completion as ou.d_2) as b_2).invokeSuspend(Unit)
            // Block 28 ends either in a suspension or in a throw after its collection returns, so
            // the marker is returned here as in block 1.
            28 -> {
                (create(value as ky.k, completion as ou.d_2) as b_2).invokeSuspend(Unit)
                return pu.a_2.COROUTINE_SUSPENDED
            }
            else -> return (create(value as ky.k, completion as ou.d_2) as b_2).invokeSuspend(Unit)
        }
    }

    /**
     * Runs on the first call with label 0 and again on each resumption with the delivered result.
     * A label a branch does not know raises IllegalStateException. On the first entry almost every
     * branch passes result to ah.w1_2.T before doing anything else.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val captured = m
        when (j_2) {
            // Block 0 builds an o0_2 from blockHolder.a and the scope's context, then runs
            // blockHolder.b with it. Whether that finishes at once or after resuming at label 1,
            // blockHolder.d is invoked exactly once afterwards.
            0 -> {
                val blockHolder = captured as androidx.constraintlayout.motion.widget.i0_2
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val scope = l as CoroutineScope
                    val liveDataScope = o0_2(blockHolder.a as h_2, scope.coroutineContext)
                    val block = blockHolder.b as o_2
                    k = 1
                    if (block.invoke(liveDataScope, this) === suspended) {
                        return suspended
                    }
                }
                (blockHolder.d as a1.w_2).invoke()
                return Unit
            }
            // Block 1 uses four labels. Label 0 is first entry, 1 follows the first dispatched
            // call, 2 follows hy.f0_2.f, and 3 follows the cleanup call with the failure held in
            // l.
            1 -> {
                val owner = captured as q0_2
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0 && state != 1 && state != 2) {
                    if (state != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val pending = l as Throwable
                    ah.w1_2.T(result)
                    throw pending
                }
                val sink: s0_2
                // The sink is built from the producer only on first entry with r.a_2(producer, 7).
                // Later labels recover it from l, where it is stored before each suspension.
                if (state == 0) {
                    ah.w1_2.T(result)
                    val producer = l as jy.z_2
                    sink = r.a_2(producer, 7)
                } else {
                    sink = l as s0_2
                }
                // Any throwable raised inside this try, including one delivered on resumption,
                // becomes the failure that drives the cleanup below. Resuming at label 2 reaches
                // the else branch, whose KotlinNothingValueException is caught here as well.
                val failure: Throwable = try {
                    when (state) {
                        0 -> {
                            val defaultDispatcher = hy.p0_2.a
                            val mainDispatcher = ny.m_2.a.e
                            // The same owner and sink are passed to ai.h1_2 here with argument 1,
                            // and to the cleanup with argument 2.
                            val block = ai.h1_2(owner, sink, null, 1)
                            l = sink
                            k = 1
                            if (hy.f0_2.M(mainDispatcher, block, this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> ah.w1_2.T(result)
                        else -> {
                            ah.w1_2.T(result)
                            throw KotlinNothingValueException()
                        }
                    }
                    // Labels 0 and 1 both fall through to here. Setting k to 2 before hy.f0_2.f
                    // means that any later resumption goes down the cleanup path.
                    l = sink
                    k = 2
                    hy.f0_2.f(this)
                    return suspended
                } catch (e: Throwable) {
                    e
                }
                // Runs the cleanup block without cancellation, then rethrows the failure.
                val defaultDispatcher = hy.p0_2.a
                val cleanupContext: ou.i_2 = ny.m_2.a.e.plus(x1_2.a)
                val cleanup = ai.h1_2(owner, sink, null, 2)
                // Stored before the cleanup call so that, if the cleanup suspends, the label-3
                // branch can rethrow this same throwable once it resumes.
                l = failure
                k = 3
                // When the cleanup completes without suspending, the failure is thrown at once
                // rather than waiting for a resumption.
                if (hy.f0_2.M(cleanupContext, cleanup, this) !== suspended) {
                    throw failure
                }
                return suspended
            }
            // Block 2 waits for target.l to finish before passing the stored value to
            // liveDataScope.a.j, so j is only called after that wait completes.
            2 -> {
                val liveDataScope = captured as o0_2
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val target: h_2 = liveDataScope.a
                    k = 1
                    if (target.l(this) === suspended) {
                        return suspended
                    }
                }
                liveDataScope.a.j(l)
                return Unit
            }
            // Block 3 hands the captured interaction to the interaction source through f0.l_2.b.
            // The source must actually be an f0.l_2 or the cast fails. Blocks 4 and 19 follow the
            // same shape with other interaction types.
            3 -> {
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val interactions = l as MutableInteractionSource
                    val interaction = captured as f0.g_2
                    k = 1
                    if ((interactions as f0.l_2).b(interaction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val interactions = l as MutableInteractionSource
                    val interaction = captured as f0.h_2
                    k = 1
                    if ((interactions as f0.l_2).b(interaction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 5 runs in two steps. It first waits on the job in l, skipping the wait
            // entirely when l is null, and then runs ai.i1_2 on the captured target through
            // hy.f0_2.M. Resuming at label 2 means both steps are done.
            5 -> {
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ah.w1_2.T(result)
                        return Unit
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val job = l as hy.j1_2?
                    if (job != null) {
                        k = 1
                        if (job.t(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val target = captured as b0.t1_2
                k = 2
                val block = ai.i1_2(target, 5, null)
                val outcome = hy.f0_2.M(b0.q0_2.a, block, this)
                // Any non-marker outcome is normalised to Unit, so only a real suspension escapes
                // from here.
                if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Block 6 returns null without calling the function when the classifier is null.
            // Otherwise it returns the function's own result, either directly or, after a
            // suspension, as the resumed result.
            6 -> {
                var value: Any? = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                    value = result
                } else {
                    ah.w1_2.T(result)
                    val classifier = l as TextClassifier?
                    if (classifier != null) {
                        val block = captured as qu.i_2
                        k = 1
                        val outcome = (block as Function2<Any?, Any?, Any?>).invoke(classifier, this)
                        // value starts as the marker, so a suspending call leaves it unchanged and
                        // the marker is returned.
                        if (outcome !== value) {
                            value = outcome
                        }
                    } else {
                        value = null
                    }
                }
                return value
            }
            // Block 7 turns the captured h3.h_2 into a request with g0.b_2.a and passes it to the
            // target viewed as x2.h_2.
            7 -> {
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val target = l as x2.b1_2
                    val request: x2.a1_2 = g0.b_2.a(captured as h3.h_2)
                    k = 1
                    if ((target as x2.h_2).a(request) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 8 animates the c field of l toward the target 0.0f using the captured spec.
            8 -> {
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val animatable = (l as c1.i_2).c as z.c_2
                    val target = 0.0f
                    val spec = captured as z.j
                    k = 1
                    if (z.c_2.c(animatable, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 9 picks a sign of -1.0f when node.X0() is true, otherwise 1.0f, and combines
            // it with the captured offset. It then takes the e component when node.w is Vertical
            // and the d component otherwise. Resumption at either label 1 or label 2 simply
            // returns Unit.
            9 -> {
                val node = l as d0.p_2
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ah.w1_2.T(result)
                    } else {
                        ah.w1_2.T(result)
                    }
                } else {
                    ah.w1_2.T(result)
                    val offset = (captured as d0.q0_2).a
                    val scaled: Long = if (node.X0()) {
                        u3.q_2.h(-1.0f, offset)
                    } else {
                        u3.q_2.h(1.0f, offset)
                    }
                    val amount = if (node.w === n2_2.Vertical) u3.q_2.e(scaled) else u3.q_2.d(scaled)
                    k = 1
                    if (d0.p_2.W0(node, amount, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 10 uses two labels. Label 1 resumes with a received event in result, so the
            // loop skips waiting and processes it. Label 2 resumes after an event was handled, so
            // the loop goes back to waiting for the next one. In both cases the scope comes back
            // from l.
            10 -> {
                val gestureNode = captured as i2_2
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                val scope: CoroutineScope
                var event: Any? = null
                var awaitEvent = true
                if (state != 0) {
                    // Clearing h on a failed resumption keeps the same outcome as a failure inside
                    // the loop below.
                    if (state == 1) {
                        scope = l as CoroutineScope
                        try {
                            ah.w1_2.T(result)
                        } catch (e: Throwable) {
                            gestureNode.h = null
                            throw e
                        }
                        event = result
                        awaitEvent = false
                    } else {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        scope = l as CoroutineScope
                        try {
                            ah.w1_2.T(result)
                        } catch (e: Throwable) {
                            gestureNode.h = null
                            throw e
                        }
                    }
                } else {
                    ah.w1_2.T(result)
                    scope = l as CoroutineScope
                }
                // Handles incoming events while the scope is active; clears h when done or on failure.
                try {
                    // Each pass re-checks the scope's context with hy.f0_2.y before waiting, so
                    // the loop ends once that check fails, even between events.
                    while (true) {
                        if (awaitEvent) {
                            if (!hy.f0_2.y(scope.coroutineContext)) {
                                break
                            }
                            val events: jy.m_2 = gestureNode.g
                            // The scope is parked in l before each suspension because it is a
                            // local and would otherwise be lost across the return.
                            l = scope
                            k = 1
                            event = events.h(this)
                            if (event === suspended) {
                                return suspended
                            }
                        }
                        awaitEvent = true
                        val dragEvent = event as d0.e2_2
                        // The two values read from gestureNode.c at j2_2.a and j2_2.b are fetched
                        // again for every event rather than once per run.
                        val first = gestureNode.c.i0(j2_2.a)
                        val second = gestureNode.c.i0(j2_2.b)
                        val target: q3 = gestureNode.a
                        l = scope
                        k = 2
                        if (i2_2.d(gestureNode, target, dragEvent, first, second, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    gestureNode.h = null
                    throw e
                }
                // Reached only when the loop breaks. Together with the catch blocks this means
                // every exit, normal or exceptional, leaves h null.
                gestureNode.h = null
                return Unit
            }
            // Block 11 runs the captured function through target.f with priority UserInput, where
            // the target is the a field of the l2_2 in l.
            11 -> {
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val target: q3 = (l as l2_2).a
                    val priority = b0.u1_2.UserInput
                    val block = captured as Function2<Any?, Any?, Any?>
                    k = 1
                    if (target.f(priority, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 12 launches a job in the scope, waits on the channel for one value, and then
            // calls job.a(null) on every path before returning the value or rethrowing.
            12 -> {
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                val job: hy.j1_2
                val received: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    job = l as hy.j1_2
                    try {
                        ah.w1_2.T(result)
                        received = result
                    } catch (e: Throwable) {
                        job.a(null)
                        throw e
                    }
                } else {
                    ah.w1_2.T(result)
                    // The job is kept in l so that label 1 can still reach it to call a(null)
                    // after the receive resumes.
                    job = hy.f0_2.C(l as CoroutineScope, null, null, m2_2(2, 0, null), 3)
                    try {
                        val channel: jy.b0_2 = captured as jy.q_2
                        l = job
                        k = 1
                        received = channel.h(this)
                        if (received === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        job.a(null)
                        throw e
                    }
                }
                job.a(null)
                return received
            }
            // Block 13 uses -1.0f when offset.b is true and 1.0f otherwise, combines that with
            // offset.a, and passes the delta to target.b with false.
            13 -> {
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val offset = l as d0.q0_2
                    val sign = if (offset.b) -1.0f else 1.0f
                    val target: q3 = (captured as l3_2).z
                    val delta = u3.q_2.h(sign, offset.a)
                    k = 1
                    if (target.b(delta, false, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 14 waits on the job in l and then on target.d. Label 2 means both waits are
            // finished, so it returns at once.
            14 -> {
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ah.w1_2.T(result)
                        return Unit
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val job = l as hy.j1_2
                    k = 1
                    if (job.t(this) === suspended) {
                        return suspended
                    }
                }
                val target = captured as q2_2
                k = 2
                if (target.d(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Block 15 collects the interactions flow of l into an n_2 built from the captured
            // value. It returns Unit only once that collection ends.
            15 -> {
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val interactions: Flow<*> = (l as f0.j).a()
                    val collector = n_2(captured as v1.q_2, 1)
                    k = 1
                    if (interactions.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 16 sets k to 1 before deciding whether any work is needed, so the no-op path
            // returns Unit with that label already set.
            16 -> {
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val sheetState = l as d1.g_2
                    val spec = captured as z.t0_2
                    k = 1
                    val anchors: db_2 = sheetState.a
                    val outcome: Any?
                    if (anchors.b() == 0 && d1.g_2.j((sheetState.f.e.value as Number).toFloat()) == d1.g_2.j(sheetState.d)
                            || anchors.b() == 1
                            && d1.g_2.j((sheetState.f.e.value as Number).toFloat()) == d1.g_2.j(sheetState.e)) {
                        outcome = Unit
                    } else {
                        // Otherwise the target comes from h(d) for index 0 and from h(e) for any
                        // other index, and the move runs through sheetState.g.b with
                        // PreventUserInput.
                        val target = if (anchors.b() == 0) sheetState.h(sheetState.d) else sheetState.h(sheetState.e)
                        var animated = sheetState.g.b(b0.u1_2.PreventUserInput, d1.e_2(sheetState, target, spec, null, 0), this)
                        if (animated !== suspended) {
                            animated = Unit
                        }
                        outcome = animated
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 17 copies bounds into the target before awaiting target.b. target.c receives
            // bounds.d and target.d receives bounds.c.
            17 -> {
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val target = l as c3_2
                    val bounds = captured as z2
                    val first = bounds.a
                    val second = bounds.b
                    val fourth = bounds.d
                    val third = bounds.c
                    k = 1
                    target.a = first
                    target.b = second
                    target.c = fourth
                    target.d = third
                    val outcome = target.b(this)
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 18 awaits target.a with the captured interaction.
            18 -> {
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val target = l as c3_2
                    val interaction = captured as f0.i_2
                    k = 1
                    if (target.a(interaction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            19 -> {
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val interactions = l as MutableInteractionSource
                    val interaction = captured as f0.o_2
                    k = 1
                    if ((interactions as f0.l_2).b(interaction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 20 sets visible to true before running the mutator call and back to false
            // after that call completes.
            20 -> {
                val tooltipState = l as e8_2
                val visible: h1.t1_2 = tooltipState.n
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    visible.value = true
                    val mutator: y1_2 = tooltipState.s
                    val block: d8_2 = tooltipState.r
                    val priority = b0.u1_2.UserInput
                    val position = captured as v0_2
                    k = 1
                    // b0.x1_2 receives priority UserInput, the mutator s, the captured position
                    // and the block r, and the result is awaited through hy.f0_2.k.
                    if (hy.f0_2.k(b0.x1_2(priority, mutator, position, block, null), this) === suspended) {
                        return suspended
                    }
                }
                visible.value = false
                return Unit
            }
            // Block 21 returns at once when the data is null. Otherwise it waits with
            // hy.f0_2.l(Long.MAX_VALUE) and then calls a() on the data.
            21 -> {
                val snackbarData = l as g8_2?
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                    // Label 1 is only set when the data was non-null, so the assertion holds on
                    // this path.
                    snackbarData!!.a()
                } else {
                    ah.w1_2.T(result)
                    if (snackbarData != null) {
                        val duration = f8_2.Indefinite
                        k = 1
                        if (hy.f0_2.l(Long.MAX_VALUE, this) === suspended) {
                            return suspended
                        }
                        snackbarData.a()
                    }
                }
                return Unit
            }
            // Block 22 never suspends. Here k holds the expected index set at construction. For
            // example, with an expected index of 2, b() returning 2 triggers c2.x_2.b, and any
            // other return value does nothing.
            22 -> {
                ah.w1_2.T(result)
                if ((l as db_2).b() == k) {
                    c2.x_2.b(captured as c2.x_2)
                }
                return Unit
            }
            // Block 23 passes animation.b negated to animation.b. After that completes, it sets
            // sheet.c.b's value to false and only then runs the captured Runnable.
            23 -> {
                val sheet = l as d3.c_2
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val animation: d3.g_2 = sheet.f
                    k = 1
                    val outcome = animation.b(0.0f - animation.b, this)
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                (sheet.c.b as h1.t1_2).value = false
                (captured as Runnable).run()
                return Unit
            }
            // On first entry block 24 passes result straight to s0_2.v. It then collects the
            // interactions flow of l into a collector built from that value and the captured
            // MutableState.
            24 -> {
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    val interactions = com.google.crypto.tink.shaded.protobuf.s0_2.v(result)
                    val flow: Flow<*> = (l as f0.j).a()
                    val collector = androidx.room.q_2(4, interactions, captured as MutableState<Any?>)
                    k = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 25 returns whatever g9.g_2.a gives for the loader and request. Block 26 runs
            // this block through hy.f0_2.M to perform its load.
            25 -> {
                var value: Any? = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                    value = result
                } else {
                    ah.w1_2.T(result)
                    val loader = l as g9.g_2
                    val request = captured as q9.i_2
                    k = 1
                    val outcome = g9.g_2.a(loader, request, 1, this)
                    if (outcome !== value) {
                        value = outcome
                    }
                }
                return value
            }
            // Block 26 keeps the painter in l across the load so that label 1 can restore it
            // before building the result.
            26 -> {
                var painter = captured as h9.l_2
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    painter = l as h9.l_2
                    ah.w1_2.T(result)
                    loaded = result
                } else {
                    ah.w1_2.T(result)
                    val request = l as q9.i_2
                    val imageLoader = painter.t.value as g9.d_2
                    // The request is copied into a builder, so the caller's request object is left
                    // unmodified.
                    val builder: q9.h_2 = q9.i_2.a(request)
                    builder.d = os.p0_2(painter, 10)
                    builder.n = null
                    builder.o = null
                    builder.p = null
                    val defined: q9.d_2 = request.y
                    // The builder's l is set from the painter only when request.y.a is null. Each
                    // branch that touches the builder also resets n, o and p to null.
                    if (defined.a == null) {
                        builder.l = zc.i_2(painter, 10)
                        builder.n = null
                        builder.o = null
                        builder.p = null
                    }
                    if (defined.b == null) {
                        val contentScale: u2.k = painter.o
                        val defaultSize: r9.e_2 = h9.w_2.b
                        // For example, when contentScale is u2.j.b or u2.j.c, m becomes FIT. Any
                        // other scale gives FILL.
                        builder.m = if (contentScale != u2.j.b && contentScale != u2.j.c) r9.f_2.FILL else r9.f_2.FIT
                    }
                    // Only an EXACT c field is kept. Any other value leaves e set to INEXACT.
                    if (defined.c !== r9.d_2.EXACT) {
                        builder.e = r9.d_2.INEXACT
                    }
                    val updatedRequest = builder.a()
                    l = painter
                    k = 1
                    val loader = imageLoader as g9.g_2
                    val defaultDispatcher = hy.p0_2.a
                    loaded = hy.f0_2.M(ny.m_2.a.e, b_2(loader, updatedRequest, null, 25), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A q9.o_2 outcome becomes h9.g_2 with a painter built from its a field. A q9.e_2
                // becomes h9.e_2, whose painter is null when the drawable is null. Any other type
                // throws NoWhenBranchMatchedException.
                val outcome = loaded as q9.j
                if (outcome is q9.o_2) {
                    return h9.g_2(painter.j(outcome.a), outcome)
                }
                if (outcome !is q9.e_2) {
                    throw NoWhenBranchMatchedException()
                }
                var errorPainter: i2.c_2? = null
                val drawable: Drawable? = outcome.a
                if (drawable != null) {
                    errorPainter = painter.j(drawable)
                }
                return h9.e_2(errorPainter, outcome)
            }
            // Block 27 returns Unit without emitting when holder.a is null.
            27 -> {
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val holder = l as kotlin.jvm.internal.i0_2
                    val pending = holder.a
                    if (pending == null) {
                        return Unit
                    }
                    // holder.a is cleared before the emit so that the same pending value is not
                    // emitted a second time.
                    holder.a = null
                    val collector = captured as ky.k
                    // The null marker stands for an emitted null value.
                    val value = if (pending !== ly.b_2.b) pending else null
                    k = 1
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 28 collects the captured flow through a relay built from a fresh flag and the
            // collector.
            28 -> {
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val collector = l as ky.k
                    val flag = kotlin.jvm.internal.d0_2()
                    val flow: Flow<*> = captured as e2_2
                    val relay = androidx.room.q_2(flag, collector)
                    k = 1
                    if (flow.collect(relay, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only if the collection returns. The body therefore never completes
                // normally, which is why invoke returns the marker for this block.
                throw KotlinNothingValueException()
            }
            else -> {
                // The default branch hands the collector in l to source.g and returns Unit once
                // that call finishes.
                val suspended = pu.a_2.COROUTINE_SUSPENDED
                val state = k
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ah.w1_2.T(result)
                } else {
                    ah.w1_2.T(result)
                    val collector = l as ky.k
                    val source = captured as ly.e_2
                    k = 1
                    if (source.g(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Selects block 2. The value placed in l here is the one block 2 later passes to j.
     */
    constructor(liveDataScope: o0_2, value: Any?, completion: ou.d_2?) : super(2, completion) {
        j_2 = 2
        m = liveDataScope
        l = value
    }

    /**
     * Selects block 20, with the tooltip state in l and the position in m.
     */
    constructor(tooltipState: e8_2, position: v0_2, completion: ou.d_2?) : super(2, completion) {
        j_2 = 20
        val defaultPriority = b0.u1_2.Default
        l = tooltipState
        m = position
    }

    /**
     * Selects block 22. Setting k here stores the expected index, which block 22 compares with
     * anchors.b() and create copies to each new instance.
     */
    constructor(anchors: db_2, expected: Int, target: c2.x_2, completion: ou.d_2?) : super(2, completion) {
        j_2 = 22
        l = anchors
        k = expected
        m = target
    }

    /**
     * Used by create for blocks whose receiver arrives later. l is left null until create assigns
     * the incoming value.
     */
    constructor(capturedValue: Any?, lambdaId: Int, completion: ou.d_2?) : super(2, completion) {
        j_2 = lambdaId
        m = capturedValue
    }

    /**
     * Used for blocks whose two values are both known when the instance is built, with the first
     * placed in l and the second in m.
     */
    constructor(first: Any?, second: Any?, completion: ou.d_2?, lambdaId: Int) : super(2, completion) {
        j_2 = lambdaId
        l = first
        m = second
    }
}
