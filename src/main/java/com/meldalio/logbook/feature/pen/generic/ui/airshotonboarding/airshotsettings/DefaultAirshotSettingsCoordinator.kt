/*
 * Starts the airshot settings screen through the helper as soon as the coordinator starts. It uses
 * Persistent mode and a forward animation, and it hands the screen's confirm and back results to
 * this coordinator's own args callbacks.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings

import com.meldalio.architecture.navigation.Animation
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper
import com.meldalio.logbook.common.pen.api.AirshotSettingScreenMode
import com.meldalio.logbook.common.pen.api.AirshotSettingsCoordinator

class DefaultAirshotSettingsCoordinator(
    private val airshotOnboardingHelper: AirshotOnboardingHelper,
) : AirshotSettingsCoordinator() {

    override fun onStart() {
        showAirshotSettings()
    }

    private fun showAirshotSettings() {
        // The lambdas read args when they are invoked, not when the screen is shown.
        airshotOnboardingHelper.showAO5AirshotSettings(
            navigator,
            AirshotSettingScreenMode.Persistent,
            { args.onConfirm(it) },
            { args.onBack(it) },
            Animation.FORWARD,
        )
    }
}
