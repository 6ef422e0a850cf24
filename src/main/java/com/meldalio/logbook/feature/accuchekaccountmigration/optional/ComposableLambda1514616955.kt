/*
 * Composes Content as a scaffold body. Its modifier is built from the scaffold's content padding
 * and a value read from the theme, and recomposition is skipped when the padding has not changed.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.optional

import E.A_2
import E.e_2
import E.f_2
import E.k0_2
import E.r0_2

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer

import j0.l_2

internal object ComposableLambda1514616955 : (A_2, r0_2, Composer, Int) -> Unit {
    override fun invoke(
        scaffold: A_2,
        contentPadding: r0_2,
        composer: Composer,
        changed: Int
    ) {
        // Mark whether the content padding changed since the last composition.
        val changed = changed or if ((changed and 48) == 0) (if (composer.changed(contentPadding)) 32 else 16) else 0
        // An unchanged padding adds 16, and the body is skipped only if the masked bits then equal
        // 144. A changed padding adds 32 instead, so bit 16 is missing and the masked value can
        // never be 144.
        if ((changed and 145) != 144 || !composer.skipping) {
            // The content padding is applied before the theme-derived part is combined, and c_2.r
            // wraps the whole chain.
            Content(
                c_2.r(
                    a_2.i(
                        a_2.i(c_2.c(l_2.a, 1.0F), contentPadding),
                        f_2.d(
                            k0_2(e_2.e(composer).k, f_2.g),
                            composer,
                        ),
                    )
                ),
                composer,
                0,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
