/*
 * Shows the MeldaLio welcome view as a navigable Compose screen, themed and forwarding each user
 * action to the view model. Its companion is the destination: navigation resolves the intro
 * injector for the context, and that injector builds the screen.
 */
package com.meldalio.logbook.feature.intro.meldalio

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.feature.intro.IntroInjector
import com.meldalio.ui.base.MeldaLioTheme

class MeldaLioWelcomeBottomSheetScreen(
    viewModel: MeldaLioWelcomeViewModel,
) : ComposeScreen {

    /**
     * The view gets only an action sink, so the bound dispatch reference is its sole link to the
     * view model.
     */
    override val content: @Composable () -> Unit = {
        MeldaLioTheme {
            MeldaLioWelcomeView(
                onAction = viewModel::dispatch,
            )
        }
    }

    data class Args(
        val onLoginWithMeldaLio: () -> Unit,
        val onSignUpWithMeldaLio: () -> Unit,
        val onLogInWithAccuChekAccount: () -> Unit,
        val onDismissed: () -> Unit,
    ) : DestinationArgs

    /**
     * The injector lookup result is cast, so a registration that is not an IntroInjector throws
     * ClassCastException here.
     */
    companion object : Destination<Args> by ComposeDestination(true, { context: ComposeNavigationContext<Args> ->
        (
            Injectors.get(
                InjectorArgs(
                    context,
                    IntroInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                ),
            ) as IntroInjector
        ).meldaLioWelcomeBottomSheetScreen()
    })
}
