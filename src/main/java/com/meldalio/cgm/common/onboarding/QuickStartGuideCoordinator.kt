/*
 * Opens the quick start onboarding flow when the coordinator starts and finishes the coordinator
 * when that flow ends. onStart builds the onboarding arguments from the current glucose display
 * unit, the factory-calibrated argument and two feature flags, then navigates to Onboarding with
 * slide-up and slide-down animations. Both the back action and the completion action route to
 * exit, which notifies the caller and then finishes this location.
 */
package com.meldalio.cgm.common.onboarding

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.cgm.common.currentstatus.GenerateCgmModeViewStateUseCase
import com.meldalio.cgm.common.enabledfeature.EnabledFeature
import com.meldalio.cgm.common.enabledfeature.EnabledFeatureProvider
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.onboarding.Onboarding
import com.meldalio.ui.components.onboarding.OnboardingArgs

class QuickStartGuideCoordinator(
    private val generateCgmModeViewStateUseCase: GenerateCgmModeViewStateUseCase,
    private val resourceProvider: ResourceProvider,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider
) : Coordinator<QuickStartGuideArgs>() {

    override fun onStart() {
        // Tracking and navigation happen only while the location is active; in any other state
        // onStart does nothing.
        if (navigator.location.state == Location.State.ACTIVE) {
            Track.openQuickStartGuide()
            val onboardingLocation = AssumableFutureLocation()
            onboardingLocation.setEnterAnimation(Animation.SLIDE_UP)
            onboardingLocation.setExitAnimation(Animation.SLIDE_DOWN)
            // Passing ::exit for both callbacks means leaving the guide early ends it the same way
            // as completing it.
            navigator.goToInternal(Onboarding, onboardingLocation, buildOnboardingArgs(::exit, ::exit))
        }
    }

    private fun buildOnboardingArgs(onClose: () -> Unit, onComplete: () -> Unit): OnboardingArgs {
        // Used as an expression, the when must cover every unit, so a new GlucoseConcentrationUnit
        // value will not compile until it is mapped here.
        val onboardingType = when (cgmSettings.gcDisplayUnit) {
            GlucoseConcentrationUnit.MG_DL -> QuickStartGuideType.MG_DL_GLUCOSE_UNIT
            GlucoseConcentrationUnit.MMOL_L -> QuickStartGuideType.MM_OL_GLUCOSE_UNIT
        }
        // isCompact comes from factoryCalibrated and isTablet from the DISPLAY_PREDICTIONS flag,
        // while the page content receives the same onboardingType as the factory.
        return QuickStartGuideOnboardingArgsFactory.create(
            type = onboardingType,
            isCompact = args.factoryCalibrated,
            showIntro = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.QUICK_START_GUIDE_ACTIVITY),
            isTablet = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DISPLAY_PREDICTIONS),
            pageContent = CgmModeOnboardingPageContent(generateCgmModeViewStateUseCase, onboardingType, resourceProvider),
            onBackAction = onClose,
            onCompleteAction = onComplete
        )
    }

    private fun exit() {
        // The caller's onFinish runs before location.finish(), so it is notified before the
        // location closes.
        args.onFinish()
        location.finish()
    }

    /**
     * Read on every access, so the unit reflects the settings when the arguments are built, not
     * when the coordinator is constructed.
     */
    private val cgmSettings: CgmSettings
        get() = cgmSettingsProvider.cgmSettings.value
}
