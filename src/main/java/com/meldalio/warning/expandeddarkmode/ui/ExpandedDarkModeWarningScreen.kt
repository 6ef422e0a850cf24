/*
 * Connects the expanded dark mode warning to navigation. The companion destination builds the
 * screen through an injector lookup. The screen's content then collects the view model's state
 * inside a forced dark theme, renders the view, and sends user actions back to the view model's
 * dispatch.
 */
package com.meldalio.warning.expandeddarkmode.ui

import androidx.compose.runtime.Composable
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.warning.expandeddarkmode.ExpandedDarkModeWarningComposeInjector
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningViewModel.State

class ExpandedDarkModeWarningScreen(
    viewModel: ExpandedDarkModeWarningViewModel,
) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(darkTheme = true) {
            val state: State = viewModel.collectState()
            // The view gets only a reference to dispatch, never the view model itself, so it can
            // be driven by any action handler.
            ExpandedDarkModeWarningView(
                state = state,
                actions = viewModel::dispatch,
            )
        }
    }

    /**
     * The argument type that parameterizes this destination carries two callbacks supplied by
     * whoever navigates here.
     */
    data class Args(
        val onGoToSettings: () -> Unit,
        val onConfirmNotInUse: () -> Unit,
    ) : DestinationArgs

    /**
     * The lambda receives the navigation context, fetches the injector keyed by class and the
     * given id, and asks it for the screen. The same context is passed twice into InjectorArgs. If
     * the lookup returns another type, the cast throws ClassCastException.
     */
    companion object : Destination<Args> by ComposeDestination(false, { context: ComposeNavigationContext<Args> ->
        (
            Injectors.get(
                InjectorArgs(
                    context,
                    ExpandedDarkModeWarningComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                ),
            ) as ExpandedDarkModeWarningComposeInjector
        ).expandedDarkModeWarningScreen()
    })
}
