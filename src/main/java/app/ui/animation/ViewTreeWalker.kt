package app.ui.animation

import android.view.View
import android.view.ViewGroup
import app.flow.d4_2
import kotlin.Unit
import kotlin.sequences.SequenceScope

/**
 * Suspend block over [target]; [kind] selects what it does with the scope it is invoked on.
 */
class ViewTreeWalker(private val target: Any, private val kind: Int) {

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(scope: Any): Any? = when (kind) {
        // Kind 0 is a sequence builder: the view comes first, then its descendants, so a lazy
        // consumer can stop before the subtree is walked.
        0 -> {
            // Yields the view itself, then every view below it.
            val view = target as View
            val sequenceScope = scope as SequenceScope<View>
            sequenceScope.yield(view)
            if (view is ViewGroup) {
                sequenceScope.yieldAll(a5.b0_2(a5.u0_2(view, 0)))
            }
            Unit
        }
        1 -> {
            // Follows a pressed pointer until no pointer is pressed any more.
            val state = target as b0.k
            val pointerScope = scope as q2.b_2
            val down = d4_2.b(pointerScope, 2) as q2.s_2
            state.h = down.a
            state.b = down.c
            while (true) {
                val event = q2.b_2.H(pointerScope) as q2.k
                val pressed = (event.a as List<*>).filter { (it as q2.s_2).d }
                // A pressed change with the id already followed wins; otherwise another pressed
                // change takes over, so tracking survives the first pointer lifting.
                val change = (pressed.firstOrNull { q2.r_2.a((it as q2.s_2).a, state.h) }
                    ?: mu.r_2.i1(pressed)) as q2.s_2?
                if (change != null) {
                    state.h = change.a
                    state.b = change.c
                }
                // The state update runs before this check, so the last pressed position stays
                // stored; -1 marks that no pointer is followed.
                if (pressed.isEmpty()) {
                    state.h = -1L
                    break
                }
            }
            Unit
        }
        else -> d4_2.k(scope as q2.b_2, target as q2.l_2)
    }
}
