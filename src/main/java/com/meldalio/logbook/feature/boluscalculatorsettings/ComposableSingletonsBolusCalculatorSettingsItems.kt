/*
 * Defines a single composable lambda that stacks bolus calculator settings rows in a Column, so
 * they can be previewed together with fixed labels and no-op callbacks.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.health.platform.client.proto.k2_2
import com.meldalio.android.companion.R
import com.meldalio.android.domain.DomainUtils
import com.meldalio.ui.base.icons.MeldaLioIcons
import icons3.IconsKt

internal object ComposableSingletonsBolusCalculatorSettingsItems {
    // Sample content: one text item followed by an enabled and a disabled toggle item
    val previewContent: @Composable () -> Unit = {
        Column {
            // The empty lambda means tapping this row does nothing in the sample.
            BolusCalculatorSettingsTextItem(
                "Bolus Calculator Settings",
                IconsKt.settingsIcon(MeldaLioIcons.default),
                {},
            )

            BolusCalculatorSettingsToggleItem(
                "Enable Bolus Calculator",
                k2_2.s(MeldaLioIcons.default),
                true,
                { _ -> },
            )

            // Same label as the row above; only the icon and the unchecked state differ, so both
            // toggle states show side by side.
            BolusCalculatorSettingsToggleItem(
                "Enable Bolus Calculator",
                DomainUtils.createIcon(MeldaLioIcons, "<this>", R.drawable.ic_jello_legume, false),
                false,
                { _ -> },
            )
        }
    }
}
