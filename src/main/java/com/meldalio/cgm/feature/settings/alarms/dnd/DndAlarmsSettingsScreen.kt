/*
 * Renders the DND alarm settings view from the shared DND override view model and registers the
 * screen as a navigation destination. On each composition, the view model's collected state passes
 * through UiStateConverterUseCase before it reaches the view, and user actions go back to the view
 * model's dispatch. The companion destination takes DndOverrideStateArgs and gets the screen
 * instance from the injector registered for DndAlarmsSettingsInjector.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel
import com.meldalio.cgm.common.dnd.navigation.DndOverrideStateArgs
import com.meldalio.cgm.feature.settings.alarms.dnd.state.UiStateConverterUseCase
import com.meldalio.ui.base.MeldaLioTheme

class DndAlarmsSettingsScreen(
    private val viewModel: DndOverrideStateViewModel,
    private val uiStateConverterUseCase: UiStateConverterUseCase,
) : ComposeScreen {
    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            // remember, keyed on viewModel, keeps the same dispatch reference across
            // recompositions, so onAction changes only when the view model does; the test tag lets
            // UI tests find the view.
            DndAlarmsSettingsView(
                state = uiStateConverterUseCase(
                    viewModelState = viewModel.collectState(),
                ),
                modifier = Modifier.testTag(DndAlarmsSettingsScreenTestTag.DND_ALARMS_SETTINGS_VIEW),
                onAction = remember(viewModel) { viewModel::dispatch },
            )
        }
    }

    // Resolves the screen through the injector registered for DndAlarmsSettingsInjector
    companion object : Destination<DndOverrideStateArgs> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<DndOverrideStateArgs> ->
            (
                Injectors.get(
                    InjectorArgs(
                        context,
                        DndAlarmsSettingsInjector::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        context,
                    ),
                ) as DndAlarmsSettingsInjector
                ).dndAlarmsSettingsScreen()
        },
    )
}
