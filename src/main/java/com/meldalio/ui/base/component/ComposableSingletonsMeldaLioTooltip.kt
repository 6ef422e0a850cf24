/*
 * Demonstrates a tooltip attached to a text but opened from a separate button. The column creates
 * one tooltip state, hands it to MeldaLioTooltipBox, and the button's click launches state.show()
 * on a coroutine scope remembered here.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.ui.base.MeldaLioTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ColumnScope.tooltipButtonPreview() {
    // spacingHuge is used both as the top padding and as the gap between the tooltip box and the
    // button.
    Column(
        modifier = Modifier.padding(top = MeldaLioTheme.dimens.spacingHuge),
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingHuge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This one state object reaches both the box and the button, and that sharing is what lets
        // the button open this tooltip.
        val state = rememberMeldaLioTooltipState(isPersistent = true)

        MeldaLioTooltipBox(
            tooltip = { tooltipBoxContent() },
            state = state,
            content = {
                tooltipTextContent()
            },
        )

        // The scope is cancelled when this composable leaves the composition, which stops any
        // pending show call.
        val coroutineScope = rememberCoroutineScope()

        MeldaLioButton(
            text = "show tooltip",
            onClick = {
                coroutineScope.launch {
                    state.show()
                }
            },
        )
    }
}

@Composable
private fun tooltipTextContent() {
    // The newline splits the message into two centered lines.
    MeldaLioText(
        text = "This text has a tooltip.\nPreview has visual glitches, 'Run Preview' works fine.",
        textAlign = TextAlign.Center,
    )
}

/**
 * Declared on TooltipScope, so it can only be called from a tooltip slot such as the one
 * MeldaLioTooltipBox fills.
 */
@Composable
private fun TooltipScope.tooltipBoxContent() {
    MeldaLioTooltip(
        text = "This is a tooltip",
    )
}
