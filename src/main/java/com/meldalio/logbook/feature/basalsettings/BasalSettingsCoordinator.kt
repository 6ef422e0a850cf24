/*
 * Abstract base for coordinators that start the basal settings flow with BasalSettingsArgs.
 */
package com.meldalio.logbook.feature.basalsettings

import com.meldalio.architecture.navigation.coordinator.Coordinator

abstract class BasalSettingsCoordinator : Coordinator<BasalSettingsArgs>()
