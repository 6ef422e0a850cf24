/*
 * Supplies two host states for the top app bar preview. One has a visible toolbar titled "Title"
 * with a close navigation icon, and the other has the toolbar not visible. Both start on Home with
 * a default bottom navigation, so only the toolbar differs between the two previews.
 */
package com.meldalio.logbook.integration.navigation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData

internal class MainHostFragmentTopAppBarPreviewParameterProvider : PreviewParameterProvider<MainHostViewModel.State> {
    /**
     * The getter builds a fresh sequence of the two states on every read, visible first, then
     * hidden.
     */
    override val values: Sequence<MainHostViewModel.State>
        get() = sequenceOf(
            MainHostViewModel.State(
                initialScreen = MainHostFragment.Args.InitialScreen.Home,
                topAppBarConfiguration = ToolbarConfiguration.Visible(
                    ToolbarData(
                        title = "Title",
                        navigationIcon = ToolbarData.NavigationIcon.Close(),
                    ),
                ),
                bottomNavigation = MainHostViewModel.State.BottomNavigation(),
            ),
            MainHostViewModel.State(
                initialScreen = MainHostFragment.Args.InitialScreen.Home,
                topAppBarConfiguration = ToolbarConfiguration.NotVisible,
                bottomNavigation = MainHostViewModel.State.BottomNavigation(),
            ),
        )

    /**
     * Returning null gives the previews no custom name for either index.
     */
    override fun getDisplayName(index: Int): String? = null
}
