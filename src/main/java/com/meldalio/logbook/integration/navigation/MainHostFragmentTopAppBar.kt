/*
 * Shows the toolbar only when the state's effective top app bar configuration is Visible, passing
 * that configuration to ToolbarView inside the theme; any other configuration draws nothing. The
 * preview renders it once for each state the parameter provider supplies.
 */
package com.meldalio.logbook.integration.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.compose.ToolbarView

@Composable
internal fun MainHostFragmentTopAppBar(state: MainHostViewModel.State) {
    // Binding the when subject lets the Visible branch hand the smart-cast configuration straight
    // to ToolbarView.
    when (val configuration = state.effectiveTopAppBarConfiguration) {
        is ToolbarConfiguration.Visible -> {
            MeldaLioTheme {
                ToolbarView(configuration)
            }
        }
        // Nothing is drawn when the top app bar is not visible.
        else -> {}
    }
}

@Composable
private fun Preview(
    @PreviewParameter(MainHostFragmentTopAppBarPreviewParameterProvider::class)
    state: MainHostViewModel.State,
) {
    MeldaLioTheme {
        MainHostFragmentTopAppBar(state)
    }
}
