/*
 * Implements a three-argument function whose body is chosen by kind. Each branch casts p1 to a
 * scope, p2 to a Composer and p3 to Int change bits, may skip through s0, and otherwise passes the
 * scope with arg and content to one composable call. JelloTopAppBar wraps its actions in kind 0,
 * which reaches ProvideActionsStyle.
 */
package app.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.ColumnScope
import h0.l2_2
import h0.s2_2

import app.dispatch6.l0_2

// Composable lambdas of the top app bar and related components, selected by [kind].
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val arg: Any?,
    @JvmField val content: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * A wrong runtime type in arg, content or any parameter throws ClassCastException from the
     * casts below, and every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val rowScope = p1 as s2_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When neither bit 1 nor bit 2 is set, g on the scope decides whether 4 (true) or
                // 2 (false) is ORed in.
                if (changed and 6 == 0) {
                    changed = changed or if ((composer as l0_2).g(rowScope)) 4 else 2
                }

                // Skips only with bits 1 and 4 set, bit 0 clear and S true: p3 = 16 with g false
                // gives 18 and matches, while g true gives 20 and does not.
                if (changed and 0x13 == 18 && (composer as l0_2).S()) {
                    composer.s0()
                } else {
                    ProvideActionsStyle(
                        rowScope, arg as qr.e_2, content as Function3<Any?, Any?, Any?, Any?>, composer, changed and 0xe,
                    )
                }
                return Unit
            }
            1 -> {
                val scope = p1 as bs.g_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if (changed and 6 == 0) {
                    changed = changed or if ((composer as l0_2).g(scope)) 4 else 2
                }

                if (changed and 0x13 == 18 && (composer as l0_2).S()) {
                    composer.s0()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    md.a_2.a(
                        scope,
                        arg as Modifier,
                        content as Function2<Composer, Int, Unit>,
                        composer,
                        changed and 0xe
                    )
                }
                return Unit
            }
            2 -> {
                // The cast only checks p1's type, and its value is unused. With no scope bits
                // merged, the skip test uses mask 0x11.
                p1 as h0.z_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && (composer as l0_2).S()) {
                    composer.s0()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    h1.r_2.a(
                        qr.i_2.a.a(arg as qr.h_2),
                        content as Function2<Composer, Int, Unit>,
                        composer,
                        8
                    )
                }
                return Unit
            }
            else -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if (changed and 6 == 0) {
                    changed = changed or if ((composer as l0_2).g(columnScope)) 4 else 2
                }

                if (changed and 0x13 == 18 && (composer as l0_2).S()) {
                    composer.s0()
                } else {
                    val sheetContent = arg as cv.q_2
                    // The single value m from content supplies the same padding on all four sides.
                    val padding = (content as xr.d_2).m
                    sheetContent.invoke(
                        columnScope, l2_2(padding, padding, padding, padding), composer,
                        changed and 0xe
                    )
                }
                return Unit
            }
        }
    }
}
