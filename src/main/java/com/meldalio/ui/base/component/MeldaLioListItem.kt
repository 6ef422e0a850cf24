/*
 * Declares Compose preview functions that the IDE preview tooling calls with no arguments; each
 * renders either one MeldaLioText label or a MeldaLioIcon built from MeldaLioIcons.default, with
 * no shared state or call order.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.ui.base.icons.MeldaLioIcons
import icons.toIcon

@Preview
@Composable
internal fun IconPreview() {
    MeldaLioText("Icon")
}

@Preview
@Composable
internal fun DefaultIcon() {
    // Shows MeldaLioIcons.default after toIcon conversion, so a change to either appears here.
    MeldaLioIcon(
        MeldaLioIcons.default.toIcon(),
    )
}

@Preview
@Composable
internal fun DefaultIconAlt() {
    // Renders the same converted icon as DefaultIcon, so a change to MeldaLioIcons.default or
    // toIcon shows in both previews.
    MeldaLioIcon(
        MeldaLioIcons.default.toIcon(),
    )
}

@Preview
@Composable
internal fun ItemLabel() {
    MeldaLioText("Item")
}

@Preview
@Composable
internal fun NavigationLabel() {
    MeldaLioText("Navigation")
}

@Preview
@Composable
internal fun CheckboxLabel() {
    MeldaLioText("Checkbox")
}

@Preview
@Composable
internal fun RadioButtonLabel() {
    MeldaLioText("RadioButton")
}

@Preview
@Composable
internal fun ToggleLabel() {
    MeldaLioText("Toggle")
}

@Preview
@Composable
internal fun CheckboxAltLabel() {
    // Shows the same text as CheckboxLabel, as the other Alt label previews do for their
    // counterparts.
    MeldaLioText("Checkbox")
}

@Preview
@Composable
internal fun RadioButtonAltLabel() {
    MeldaLioText("RadioButton")
}

@Preview
@Composable
internal fun ToggleAltLabel() {
    MeldaLioText("Toggle")
}
