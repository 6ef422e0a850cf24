/*
 * Composes a fixed column of sample rows: one text row and two toggle rows. Labels are hard-coded,
 * every click handler does nothing, and the icons come from three different sources.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.android.companion.R
import com.meldalio.ui.base.icons.MeldaLioIcons
import iconextras.createEggDrawable
import iconset.add

@Composable
fun contentLambda() {
    Column(modifier = Modifier) {
        BolusCalculatorSettingsTextItem(
            label = "Bolus Calculator Settings",
            icon = MeldaLioIcons.default.add(),
            onClick = {},
        )

        // Both toggle rows share one label and differ only in icon source and checked state, so
        // one row shows switched on and the other off.
        BolusCalculatorSettingsToggleItem(
            label = "Enable Bolus Calculator",
            icon = MeldaLioIcons.default.createEggDrawable(),
            checked = true,
            onClick = { },
        )

        // Unlike the rows above, this icon is built by SettingsUtils.createIconState from a
        // drawable resource rather than taken from the default icon set.
        BolusCalculatorSettingsToggleItem(
            label = "Enable Bolus Calculator",
            icon = SettingsUtils.createIconState(MeldaLioIcons, "<this>", R.drawable.ic_jello_legume, false),
            checked = false,
            onClick = { },
        )
    }

}
