/*
 * Opens the shared onboarding flow for a CGM mode when this coordinator starts, shown as a
 * full-screen sheet that slides up on entry and down on exit. The CgmModeOnboardingArgs supply the
 * mode, which goes to TrendTherapyOnboardingArgsFactory, and one finish callback. Back and
 * completion both call that callback, so a caller cannot tell them apart. A new
 * CgmModeOnboardingPageContent is built on each start and supplies the custom page.
 */
package com.meldalio.cgm.common.trendtherapyonboarding

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.ScreenModeAttribute
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.architecture.navigation.location.attribute.setScreenMode
import com.meldalio.cgm.common.currentstatus.GenerateCgmModeViewStateUseCase
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.onboarding.Onboarding

class CgmModeOnboardingCoordinator(
    private val resourceProvider: ResourceProvider,
    private val generateCgmModeViewStateUseCase: GenerateCgmModeViewStateUseCase,
) : Coordinator<CgmModeOnboardingArgs>() {

    override fun onStart() {
        // Navigates only while this coordinator's location is ACTIVE. In any other state onStart
        // does nothing and no onboarding appears.
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goToInternal(
                destination = Onboarding,
                futureLocation = AssumableFutureLocation().apply {
                    setEnterAnimation(Animation.SLIDE_UP)
                    setExitAnimation(Animation.SLIDE_DOWN)
                    setScreenMode(ScreenModeAttribute.FullScreen)
                },
                args = TrendTherapyOnboardingArgsFactory.create(
                    onBackAction = { args.onFinish() },
                    onCompleteAction = { args.onFinish() },
                    mode = args.mode,
                    customContent = CgmModeOnboardingPageContent(generateCgmModeViewStateUseCase, resourceProvider),
                )
            )
        }
    }
}
