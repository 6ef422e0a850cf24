/*
 * Composes Content with a null first argument, or skips its group when the change bits and
 * composer state allow it.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.optional

import androidx.compose.runtime.Composer

internal object ComposableLambda1127555126 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((changed and 3) != 2 || !composer.skipping) {
            // The final 1 marks the first parameter as defaulted, so Content uses its own default
            // rather than null.
            Content(
                null,
                composer,
                0,
                1,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}
