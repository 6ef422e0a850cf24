/*
 * Names a private callback type that takes no arguments and returns Unit.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation

private typealias RalneNexConnectionCoordinatorGoToDeviceModelSelectionBackNavigation1 = () -> Unit
