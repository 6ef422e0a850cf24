/*
 * Provides the navigation destination for the alarm time-block editor and the screen it shows.
 * Navigating here builds the screen through the glucose alarm settings injector, which supplies
 * its view model. The screen then renders the view inside the app theme, feeding it state
 * collected from the view model and routing every user action back through dispatch.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsSettingsInjector
import com.meldalio.ui.base.MeldaLioTheme

class AlarmTimeBlockScreen(
    viewModel: AlarmTimeBlockViewModel
) : ComposeScreen {
    /**
     * The companion object is the destination itself, delegating to ComposeDestination, whose
     * factory lambda receives the navigation context typed with these Args.
     */
    companion object : Destination<Args> by ComposeDestination(
        true,
        { context: ComposeNavigationContext<Args> ->
            // Resolves the screen from the injector registered under the default id
            (Injectors.get(
                InjectorArgs(
                    context,
                    GlucoseAlarmsSettingsInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context
                )
            ) as GlucoseAlarmsSettingsInjector)
                .alarmTimeBlockScreen()
        }
    )

    /**
     * Values a caller passes when navigating here: the time block to start from, a callback that
     * receives the saved block, and a dismiss callback.
     */
    data class Args(
        val defaultTimeBlock: AlarmTime.TimeBlock,
        val onSave: (AlarmTime.TimeBlock) -> Unit,
        val onDismiss: () -> Unit,
    ) : DestinationArgs

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            // Tagging the root with the shared constant lets UI tests locate this screen.
            val modifier = Modifier.testTag(AlarmTimeBlockScreenTestTag.ALARM_TIMEBLOCK_VIEW)
            val state = viewModel.collectState()
            AlarmTimeBlockView(
                state = state,
                modifier = modifier,
                onAction = viewModel::dispatch,
            )
        }
    }
}
