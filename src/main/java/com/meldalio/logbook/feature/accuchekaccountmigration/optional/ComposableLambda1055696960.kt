/*
 * Renders one benefit row built from the user icon, a localized upgrade-info string and a fixed
 * test tag, or leaves the previous row in place when recomposition is skipped.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.optional

import androidx.compose.runtime.Composer

import com.meldalio.android.companion.R

import xc.b_2
import zf.c_2

internal object ComposableLambda1055696960 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((changed and 3) != 2 || !composer.skipping) {
            // Any lookup that relies on this exact test tag string stops matching if the string
            // changes.
            BenefitListItem(
                b_2(R.drawable.ic_user, false),
                c_2.u0(composer, com.meldalio.logbook.common.strings.R.string.ACA_upgradeInfo_list_1),
                "test-tag-meldalio-accuchek-migration-details-icon-user",
                composer,
                384,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}
