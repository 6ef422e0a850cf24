/*
 * Bundles what the home host needs for one navigation location: the destination, optional toolbar
 * data, the toolbar action (drawer toggle unless set) and an optional edit-entry result.
 */
package com.meldalio.logbook.features.home.ui.navigation

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.location.LocationAttribute
import com.meldalio.ui.components.toolbar.ToolbarData

data class HostFragmentConfiguration(
    val destination: Destination<*>,
    val toolbarData: ToolbarData? = null,
    val toolbarAction: ToolbarAction = ToolbarAction.TOGGLE_DRAWER,
    val editEntryResult: EditEntryResult? = null
) : LocationAttribute<HostFragmentConfiguration> {
    /**
     * Every instance returns the same companion object as its key, and the extension property in
     * HostFragmentConfigurationAttributes.kt reads the value back with that key.
     */
    override val key get() = Companion

    enum class ToolbarAction {
        TOGGLE_DRAWER, CLOSE
    }

    companion object : LocationAttribute.Key<HostFragmentConfiguration>()
}
