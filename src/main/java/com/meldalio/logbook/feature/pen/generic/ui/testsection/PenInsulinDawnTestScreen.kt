/*
 * Turns the pen insulin test view model into a navigation screen with a Compose view. The
 * companion destination builds each instance by casting the result of Injectors.get to
 * PenInsulinDawnTestInjector and asking it for the screen. Its content wraps the view in a dark
 * MeldaLioTheme, starts the external-effect handler, collects state and sends user actions back to
 * the view model.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.ui.base.MeldaLioTheme

class PenInsulinDawnTestScreen(
    viewModel: PenInsulinDawnTestViewModel,
) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        renderThemedContent(viewModel)
    }

    // The screen is obtained from the injector registered under the default id.
    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            (Injectors.get(
                InjectorArgs(
                    context,
                    PenInsulinDawnTestInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                ),
            ) as PenInsulinDawnTestInjector).insulinDawnTestScreen()
        },
    )

    /**
     * The navigation arguments carry only the onFinished callback that the caller supplies.
     */
    data class Args(val onFinished: () -> Unit) : DestinationArgs
}

@Composable
private fun renderThemedContent(model: PenInsulinDawnTestViewModel) {
    // darkTheme is passed as true, so this screen always asks for the dark theme.
    MeldaLioTheme(darkTheme = true) {
        renderScreenContent(model)
    }
}

@Composable
private fun renderScreenContent(model: PenInsulinDawnTestViewModel) {
    LaunchPenInsulinDawnExternalEffects(model.externalEffects)
    val state = model.collectState()
    // Passing model::dispatch as onAction sends every action raised by the view straight to the
    // view model.
    PenInsulinDawnTestView(state = state, onAction = model::dispatch)
}
