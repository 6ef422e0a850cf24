/*
 * Connects navigation to the alarm profile overview UI. The companion object creates the screen
 * through GlucoseAlarmsSettingsInjector. The content composable collects the view model's state,
 * sends view actions to dispatch and starts the notification settings contract when its item is
 * tapped.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsSettingsInjector
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.notification.NotificationPermissionContract
import com.meldalio.ui.base.MeldaLioTheme

/**
 * The glucose alarm profiles overview. Tapping the notifications item opens the notification
 * settings through [NotificationPermissionContract], which reports the permission status on return.
 */
class AlarmProfileOverviewScreen(
    viewModel: AlarmProfileOverviewViewModel,
    notificationPermissionContract: NotificationPermissionContract,
) : ComposeScreen {

    /**
     * The factory resolves the injector from the navigation context and the default id string,
     * then asks it for this screen; the as cast throws ClassCastException if the lookup returns
     * another type.
     */
    companion object : Destination<Args> by ComposeDestination(
        true,
        { context: ComposeNavigationContext<Args> ->
            (Injectors.get(
                InjectorArgs(
                    context,
                    GlucoseAlarmsSettingsInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context
                )
            ) as GlucoseAlarmsSettingsInjector)
                .alarmProfileOverviewScreen()
        }
    )

    /**
     * Read by the view model: editing the secondary profile before it exists sets it up instead.
     */
    data class Args(
        val onEditPrimaryProfileClicked: () -> Unit,
        val onEditSecondaryProfileClicked: () -> Unit,
        val onSetSecondaryProfileClicked: () -> Unit,
    ) : DestinationArgs

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            val state = viewModel.collectState()
            // The launcher is registered during composition and remembered across recompositions,
            // so it has to be created here rather than inside the click lambda.
            val notificationSettingsLauncher = rememberLauncherForActivityResult(notificationPermissionContract) {}
            // The contract takes Unit as input, so the launch carries no data; other view actions
            // reach the view model through dispatch.
            AlarmProfileOverviewView(
                state = state,
                onAction = viewModel::dispatch,
                onNotificationsClick = { notificationSettingsLauncher.launch(Unit) },
            )
        }
    }
}
