package com.meldalio.logbook.common.pen.api

import com.meldalio.architecture.navigation.coordinator.Coordinator

/**
 * Airshot onboarding shows screens to explain the Airshot concept and lets the user configure Airshot specific settings.
 * The expectation of using this coordinator is that it calls onNextAfterLastScreen when it finishes.
 */
abstract class AirshotOnboardingCoordinator : Coordinator<AirshotOnboardingArgs>()
