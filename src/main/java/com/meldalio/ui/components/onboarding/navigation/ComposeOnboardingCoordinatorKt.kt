/*
 * Converts onboarding data into screen arguments, and fixes the generated Java class name.
 */
@file:JvmName("ComposeOnboardingCoordinatorKt")

package com.meldalio.ui.components.onboarding.navigation

import com.meldalio.ui.components.onboarding.internal.OnboardingData
import com.meldalio.ui.components.onboarding.view.OnboardingScreen

/**
 * Copies pages, tracking and config as they are, and flattens the nested actions into separate
 * callbacks and flags.
 */
internal fun OnboardingData.mapToOnboardingScreenArgs() = OnboardingScreen.Args(
    pages = pages,
    tracking = tracking,
    onBack = actions.onBack,
    onClose = actions.onClose,
    onComplete = actions.onComplete,
    displayBackButtonOnFirstPage = actions.displayBackButtonOnFirstPage,
    canGoBackOnLastPage = actions.canGoBackOnLastPage,
    hasSuccessPage = actions.hasSuccessPage,
    config = config,
)
