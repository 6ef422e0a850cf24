/*
 * Provides shared list rows for the bolus calculator settings screen. Both rows show the label as
 * text, with a leading icon tinted in the theme's myBolusDark colour. The toggle row reports a
 * Boolean, while the text row reports only a click.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.component.MeldaLioListItemToggle
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.meldaLioColors
import icon.IconData

@Composable
fun BolusCalculatorSettingsToggleItem(
    label: String,
    icon: IconData,
    checked: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // onCheckedChange is forwarded unchanged as onClick, so the Boolean that onClick gets is
    // whatever the toggle reports; the row shows the checked value the caller passes in.
    MeldaLioListItemToggle(
        checked = checked,
        content = { MeldaLioText(label) },
        leading = {
            MeldaLioIcon(
                icon = icon,
                tint = meldaLioColors().myBolusDark
            )
        },
        onCheckedChange = onClick,
        modifier = modifier,
    )
}

@Composable
fun BolusCalculatorSettingsTextItem(
    label: String,
    icon: IconData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Unlike the toggle row, the click here carries no value, and the modifier applies to the
    // whole list item.
    MeldaLioListItem(
        headlineContent = { MeldaLioText(label) },
        leadingContent = {
            MeldaLioIcon(
                icon = icon,
                tint = meldaLioColors().myBolusDark
            )
        },
        onClick = onClick,
        modifier = modifier,
    )
}

@Preview
@Composable
private fun Preview() {
    MeldaLioTheme {
        MeldaLioText("Label")
    }
}
