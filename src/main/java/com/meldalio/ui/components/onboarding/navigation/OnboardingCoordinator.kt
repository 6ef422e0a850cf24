/*
 * When started, reads optional enter and exit animations and a status bar appearance from the
 * coordinator's own location. Only if the navigator's location is active does it open the
 * onboarding fragment, with a theme and args taken from the OnboardingData behind the factory.
 * Values set on the incoming location take precedence over the defaults placed on the new future
 * location. If the location is not active, nothing is opened.
 */
package com.meldalio.ui.components.onboarding.navigation

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.EnterAnimation
import com.meldalio.architecture.navigation.location.attribute.ExitAnimation
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.internal.OnboardingData
import com.meldalio.ui.components.onboarding.navigation.location.StatusBarAppearance
import com.meldalio.ui.components.onboarding.navigation.location.onboardingStatusBarAppearance
import com.meldalio.ui.components.onboarding.theme.OnboardingThemeFactory
import com.meldalio.ui.components.onboarding.view.OnboardingFragment

@InternalOnboardingApi
class OnboardingCoordinator: Coordinator<OnboardingArgs>() {

    override fun onStart() {
        val enterAnimation: Animation? = location.attributes.getOrNull(EnterAnimation)?.animation
        val exitAnimation: Animation? = location.attributes.getOrNull(ExitAnimation)?.animation
        val statusBarAppearance: StatusBarAppearance? = location.attributes.getOrNull(StatusBarAppearance)

        if (navigator.location.state == Location.State.ACTIVE) {
            // The cast throws ClassCastException if the factory in args is not an OnboardingData.
            val factory = args.factory as OnboardingData
            // Stacked data routes to the Stacked destination; otherwise the companion object
            // serves as the destination.
            val destination = if (factory.isStacked) OnboardingFragment.Stacked else OnboardingFragment.Companion
            val onboardingTheme = OnboardingThemeFactory.newInstance(factory.style)
            // Defaults are slide up on enter and slide down on exit, and the status bar appearance
            // falls back to the theme's light-status-bar flag when the incoming location gave
            // none.
            val location = AssumableFutureLocation().apply {
                setEnterAnimation(enterAnimation ?: Animation.SLIDE_UP)
                setExitAnimation(exitAnimation ?: Animation.SLIDE_DOWN)
                onboardingStatusBarAppearance = statusBarAppearance
                    ?: StatusBarAppearance(onboardingTheme.isAppearanceLightStatusBar)
            }
            // Passes the theme, pages, tracking, config and each action callback and flag from the
            // data through to the fragment.
            navigator.goToInternal(
                destination = destination,
                futureLocation = location,
                args = OnboardingFragment.Args(
                    theme = onboardingTheme,
                    pages = factory.pages,
                    tracking = factory.tracking,
                    onBack = factory.actions.onBack,
                    onClose = factory.actions.onClose,
                    onComplete = factory.actions.onComplete,
                    displayBackButtonOnFirstPage = factory.actions.displayBackButtonOnFirstPage,
                    canGoBackOnLastPage = factory.actions.canGoBackOnLastPage,
                    hasSuccessPage = factory.actions.hasSuccessPage,
                    config = factory.config,
                ),
            )
        }
    }
}
