package com.meldalio.ui.components.onboarding.internal

import com.meldalio.ui.components.onboarding.InternalOnboardingApi

/**
 * Data holder to provide actions for the component to handle.
 * @param onBack lambda to be executed when back button is clicked.
 * @param onClose lambda to be executed when close button is clicked (optional).
 * @param onComplete lambda to be executed when next button is clicked on last page.
 * @param displayBackButtonOnFirstPage attempts to show the back button on the first page. (optional)
 * @param canGoBackOnLastPage determines whether the back button can be shown on the last page
 * @param hasSuccessPage whether to show the success page when onComplete is called (optional).
 */
@InternalOnboardingApi
data class OnboardingActions(
    val onBack: () -> Unit,
    val onClose: (() -> Unit)?,
    val onComplete: () -> Unit,
    val displayBackButtonOnFirstPage: Boolean?,
    val canGoBackOnLastPage: Boolean,
    val hasSuccessPage: Boolean?,
)
