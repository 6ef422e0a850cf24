/*
 * Builds sample scaffold pieces for previews. navigationBarContent fills a row with three
 * MeldaLioNavigationBarItem entries, each pairing an outline icon, a filled icon for the selected
 * state and a text label taken from the small helper composables below. Separate helpers supply a
 * floating action button and a glass-water icon. Every onClick is empty, so taps do nothing.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.meldalio.android.companion.R
import com.meldalio.ui.base.icons.MeldaLioIcons
import icon.DrawableIcon
import icons3.jelloAdd

@Composable
fun RowScope.navigationBarContent() {
    MeldaLioNavigationBarItem(
        selected = false,
        icon = { helpIcon() },
        selectedIcon = { helpFilledIcon() },
        label = { helpText() },
        onClick = {},
    )
    // This middle item is the only one passed selected = true, so the row has one selected entry
    // between two unselected ones.
    MeldaLioNavigationBarItem(
        selected = true,
        icon = { warningIcon() },
        selectedIcon = { warningFilledIcon() },
        label = { warningText() },
        onClick = {},
    )
    MeldaLioNavigationBarItem(
        selected = false,
        icon = { phoneIcon() },
        selectedIcon = { phoneFilledIcon() },
        label = { phoneText() },
        onClick = {},
    )
}

@Composable
fun helpText() {
    // Labels are literal strings, not string resources.
    MeldaLioText("Help")
}

@Composable
fun helpIcon() {
    // Every DrawableIcon here wraps a drawable resource and passes false as its second argument.
    MeldaLioIcon(DrawableIcon(R.drawable.ic_jello_help, false))
}

@Composable
fun helpFilledIcon() {
    MeldaLioIcon(DrawableIcon(R.drawable.ic_jello_help_filled, false))
}

@Composable
fun warningIcon() {
    MeldaLioIcon(DrawableIcon(R.drawable.ic_jello_warning, false))
}

@Composable
fun warningText() {
    MeldaLioText("Warning")
}

@Composable
fun warningFilledIcon() {
    MeldaLioIcon(DrawableIcon(R.drawable.ic_jello_warning_filled, false))
}

@Composable
fun phoneIcon() {
    MeldaLioIcon(DrawableIcon(R.drawable.ic_jello_phone, false))
}

@Composable
fun phoneText() {
    MeldaLioText("Phone")
}

@Composable
fun phoneFilledIcon() {
    MeldaLioIcon(DrawableIcon(R.drawable.ic_jello_phone_filled, false))
}

@Composable
fun floatingActionButtonContent() {
    // This icon comes from MeldaLioIcons.Default rather than from a drawable resource wrapped in
    // DrawableIcon.
    MeldaLioFloatingActionButton(
        icon = MeldaLioIcons.Default.jelloAdd,
        onClick = {},
    )
}

@Composable
fun glassWaterIcon() {
    // This is the only icon here that passes contentDescription = null. The others use
    // MeldaLioIcon's default for that parameter.
    MeldaLioIcon(DrawableIcon(R.drawable.ic_jello_glass_water, false), contentDescription = null)
}
