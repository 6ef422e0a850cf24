/*
 * Runs the glucose alarm settings flow. On start it shows the alarm profile overview, or first
 * runs primary profile onboarding, which also ends on the overview. From the overview the user can
 * edit the primary or secondary profile or start secondary profile onboarding, and the edit screen
 * can open a time block editor. Each navigation step first checks that the navigator's current
 * location is ACTIVE; if it is not, the call pushes nothing. Edits are saved through the alarm
 * profile store, using the profile as it was read when its edit screen opened.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.ScreenModeAttribute
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.architecture.navigation.location.attribute.setScreenMode
import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime.TimeBlock
import com.meldalio.cgm.common.strings.R as TranslationR
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryProfileOnboardingArgs
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryProfileOnboardingCoordinator
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.SecondaryProfileOnboardingArgs
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.SecondaryProfileOnboardingCoordinator
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewScreen
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsScreen
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockScreen
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

internal class GlucoseAlarmsSettingsCoordinator(
    private val resourceProvider: ResourceProvider,
    private val alarmProfileStore: GlucoseAlarmProfileStore,
    private val primaryProfileOnboardingDestination: CoordinatorDestination<PrimaryProfileOnboardingCoordinator, PrimaryProfileOnboardingArgs>,
    private val secondaryProfileOnboardingDestination: CoordinatorDestination<SecondaryProfileOnboardingCoordinator, SecondaryProfileOnboardingArgs>
) : Coordinator<GlucoseAlarmsSettingsArgs>() {

    /**
     * A user who has finished primary onboarding goes straight to the overview. If not, onboarding
     * is pushed, but only while the location is active. Otherwise onStart shows nothing.
     */
    override fun onStart() {
        if (alarmProfileStore.isPrimaryAlarmOnboarded) {
            showGlucoseAlarmsOverview()
        } else if (navigator.location.state == Location.State.ACTIVE) {
            // Onboarding is full screen with the toolbar hidden. Its onComplete and
            // onGlucoseAlarms callbacks both lead to the overview, so either way out of onboarding
            // ends in the same place.
            val onboarding = AssumableFutureLocation()
            onboarding.setScreenMode(ScreenModeAttribute.FullScreen)
            onboarding.setToolbarConfiguration(ToolbarConfiguration.NotVisible)
            navigator.goToInternal(primaryProfileOnboardingDestination, onboarding, PrimaryProfileOnboardingArgs(
                onComplete = ::showGlucoseAlarmsOverview,
                onGlucoseAlarms = ::showGlucoseAlarmsOverview,
            ))
        }
    }

    /**
     * Both finishing and backing out of secondary onboarding show the overview again, instead of
     * just leaving the onboarding location.
     */
    private fun openSecondaryProfileOnboarding() {
        if (navigator.location.state == Location.State.ACTIVE) {
            val onboarding = AssumableFutureLocation()
            onboarding.setScreenMode(ScreenModeAttribute.FullScreen)
            onboarding.setToolbarConfiguration(ToolbarConfiguration.NotVisible)
            navigator.goToInternal(secondaryProfileOnboardingDestination, onboarding, SecondaryProfileOnboardingArgs(
                onComplete = ::showGlucoseAlarmsOverview,
                onBackAction = ::showGlucoseAlarmsOverview,
            ))
        }
    }

    /**
     * The overview takes its enter and exit animations from the coordinator args. Both the system
     * back action and the toolbar back icon call args.onClosed, which hands control back to
     * whatever started this coordinator.
     */
    private fun showGlucoseAlarmsOverview() {
        if (navigator.location.state == Location.State.ACTIVE) {
            val overview = AssumableFutureLocation()
            overview.setEnterAnimation(args.enterAnimation)
            overview.setExitAnimation(args.exitAnimation)
            overview.onBack(args.onClosed)

            overview.setToolbarConfiguration(ToolbarConfiguration.Visible(
                toolbarData = ToolbarData(
                    title = resourceProvider.getString(TranslationR.string.CGM_highlowalarms),
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                ),
                onToolbarNavigationIconClick = args.onClosed,
            ))
            // The screen's buttons are passed in as function references to this coordinator's
            // methods, so every edit or onboarding path the overview starts runs through this
            // class.
            navigator.goToInternal(AlarmProfileOverviewScreen, overview, AlarmProfileOverviewScreen.Args(
                onEditPrimaryProfileClicked = ::showPrimaryProfile,
                onEditSecondaryProfileClicked = ::showSecondaryProfile,
                onSetSecondaryProfileClicked = ::openSecondaryProfileOnboarding,
            ))
        }
    }

    private fun showPrimaryProfile() {
        // The profile is read once, here, when the edit screen opens. On save, only settings is
        // replaced on this copy, and the result goes to the store. A null timeBlock means the
        // settings screen gets no time block, and the save lambda ignores the time block it
        // receives.
        val primaryProfile = alarmProfileStore.primaryAlarmProfile
        showAlarmProfile(
            title = resourceProvider.getString(TranslationR.string.CGM_EditAlarms_Title),
            gcDisplayUnit = alarmProfileStore.gcDisplayUnit,
            alarmSettings = primaryProfile.settings,
            timeBlock = null,
            onSaveClicked = { settings, _ ->
                alarmProfileStore.saveAlarmProfile(
                    primaryProfile.copy(settings = settings)
                )
            }
        )
    }

    private fun showSecondaryProfile() {
        // The secondary profile passes its alarmTime as the time block, so its save replaces both
        // settings and alarmTime on the copy read here.
        val secondaryProfile = alarmProfileStore.secondaryAlarmProfile
        showAlarmProfile(
            title = resourceProvider.getString(TranslationR.string.CGM_EditAlarmsSecondary_Title),
            gcDisplayUnit = alarmProfileStore.gcDisplayUnit,
            alarmSettings = secondaryProfile.settings,
            timeBlock = secondaryProfile.alarmTime,
            onSaveClicked = { settings, timeBlock ->
                alarmProfileStore.saveAlarmProfile(
                    secondaryProfile.copy(
                        settings = settings,
                        // No timeblock is not to be expected, therefore throw exception if it is null.
                        alarmTime = requireNotNull(timeBlock)
                    )
                )
            }
        )
    }

    /**
     * The shared edit screen for both profiles. The caller's onSaveClicked is wrapped so that,
     * after it runs, this location finishes and the user returns to the overview. Dismiss and back
     * finish the location without calling save.
     */
    private fun showAlarmProfile(
        title: String,
        gcDisplayUnit: GlucoseConcentrationUnit,
        alarmSettings: AlarmSettings,
        timeBlock: TimeBlock?,
        onSaveClicked: (AlarmSettings, TimeBlock?) -> Unit
    ) {
        if (navigator.location.state == Location.State.ACTIVE) {
            val editAlarmScope = AssumableFutureLocation()
            // Back finishes only this edit location, which drops any unsaved changes.
            editAlarmScope.onBack(editAlarmScope::finishLocation)
            editAlarmScope.setScreenMode(ScreenModeAttribute.FullScreen)
            editAlarmScope.setToolbarConfiguration(ToolbarConfiguration.NotVisible)

            navigator.goToInternal(AlarmSettingsScreen, editAlarmScope, AlarmSettingsScreen.Args(
                title = title,
                gcDisplayUnit = gcDisplayUnit,
                alarmSettings = alarmSettings,
                timeBlock = timeBlock,
                onEditTimeBlockClicked = ::openEditTimeBlock,
                onSaveClicked = { settings, timeBlock ->
                    onSaveClicked(settings, timeBlock)
                    editAlarmScope.finishLocation()
                },
                onDismiss = editAlarmScope::finishLocation
            ))
        }
    }

    /**
     * The settings screen calls this through onEditTimeBlockClicked, passing the current block and
     * a callback. When the editor saves, the callback gets the new block first and then the editor
     * location finishes, which returns to the settings screen. Nothing reaches the store at this
     * step; the block is only saved when the settings screen itself saves.
     */
    private fun openEditTimeBlock(alarmTime: TimeBlock, onSave: (TimeBlock) -> Unit) {
        if (navigator.location.state == Location.State.ACTIVE) {
            val editTimeBlock = AssumableFutureLocation()
            // Back and dismiss both finish the time block editor without calling onSave, so the
            // settings screen keeps its earlier block.
            editTimeBlock.onBack(editTimeBlock::finishLocation)
            editTimeBlock.setScreenMode(ScreenModeAttribute.FullScreen)
            editTimeBlock.setToolbarConfiguration(ToolbarConfiguration.NotVisible)

            navigator.goToInternal(AlarmTimeBlockScreen, editTimeBlock, AlarmTimeBlockScreen.Args(
                defaultTimeBlock = alarmTime,
                onSave = { timeBlock ->
                    onSave(timeBlock)
                    editTimeBlock.finishLocation()
                },
                onDismiss = editTimeBlock::finishLocation,
            ))
        }
    }
}
