/*
 * Starts the secondary-profile onboarding as a full-screen flow and, when it completes, saves a
 * new secondary alarm profile built from the user's choices. The two content objects are shared
 * with the onboarding pages, which fill them in; saveAlarmProfile reads them only from the
 * completion callback.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.ScreenModeAttribute
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.architecture.navigation.location.attribute.setScreenMode
import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore
import com.meldalio.ui.components.onboarding.Onboarding

class SecondaryProfileOnboardingCoordinator(
    private val alarmProfileStore: GlucoseAlarmProfileStore,
    private val secondaryAlarmValuesOnboardingContent: SecondaryAlarmValuesOnboardingContent,
    private val editTimeBlockOnboardingContent: EditTimeBlockOnboardingContent,
) : Coordinator<SecondaryProfileOnboardingArgs>() {

    override fun onStart() {
        super.onStart()
        // If this coordinator's location is not active, starting does nothing and no onboarding is
        // opened.
        if (navigator.location.state != Location.State.ACTIVE) return

        val location = AssumableFutureLocation()
        location.setScreenMode(ScreenModeAttribute.FullScreen)
        location.setEnterAnimation(Animation.FORWARD)
        location.setExitAnimation(Animation.BACKWARD)
        // Back and close pass straight to args.onBackAction without saving; completion saves the
        // profile first and only then calls args.onComplete.
        navigator.goToInternal(Onboarding, location, SecondaryProfileOnboardingArgsFactory.create(
            onBackAction = { args.onBackAction() },
            onCompleteAction = {
                saveAlarmProfile()
                args.onComplete()
            },
            secondaryAlarmValuesOnboardingContent,
            editTimeBlockOnboardingContent,
        ))
    }

    private fun saveAlarmProfile() {
        // Throws IllegalArgumentException if the flow finished without valid alarm settings, for
        // example when the values page was skipped.
        val alarmSettings = requireNotNull(secondaryAlarmValuesOnboardingContent.validAlarmSettingsOrNull) {
            "AlarmSettings selection was skipped."
        }
        val timeBlock = requireNotNull(editTimeBlockOnboardingContent.timeBlock) {
            "TimeBlock selection was skipped."
        }
        // Starts from the store's default secondary profile and replaces only settings and
        // alarmTime; every other field keeps its default value.
        val secondaryAlarmProfile = alarmProfileStore.defaultSecondaryAlarmProfile.copy(
            settings = alarmSettings,
            alarmTime = timeBlock,
        )
        alarmProfileStore.saveAlarmProfile(secondaryAlarmProfile)
    }
}
