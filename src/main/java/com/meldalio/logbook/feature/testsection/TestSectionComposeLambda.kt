/*
 * Builds one two-argument function whose behaviour is fixed by the constructor that made it, which
 * records a kind code along with a payload and a flag. invoke switches on that code and casts the
 * payload and arguments to what each branch needs. Kinds 0, 2 and 3 forward to composable calls
 * using the Composer from the first argument. Kind 1 builds anchor keys with positions from a size
 * argument and returns them together with a chosen target key as a Pair.
 */
package com.meldalio.logbook.feature.testsection

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch4.s2_2
import app.flow.c0_2
import app.picker.y8_2
import app.picker.z8_2
import app.dispatch6.r_2
import q0.l0_2
import ui.jello2.l_2
import app.core3.j

/**
 * Shared function body for several composable callbacks; [kind] selects which one runs.
 */
class TestSectionComposeLambda : (Any?, Any?) -> Any? {
    /**
     * Set to a value from 0 to 3 by the constructors; any value other than 0, 1 or 2 runs the last
     * branch of invoke.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a String for kind 0, a y8_2 for kind 1, a Modifier for kind 2 and an s2_2 for kind 3,
     * and invoke casts it without checking.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val flag: Boolean

    constructor(state: s2_2, flag: Boolean, changed: Int) {
        kind = 3
        payload = state
        this.flag = flag
    }

    constructor(state: y8_2, flag: Boolean) {
        kind = 1
        payload = state
        this.flag = flag
    }

    constructor(flag: Boolean, modifier: Modifier, changed: Int) {
        kind = 2
        this.flag = flag
        payload = modifier
    }

    constructor(flag: Boolean, label: String) {
        kind = 0
        this.flag = flag
        payload = label
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> restartQuickFilterChip(flag, payload as String, p1 as Composer, p2 as Int)
            1 -> {
                val draggableState = (payload as y8_2).a
                val size = p1 as l_2
                val anchors = j(13, 0.toByte())
                // Takes the upper 32 bits of size.a as an integer and converts that to a float, so
                // a packed value of (1080 shl 32) or 2400 gives 1080f.
                val width = (size.a shr 32).toInt().toFloat()
                var target = z8_2.Settled
                anchors.l(z8_2.Settled, 0.0f)
                // StartToEnd at the positive width is added only when flag is set; otherwise only
                // Settled at 0 and EndToStart at minus the width are added.
                if (flag) {
                    anchors.l(z8_2.StartToEnd, width)
                }
                anchors.l(z8_2.EndToStart, -width)
                @Suppress("UNCHECKED_CAST")
                val keys = anchors.b as ArrayList<z8_2>
                val positions = (anchors.c as FloatArray).copyOfRange(0, keys.size)
                val draggableAnchors = c0_2(keys, positions)
                val hasAnchors = draggableState.b().c > 0
                val current = draggableState.c.value as z8_2
                val pending = draggableState.e.value as z8_2
                // Keep the current value while no anchors exist yet, otherwise follow the pending one.
                if (!hasAnchors && keys.indexOf(current) != -1) {
                    target = current
                } else if (keys.indexOf(pending) != -1) {
                    target = pending
                }
                Pair(draggableAnchors, target)
            }
            2 -> {
                l1.a_2.c(flag, payload as Modifier, p1 as Composer, r_2.x(1))
                Unit
            }
            else -> {
                l0_2.g(payload as s2_2, flag, p1 as Composer, r_2.x(1))
                Unit
            }
        }
    }
}
