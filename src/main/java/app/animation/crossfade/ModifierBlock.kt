/*
 * Applies one float to one of five blocks chosen by kind. Kinds 0 to 2 cast the argument to a c0_2
 * scope and then to o0_2, kind 3 fills a w1_2 record, and any other kind wraps a Modifier. Only
 * the last branch returns a new value; the others return Unit after changing their argument.
 */
package app.animation.crossfade

import androidx.compose.ui.Modifier
import e2.b0_2
import e2.c0_2
import e2.o0_2
import h0.g2_2
import u3.f_2
import x2.w1_2

/**
 * Modifier and graphics layer blocks that all depend on a single float value; [kind] selects the block.
 */
internal class ModifierBlock(value: Float, kind: Int) : Function1<Any?, Any?> {

    @JvmField
    val kind: Int = kind

    @JvmField
    val value: Float = value

    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val scope = arg as c0_2
                // Kind 0 passes the complement, so a value of 0.25 gives 0.75.
                val alpha = 1.0f - value
                (scope as o0_2).b(alpha)
                return Unit
            }
            1 -> {
                val scope = arg as c0_2
                (scope as o0_2).b(value)
                return Unit
            }
            2 -> {
                val scope = arg as c0_2
                val layerScope = scope as o0_2
                val scale = value
                layerScope.q(scale)
                layerScope.r(scale)
                layerScope.w(b0_2.h(0.0f, 0.0f))
                return Unit
            }
            3 -> {
                val info = arg as w1_2
                // The record's a is set to "padding" and its b to f_2 of the value.
                info.a = "padding"
                info.b = f_2(value)
                return Unit
            }
            else -> {
                val modifier = arg as Modifier
                return g2_2.r(modifier, value)
            }
        }
    }

}
