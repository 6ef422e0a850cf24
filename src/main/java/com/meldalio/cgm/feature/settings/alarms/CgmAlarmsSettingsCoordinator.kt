/*
 * Runs the CGM alarm settings flow. On start it opens either the alarm overview screen or, for a
 * glucose deeplink, the glucose alarm screen directly. The overview receives references to four
 * private methods, and each method pushes one child destination: glucose, prediction, sensor or
 * dnd. Every child gets an onClosed that returns to the overview with a backward animation, plus a
 * finished listener that calls the caller's onSave. Closing the overview, by back press or the
 * toolbar icon, hands control back through args.onClosed.
 */
package com.meldalio.cgm.feature.settings.alarms

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.cgm.common.settings.CgmSettingsScreen
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsArgs
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsCoordinator
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsSettingsArgs
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsSettingsCoordinator
import com.meldalio.cgm.feature.settings.alarms.glucose.indicator.AlarmNotificationsEnablementFlowProvider
import com.meldalio.cgm.feature.settings.alarms.overview.CgmAlarmSettingsOverviewFragment
import com.meldalio.cgm.feature.settings.alarms.prediction.PredictionAlarmsSettingsArgs
import com.meldalio.cgm.feature.settings.alarms.prediction.PredictionAlarmsSettingsCoordinator
import com.meldalio.cgm.feature.settings.alarms.sensor.SensorAlarmsSettingsArgs
import com.meldalio.cgm.feature.settings.alarms.sensor.SensorAlarmsSettingsCoordinator
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData

/**
 * Holds one destination per alarm category, and each one is opened through navigator.goToInternal
 * from its own private method.
 */
internal class CgmAlarmsSettingsCoordinator(
    private val glucoseAlarmsSettingsDestination: CoordinatorDestination<GlucoseAlarmsSettingsCoordinator, GlucoseAlarmsSettingsArgs>,

    private val predictionAlarmsSettingsDestination: CoordinatorDestination<PredictionAlarmsSettingsCoordinator, PredictionAlarmsSettingsArgs>,

    private val sensorAlarmsSettingsDestination: CoordinatorDestination<SensorAlarmsSettingsCoordinator, SensorAlarmsSettingsArgs>,

    private val dndAlarmsSettingsDestination: CoordinatorDestination<DndAlarmsSettingsCoordinator, DndAlarmsSettingsArgs>,

    private val alarmNotificationsEnablementFlowProvider: AlarmNotificationsEnablementFlowProvider,
) : Coordinator<CgmAlarmsSettingsArgs>() {

    override fun onStart() {
        // Only the Glucose deeplink skips the overview. Overview and any other Alarms value fall
        // through to else.
        when (args.deeplink) {
            CgmSettingsScreen.Alarms.Glucose -> {
                // With a glucose deeplink no overview is shown first, yet closing the glucose
                // screen still calls goToAlarmSettingsOverview with BACKWARD, so the user lands on
                // the overview rather than leaving the flow.
                goToGlucoseAlarmsSettings()
            }

            else -> {
                // The caller's enter animation is used only for this first entry, and returns from
                // child screens pass BACKWARD instead.
                goToAlarmSettingsOverview(args.enterAnimation)
            }
        }
    }

    /**
     * Shared by onStart and every child's onClosed. The parameter lets the first entry and the
     * returns animate differently, while the exit animation always comes from args.
     */
    private fun goToAlarmSettingsOverview(enterAnimation: Animation) {
        // If this coordinator's location is not ACTIVE, a late onClosed from a child does nothing
        // instead of pushing the overview again.
        if (navigator.location.state != Location.State.ACTIVE) return

        // The fragment gets method references, so it calls back into this coordinator to push the
        // matching child destination.
        navigator.goToInternal(
            destination = CgmAlarmSettingsOverviewFragment,
            futureLocation = AssumableFutureLocation().apply {
                setEnterAnimation(enterAnimation)
                setExitAnimation(args.exitAnimation)

                // System back on the overview exits the whole alarms flow through the caller's
                // callback, the same as the toolbar back icon below.
                onBack(args.onClosed)

                // The toolbar shows the alarms title and a back arrow wired to the same
                // args.onClosed.
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.CGM_alarms,
                            navigationIcon = ToolbarData.NavigationIcon.Back(),
                        ),
                        onToolbarNavigationIconClick = args.onClosed
                    )
                )
            },
            args = CgmAlarmSettingsOverviewFragment.Args(
                goToGlucoseAlarmsSettings = ::goToGlucoseAlarmsSettings,
                goToPredictionAlarmsSettings = ::goToPredictionAlarmsSettings,
                goToSensorAlarmsSettings = ::goToSensorAlarmsSettings,
                goToDndAlarmsSettings = ::goToDndAlarmsSettings,
            )
        )
    }

    /**
     * Reached both from onStart's glucose deeplink and from the overview.
     */
    private fun goToGlucoseAlarmsSettings() {
        navigator.goToInternal(
            destination = glucoseAlarmsSettingsDestination,
            futureLocation = AssumableFutureLocation().apply {
                // Whenever this child's location finishes, the caller's onSave runs. The same
                // pattern repeats for every category below.
                addOnFinishedListener { args.onSave() }
            },
            args = GlucoseAlarmsSettingsArgs(
                onClosed = { goToAlarmSettingsOverview(Animation.BACKWARD) },
            )
        )
    }

    /**
     * Works like the glucose path, plus a night-low onboarding callback forwarded to the caller's
     * onNightLowOnboarding.
     */
    private fun goToPredictionAlarmsSettings() {
        navigator.goToInternal(
            destination = predictionAlarmsSettingsDestination,
            futureLocation = AssumableFutureLocation().apply {
                addOnFinishedListener { args.onSave() }
            },
            args = PredictionAlarmsSettingsArgs(
                onClosed = { goToAlarmSettingsOverview(Animation.BACKWARD) },
                onGotoNightLowOnboarding = { args.onNightLowOnboarding() },
            )
        )
    }

    /**
     * Sensor alarms use the same pattern: save on finish, then return to the overview when closed.
     */
    private fun goToSensorAlarmsSettings() {
        navigator.goToInternal(
            destination = sensorAlarmsSettingsDestination,
            futureLocation = AssumableFutureLocation().apply {
                addOnFinishedListener { args.onSave() }
            },
            args = SensorAlarmsSettingsArgs(
                onClosed = { goToAlarmSettingsOverview(Animation.BACKWARD) },
            )
        )
    }

    /**
     * dnd alarms use the same pattern, with no extra callbacks beyond onClosed.
     */
    private fun goToDndAlarmsSettings() {
        navigator.goToInternal(
            destination = dndAlarmsSettingsDestination,
            futureLocation = AssumableFutureLocation().apply {
                addOnFinishedListener { args.onSave() }
            },
            args = DndAlarmsSettingsArgs(
                onClosed = { goToAlarmSettingsOverview(Animation.BACKWARD) }
            )
        )
    }
}
