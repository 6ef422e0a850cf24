/*
 * A single suspend function object whose body is chosen by j. The fields n, o, l and m carry the
 * arguments for that body, and their meaning differs per mode. Mode 0 runs an immediate
 * transaction and, when transactor.a() is false, checkpoints and vacuums the database. Modes 1 to
 * 3 drive animations, and mode 4 processes a list in concurrent chunks. Mode 5 turns a pending
 * interaction into an event, and the last branch shows a message and maps its result.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.room

import app.picker.h8_2
import app.picker.k8_2
import app.picker.s8_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

/**
 * Suspend block shared by several call sites; [j] selects which body runs.
 */
class t0_2 : suspend (Any?) -> Any? {

    /**
     * Values 0 to 5 select explicit branches, and any other value runs the last branch.
     */
    @JvmField
    val j: Int

    @JvmField
    val n: Any?

    @JvmField
    val l: Boolean

    @JvmField
    val o: Any?

    @JvmField
    val m: Any?

    constructor(first: Any?, flag: Boolean, second: Any?, mode: Int) {
        // This constructor leaves m null, so it suits only modes 0, 4 and 5, which never read m.
        j = mode
        n = first
        l = flag
        o = second
        m = null
    }

    override suspend fun invoke(receiver: Any?): Any? {
        val flag = l
        val second = o
        val first = n
        return when (j) {
            0 -> {
                val database = first as v0_2
                val transactor = receiver as o1_2
                // The tracker's c() is called only when transactor.a() is false, before the
                // transaction starts.
                if (!transactor.a()) {
                    database.invalidationTracker.c()
                }
                transactor.b(n1_2.IMMEDIATE, s0_2(flag, second as Array<String>, null))
                // When a() is true, the checkpoint, vacuum and tracker update are all skipped.
                if (transactor.a()) {
                    return Unit
                }
                // These statements run after the transaction block has returned, because SQLite
                // rejects VACUUM inside a transaction.
                transactor.execSQL("PRAGMA wal_checkpoint(FULL)")
                transactor.execSQL("VACUUM")
                val invalidationTracker = database.invalidationTracker
                invalidationTracker.c.e(invalidationTracker.f, invalidationTracker.g)
                Unit
            }
            // Animates m to 1.0 when the flag is set and to 0.0 otherwise, and calls o only after
            // the animation call returns.
            1 -> {
                (m as z.c_2).c(if (!flag) 0.0f else 1.0f, first as z.t0_2)
                (second as Function0<Any?>).invoke()
                Unit
            }
            2 -> {
                val owner = m as l0.z_2
                try {
                    if (flag) {
                        owner.p.f(0.0f)
                    }
                    owner.p.c(1.0f, first as z.y_2, block = l0.y_2(second as h2.c_2, owner, 0))
                } finally {
                    owner.d(false)
                }
                Unit
            }
            3 -> {
                val target = gq.a_2.b(first as nt.a_2, nt.b_2.None, flag)
                (m as z.c_2).c(androidx.compose.ui.graphics.Color(target.toULong()), second as z.j)
                Unit
            }
            4 -> {
                val scope = receiver as CoroutineScope
                val items = first as List<Any?>
                val owner = second as ps.s_2
                val processorCount = owner.i.b
                // Uses integer division, clamped to at least 1. For example, 10 / 4 gives 2, and 3
                // / 8 gives 0, which becomes 1. A processorCount of 0 throws ArithmeticException.
                var chunkSize = mu.r_2.X0(items) / processorCount
                if (chunkSize < 1) {
                    chunkSize = 1
                }
                var chunks = mu.r_2.f2(items, chunkSize, chunkSize)
                // One chunk too many: merge the last two chunks into one.
                if (chunks.size == processorCount + 1) {
                    val tail = mu.s_2.K0(mu.r_2.U1(2, chunks))
                    chunks = mu.r_2.D1(mu.r_2.a1(2, chunks), listOf(tail))
                }
                val parts = chunks.map { chunk -> mu.n_2(chunk as List<*>) }
                // Each part starts as its own async child of the scope, so the parts run
                // concurrently. awaitAll then waits for every part and rethrows the first failure.
                val deferreds = parts.map { part ->
                    scope.async(block = ps.j(part, owner, flag, null) as suspend CoroutineScope.() -> Any?)
                }
                mu.s_2.K0(deferreds.awaitAll())
            }
            5 -> {
                val state = first as MutableState<Any?>
                // Does nothing when no interaction is pending.
                val interaction = state.value as f0.n_2?
                if (interaction != null) {
                    val source = second as MutableInteractionSource?
                    val event: f0.i_2 = if (flag) f0.o_2(interaction) else f0.m_2(interaction)
                    if (source != null) {
                        (source as f0.l_2).b(event)
                    }
                    // Clears the state so the same interaction is not reported twice.
                    state.value = null
                }
                Unit
            }
            else -> {
                val host = (m as sr.i_2).b
                val duration = h8_2.Indefinite
                val result = host.A(k8_2(first as String, second as String, flag))
                // Maps ordinal 0 to Dismissed and 1 to ActionPerformed. Any other ordinal throws.
                when ((result as s8_2).ordinal) {
                    0 -> sr.q_2.Dismissed
                    1 -> sr.q_2.ActionPerformed
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Sets up mode 4, where o is the owner that supplies the processor count.
     */
    constructor(items: List<*>, owner: ps.s_2, flag: Boolean) {
        j = 4
        n = items
        o = owner
        l = flag
        m = null
    }

    constructor(host: sr.i_2, message: String, actionLabel: String, flag: Boolean) {
        j = 6
        m = host
        n = message
        o = actionLabel
        l = flag
    }

    constructor(animatable: z.c_2, position: nt.a_2, flag: Boolean, spec: z.j) {
        j = 3
        m = animatable
        n = position
        l = flag
        o = spec
    }

    /**
     * Sets up mode 1, where o is the callback run after the animation.
     */
    constructor(animatable: z.c_2, flag: Boolean, spec: z.t0_2, onFinished: Function0<Any?>) {
        j = 1
        m = animatable
        l = flag
        n = spec
        o = onFinished
    }

    constructor(flag: Boolean, owner: l0.z_2, spec: z.y_2, source: h2.c_2) {
        j = 2
        l = flag
        m = owner
        n = spec
        o = source
    }
}
