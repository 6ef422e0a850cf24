/*
 * Abstract coordinator for Airshot settings, typed to take AirshotSettingsArgs.
 */
package com.meldalio.logbook.common.pen.api

import com.meldalio.architecture.navigation.coordinator.Coordinator

abstract class AirshotSettingsCoordinator : Coordinator<AirshotSettingsArgs>()
