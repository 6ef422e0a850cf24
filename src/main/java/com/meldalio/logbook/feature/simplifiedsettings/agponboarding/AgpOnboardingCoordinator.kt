/*
 * Opens SimplifiedSettingsFragment in its AGP onboarding mode as a full-screen step, with the
 * toolbar and bottom navigation hidden and forward and backward animations. The fragment reports
 * completion through the AgpOnboarding type's onFinished. That callback notifies this
 * coordinator's caller and then finishes the location. The fragment's learn-more action pushes the
 * learn-more coordinator on a fresh future location. No back handler is set on the location here.
 */
package com.meldalio.logbook.feature.simplifiedsettings.agponboarding

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreCoordinator
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreScreen
import com.meldalio.logbook.feature.simplifiedsettings.legacy.SimplifiedSettingsFragment
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

internal class AgpOnboardingCoordinator(
    private val learnMoreCoordinator: CoordinatorDestination<LearnMoreCoordinator, LearnMoreScreen.Args>,
) : Coordinator<SimplifiedSettingsFragment.Args>() {
    /**
     * The base onStart is not called before navigating.
     */
    override fun onStart() {
        AssumableFutureLocation()
            .apply {
                // Toolbar and bottom-navigation visibility are set on the future location before
                // goToInternal, so they belong to the location the fragment opens in.
                setToolbarConfiguration(ToolbarConfiguration.NotVisible)

                setBottomNavigation(
                    bottomNavigationAttribute = BottomNavigationAttribute.NotVisible,
                )
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
            }.let { nextLocationFuture ->
                navigator.goToInternal(
                    destination = SimplifiedSettingsFragment,
                    nextLocationFuture = nextLocationFuture,
                    args = SimplifiedSettingsFragment.Args(
                        type = SimplifiedSettingsFragment.Type.AgpOnboarding(
                            onFinished = {
                                args.onFinished()
                                location.finish()
                            }
                        ),
                        onLearnMore = {
                            navigator.goToInternal(
                                destination = learnMoreCoordinator,
                                nextLocationFuture = AssumableFutureLocation(),
                                args = LearnMoreScreen.Args(onFinished = {}),
                            )
                        }
                    )
                )
            }
    }
}
