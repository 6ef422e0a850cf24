/*
 * Compose screen for the dawn switch feature: the companion destination builds instances through
 * an injector, and the content collects the view model's state inside the theme and turns restart
 * taps into an action dispatched to the view model.
 */
package com.meldalio.logbook.feature.dawnswitch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.ui.base.MeldaLioTheme

public class DawnSwitchScreen(
    viewModel: DawnSwitchViewModel
) : ComposeScreen {
    /**
     * The lambda asks Injectors for a DawnSwitchComposeInjector keyed by the navigation context
     * and builds the screen from it.
     */
    public companion object : Destination<Args> by ComposeDestination(false, { context: ComposeNavigationContext<Args> ->
        Injectors.get<DawnSwitchComposeInjector>(
            InjectorArgs(
                context,
                DawnSwitchComposeInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                context
            )
        ).dawnSwitchScreen()
    })

    override val content: @Composable () -> Unit = @Composable {
        MeldaLioTheme(true) {
            val state = viewModel.collectState()
            // Remembering per view model keeps the same lambda across recompositions, so
            // DawnSwitchView is not handed a new callback each time.
            val onRestart = remember(viewModel) {
                { viewModel.dispatch(DawnSwitchViewModel.Action.Restart) }
            }
            DawnSwitchView(state, onRestart)
        }
    }

    public data class Args(
        public val onRestart: () -> Unit,
    ) : DestinationArgs
}
