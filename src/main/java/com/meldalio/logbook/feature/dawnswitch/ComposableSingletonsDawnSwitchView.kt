/*
 * Holds a composable lambda rendering DawnSwitchView with a default State and a no-op second
 * argument.
 */
package com.meldalio.logbook.feature.dawnswitch

import androidx.compose.runtime.Composable

private val lambda: @Composable () -> Unit = {
    DawnSwitchView(DawnSwitchViewModel.State(), {})
}
