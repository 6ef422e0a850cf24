/*
 * Previews a tooltip attached to centered text, plus a button that opens the tooltip. One state is
 * remembered in the column and shared by the tooltip box and the button's click handler. The
 * handler launches a coroutine on a scope tied to the composition, casts the state to l_2, and
 * then calls into it.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.popup.g_2
import app.popup.i_2
import app.popup.l_2
import com.meldalio.ui.base.MeldaLioTheme
import androidx.compose.foundation.layout.ColumnScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun ColumnScope.tooltipButtonPreview() {
    Column(
        modifier = Modifier.padding(top = MeldaLioTheme.dimens.spacingHuge),
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingHuge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val state = rememberMeldaLioTooltipState(
            isPersistent = true,
        )
        MeldaLioTooltipBox(
            tooltip = { tooltipBoxContent() },
            state = state,
        ) {
            tooltipTextPreview()
        }

        // The click callback cannot suspend, so work goes through this remembered scope, which is
        // cancelled when the preview leaves the composition.
        val scope = rememberCoroutineScope()
        MeldaLioButton(
            "show tooltip",
            onClick = { showTooltipOnClick(scope, state) },
        )
    }
}

@Composable
private fun g_2.tooltipBoxContent() {
    MeldaLioTooltip("This is a tooltip")
}

@Composable
private fun tooltipTextPreview() {
    MeldaLioText(
        text = "This text has a tooltip.\nPreview has visual glitches, 'Run Preview' works fine.",
        textAlign = TextAlign.Center,
    )
}

/**
 * The cast throws ClassCastException if the given i_2 is not also an l_2.
 */
private fun showTooltipOnClick(
    scope: CoroutineScope,
    state: i_2,
) {
    scope.launch {
        // Shows the tooltip with the default mutate priority
        (state as l_2).a(MutatePriority.Default)
    }
}
