/*
 * Design-time Compose preview rendering the dawn switch view with default state and a no-op
 * restart.
 */
package com.meldalio.logbook.feature.dawnswitch

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(device = "spec:width=673dp,height=841dp", showSystemUi = true)
@Composable
fun Sample() {
    DawnSwitchView(
        state = DawnSwitchViewModel.State(),
        onRestart = {},
    )
}
