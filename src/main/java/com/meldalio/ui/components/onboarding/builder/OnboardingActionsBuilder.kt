/*
 * Collects the onboarding callbacks and navigation flags through chainable setters, and build
 * turns them into an OnboardingActions. Each setter overwrites the earlier value, so the last call
 * wins.
 */
package com.meldalio.ui.components.onboarding.builder

import com.meldalio.ui.components.onboarding.internal.OnboardingActions

@OnboardingDslMarker
class OnboardingActionsBuilder {

    private var onBackAction: (() -> Unit)? = null
    private var onCloseAction: (() -> Unit)? = null
    private var onCompleteAction: (() -> Unit)? = null
    /**
     * Stays null unless set, as does hasSuccessPage, while canGoBackOnLastPage falls back to true.
     */
    private var displayBackButtonOnFirstPage: Boolean? = null
    private var canGoBackOnLastPage: Boolean = true
    private var hasSuccessPage: Boolean? = null

    /**
     * Throws IllegalArgumentException when onBack or onComplete was never set, while onClose may
     * stay null. OnboardingBuilder.actions calls this right after its DSL block runs.
     */
    internal fun build() = OnboardingActions(
        requireNotNull(onBackAction) { "onBack required" },
        onCloseAction,
        requireNotNull(onCompleteAction) { "onComplete required" },
        displayBackButtonOnFirstPage,
        canGoBackOnLastPage,
        hasSuccessPage,
    )

    fun canGoBackOnLastPage(canGoBack: Boolean): OnboardingActionsBuilder {
        canGoBackOnLastPage = canGoBack
        return this
    }

    fun displayBackButtonOnFirstPage(displayBackButton: Boolean): OnboardingActionsBuilder {
        displayBackButtonOnFirstPage = displayBackButton
        return this
    }

    fun hasSuccessPage(hasSuccessPage: Boolean): OnboardingActionsBuilder {
        this.hasSuccessPage = hasSuccessPage
        return this
    }

    fun onBack(onBack: () -> Unit): OnboardingActionsBuilder {
        onBackAction = onBack
        return this
    }

    fun onClose(onClose: () -> Unit): OnboardingActionsBuilder {
        onCloseAction = onClose
        return this
    }

    fun onComplete(onComplete: () -> Unit): OnboardingActionsBuilder {
        onCompleteAction = onComplete
        return this
    }
}
