/*
 * Routes the glucose alarm settings flow. On start it sends the user to primary onboarding if the
 * primary alarm is not yet onboarded, and otherwise straight to the overview screen. Both
 * onboarding flows return to the overview whether they are closed or completed. From the overview,
 * an edit action reads the current profile from the store and opens the shared edit screen, which
 * can in turn open a time-block editor. On save, a copy of the profile is written back through the
 * store. Every navigation step is skipped unless the navigator's current location is ACTIVE.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.navigation

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.architecture.navigation.location.attribute.setScreenMode
import com.meldalio.architecture.navigation.location.attribute.ScreenModeAttribute
import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore
import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.EditAlarmSettingsFragment
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.EditTimeBlockFragment
import com.meldalio.cgm.feature.settings.alarms.glucose.onboarding.PrimaryProfileOnboardingArgs
import com.meldalio.cgm.feature.settings.alarms.glucose.onboarding.PrimaryProfileOnboardingCoordinator
import com.meldalio.cgm.feature.settings.alarms.glucose.onboarding.SecondaryProfileOnboardingArgs
import com.meldalio.cgm.feature.settings.alarms.glucose.onboarding.SecondaryProfileOnboardingCoordinator
import com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview.GlucoseAlarmsOverviewFragment
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

internal class GlucoseAlarmsSettingsCoordinator(
    private val resourceProvider: ResourceProvider,
    private val alarmProfileStore: GlucoseAlarmProfileStore,
    private val primaryProfileOnboardingDestination: CoordinatorDestination<PrimaryProfileOnboardingCoordinator, PrimaryProfileOnboardingArgs>,
    private val secondaryProfileOnboardingDestination: CoordinatorDestination<SecondaryProfileOnboardingCoordinator, SecondaryProfileOnboardingArgs>,
) : Coordinator<GlucoseAlarmsSettingsArgs>() {

    // Implementation
    private fun openSecondaryProfileOnboarding() {
        // When the location is not ACTIVE, the call does nothing and no navigation is queued for
        // later.
        if (navigator.location.state == Location.State.ACTIVE) {
            // Closing and completing both lead to the overview, so the overview follows secondary
            // onboarding whatever its outcome.
            navigator.goToInternal(
                secondaryProfileOnboardingDestination,
                AssumableFutureLocation().apply {
                    // Onboarding runs full screen with no toolbar, unlike the overview, which sets
                    // up a visible toolbar.
                    setScreenMode(ScreenModeAttribute.FullScreen)
                    setToolbarConfiguration(ToolbarConfiguration.NotVisible)
                },
                SecondaryProfileOnboardingArgs(
                    onClosed = ::openGlucoseAlarmsOverview,
                    onCompleted = ::openGlucoseAlarmsOverview,
                ),
            )
        }
    }

    /**
     * Passed to the edit screen as onTimeBlockEditClicked. The edit screen supplies the block to
     * prefill and the callback that takes the edited block, so the coordinator never holds the
     * result itself.
     */
    private fun openEditTimeBlock(
        defaultTimeBlock: AlarmTime.TimeBlock,
        onSave: (AlarmTime.TimeBlock) -> Unit,
    ) {
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goToInternal(
                EditTimeBlockFragment,
                AssumableFutureLocation(),
                EditTimeBlockFragment.Args(
                    defaultAlarmTimeSlot = defaultTimeBlock,
                    onSaveClicked = onSave,
                ),
            )
        }
    }

    /**
     * Entry and return point of the flow. It also serves as onClosed and onCompleted for both
     * onboarding flows.
     */
    private fun openGlucoseAlarmsOverview() {
        if (navigator.location.state == Location.State.ACTIVE) {
            // System back and the toolbar back icon both call args.onClosed, which hands leaving
            // the whole flow back to the caller.
            navigator.goToInternal(
                GlucoseAlarmsOverviewFragment,
                AssumableFutureLocation().apply {
                    // Animations
                    setEnterAnimation(args.enterAnimation)
                    // The animations come from args, so the caller picks them. Without overrides
                    // this is FORWARD to enter and BACKWARD to exit.
                    setExitAnimation(args.exitAnimation)

                    // Close callbacks
                    onBack(args.onClosed)

                    // Toolbar
                    setToolbarConfiguration(
                        ToolbarConfiguration.Visible(
                            toolbarData = ToolbarData(
                                title = resourceProvider.getString(R.string.CGM_highlowalarms),
                                navigationIcon = ToolbarData.NavigationIcon.Back(),
                            ),
                            onToolbarNavigationIconClick = args.onClosed,
                        ),
                    )
                },
                GlucoseAlarmsOverviewFragment.Args(
                    onEditPrimaryProfileClicked = ::editPrimaryProfile,
                    onEditSecondaryProfileClicked = ::editSecondaryProfile,
                    onSetupMoreLowHypoProtectionClicked = ::openSecondaryProfileOnboarding,
                ),
            )
        }
    }

    /**
     * The profile is read once, when editing opens. The save callback builds on that snapshot and
     * replaces only settings and alarmTime.
     */
    private fun editSecondaryProfile() {
        val profile: AlarmProfile.SecondaryAlarmProfile = alarmProfileStore.secondaryAlarmProfile
        // The secondary profile passes its current time block. On save, requireNotNull throws
        // IllegalArgumentException if the edit screen hands back a null block.
        openEditProfile(
            titleRes = R.string.CGM_EditAlarmsSecondary_Title,
            gcDisplayUnit = alarmProfileStore.gcDisplayUnit,
            alarmSettings = profile.settings,
            timeBlock = profile.alarmTime,
            onSaveClicked = { alarmSettings, timeBlock ->
                alarmProfileStore.saveAlarmProfile(
                    alarmProfile = profile.copy(
                        settings = alarmSettings,
                        alarmTime = requireNotNull(timeBlock),
                    ),
                )
            },
        )
    }

    /**
     * The primary profile has no time block in this flow, so it passes null.
     */
    private fun editPrimaryProfile() {
        val profile: AlarmProfile.PrimaryAlarmProfile = alarmProfileStore.primaryAlarmProfile
        // The time block given on save is ignored, so only the primary profile's settings change.
        openEditProfile(
            titleRes = R.string.CGM_EditAlarms_Title,
            gcDisplayUnit = alarmProfileStore.gcDisplayUnit,
            alarmSettings = profile.settings,
            timeBlock = null,
            onSaveClicked = { alarmSettings, _ ->
                alarmProfileStore.saveAlarmProfile(
                    alarmProfile = profile.copy(
                        settings = alarmSettings,
                    ),
                )
            },
        )
    }

    /**
     * Shared by primary and secondary editing. titleRes is a string resource id, and the display
     * unit is read from the store when the screen opens.
     */
    private fun openEditProfile(
        titleRes: Int,
        gcDisplayUnit: GlucoseConcentrationUnit,
        alarmSettings: AlarmSettings,
        timeBlock: AlarmTime.TimeBlock?,
        onSaveClicked: (AlarmSettings, AlarmTime.TimeBlock?) -> Unit,
    ) {
        if (navigator.location.state == Location.State.ACTIVE) {
            // The edit screen gets openEditTimeBlock directly, so any time-block edit it starts
            // goes through this coordinator's ACTIVE check too.
            navigator.goToInternal(
                EditAlarmSettingsFragment,
                AssumableFutureLocation(),
                EditAlarmSettingsFragment.Args(
                    titleRes = titleRes,
                    gcDisplayUnit = gcDisplayUnit,
                    alarmSettings = alarmSettings,
                    timeBlock = timeBlock,
                    onTimeBlockEditClicked = ::openEditTimeBlock,
                    onSaveClicked = onSaveClicked,
                ),
            )
        }
    }

    // Lifecycle
    override fun onStart() {
        // Runs on every start, so each start navigates again based on the onboarding flag as it
        // stands then.
        when {
            !alarmProfileStore.isPrimaryAlarmOnboarded -> {
                // This branch checks ACTIVE inline, while the else branch relies on the check
                // inside openGlucoseAlarmsOverview.
                if (navigator.location.state == Location.State.ACTIVE) {
                    navigator.goToInternal(
                        primaryProfileOnboardingDestination,
                        AssumableFutureLocation().apply {
                            // Uses the same full-screen, toolbar-less setup as secondary
                            // onboarding, and it also returns to the overview when closed or
                            // completed.
                            setScreenMode(ScreenModeAttribute.FullScreen)
                            setToolbarConfiguration(ToolbarConfiguration.NotVisible)
                        },
                        PrimaryProfileOnboardingArgs(
                            onClosed = ::openGlucoseAlarmsOverview,
                            onCompleted = ::openGlucoseAlarmsOverview,
                        ),
                    )
                }
            }
            else -> openGlucoseAlarmsOverview()
        }
    }
}
