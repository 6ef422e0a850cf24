/*
 * Supplies sample State values for Compose previews of the bolus calculator settings, built from
 * one shared list of three items: two switches and one text row. Both states reuse that same list.
 * One state carries only the items, and the other adds an alert dialog, so previews can show the
 * settings view both plainly and with a dialog on top.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.strings.R.string as strings
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsViewModel.Item
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsViewModel.State
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog

internal class BolusCalculatorSettingsPreviewParameterProvider : PreviewParameterProvider<State> {

    /**
     * Every click handler is an empty lambda, so tapping in a preview does nothing. The two
     * switches hold true and false, so both toggle looks appear in one preview.
     */
    private val items = listOf<Item>(
        Item.Switch(
            label = strings.bolusCalculatorName,
            icon = R.drawable.msfbcs_ic_boluscalculator,
            value = true,
            onClick = {},
        ),
        Item.Text(
            label = strings.settingsBasicsRowTitleBolusCalculatorSettings,
            icon = R.drawable.msfbcs_ic_bcsettings,
            onClick = {},
        ),
        Item.Switch(
            label = strings.bolusCalculatorInvalidLabel,
            icon = R.drawable.msfbcs_ic_sharesettings,
            value = false,
            onClick = {},
        ),
    )

    /**
     * Preview tooling renders one preview for each element of this sequence, in order.
     */
    override val values: Sequence<State> = sequenceOf(
        State(
            items = items,
        ),
        State(
            items = items,
            alertDialogData = buildComposableAlertDialog {
                title("Oh no")
                message("Something went wrong")
                primaryButton("Ok")
            },
        ),
    )
}
