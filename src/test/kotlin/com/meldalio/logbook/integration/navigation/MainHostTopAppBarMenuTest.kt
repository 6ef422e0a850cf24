/*
 * Checks how MainHostViewModel.State.effectiveTopAppBarConfiguration merges captured menu items
 * into the top app bar configuration.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MainHostTopAppBarMenuTest {

    /**
     * Builds a State in which only the configuration and the captured items vary. The initial
     * screen and bottom navigation stay fixed.
     */
    private fun state(configuration: ToolbarConfiguration, captured: List<ToolbarConfiguration.MenuItem>) =
        MainHostViewModel.State(
            initialScreen = MainHostFragment.Args.InitialScreen.Home,
            topAppBarConfiguration = configuration,
            capturedMenuItems = captured,
            bottomNavigation = MainHostViewModel.State.BottomNavigation(),
        )

    @Test
    fun capturedMenuItemsJoinAVisibleTopAppBarOnlyWhereItLacksTheirIds() {
        val own = listOf(ToolbarConfiguration.MenuItem(1, "Share"), ToolbarConfiguration.MenuItem(2, "Edit"))
        val visible = ToolbarConfiguration.Visible(ToolbarData(), menuItems = own)
        val captured = listOf(ToolbarConfiguration.MenuItem(2, "Captured edit"), ToolbarConfiguration.MenuItem(3, "Delete"))

        val merged = state(visible, captured).effectiveTopAppBarConfiguration as ToolbarConfiguration.Visible
        // Id 2 is already in the bar, so only the captured item with id 3 is appended after the
        // bar's own items. The result is Share(1), Edit(2), Delete(3).
        assertEquals(own + captured[1], merged.menuItems)

        // When every captured id is already present (here only id 2), the very same Visible
        // instance comes back.
        assertSame(visible, state(visible, captured.take(1)).effectiveTopAppBarConfiguration)
        // A hidden bar stays NotVisible whatever was captured.
        assertSame(ToolbarConfiguration.NotVisible, state(ToolbarConfiguration.NotVisible, captured).effectiveTopAppBarConfiguration)
    }
}
