package com.meldalio.ui.components.onboarding.custompage

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions

/** Represents custom content to be displayed on a custom onboarding page. */
interface CustomViewContent {
    /**
     * Override onPrimaryButtonInvoked to run suspending work before calling onNext, or to skip it.
     */
    val content: @Composable (OnboardingPageActions, ScrollState, Modifier) -> Unit

    val isPrimaryButtonEnabled: Boolean

    /** Called when the primary button is clicked. Default action is an automatic next. */
    suspend fun onPrimaryButtonInvoked(onNext: () -> Unit) = onNext()
}
