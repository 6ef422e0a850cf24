/*
 * Holds one wrapped instance of each composable lambda for the migration details view, keyed by
 * its own number, so the same objects are reused instead of being rebuilt on every composition.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.optional

import E.A_2
import E.r0_2

import androidx.compose.runtime.Composer

import f0.a_2

internal object ComposableSingletonsAccuChekAccountOptionalMigrationDetailsViewKt {
    internal val lambda1514616955: (A_2, r0_2, Composer, Int) -> Unit =
        a_2(ComposableLambda1514616955, 1514616955, false)
    internal val lambda1127555126: (Composer, Int) -> Unit =
        a_2(ComposableLambda1127555126, 1127555126, false)
    internal val lambda1055696960: (Composer, Int) -> Unit =
        a_2(ComposableLambda1055696960, 1055696960, false)
}
