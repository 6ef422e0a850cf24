/*
 * Defines a Compose screen that renders the force-login view from its view model's collected state
 * and sends every user action to the view model's dispatch. Its companion object is the navigation
 * destination. It resolves a ForceLoginComposeInjector and asks that injector for this screen, so
 * the view model comes in already built. Args carries three callbacks, for managing the account,
 * signing in and signing out.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.feature.forcelogin.ForceLoginComposeInjector
import com.meldalio.ui.base.MeldaLioTheme

class AccuChekAccountForceLoginScreen(
    viewModel: AccuChekAccountForceLoginViewModel,
) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            // The state is collected inside the theme block, so the view recomposes with each new
            // state.
            val state = viewModel.collectState()
            AccuChekAccountForceLoginView(
                state = state,
                onAction = viewModel::dispatch,
            )
        }
    }

    /**
     * Destination is implemented by delegation to a ComposeDestination, whose factory builds the
     * screen from the navigation context.
     */
    companion object : Destination<Args> by (ComposeDestination(false) { context: ComposeNavigationContext<Args> ->
        // Resolves the screen from the default force login injector.
        (
            Injectors.get(
                InjectorArgs(
                    context,
                    ForceLoginComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                ),
            ) as ForceLoginComposeInjector
        ).accuChekAccountForceLoginScreen()
    })

    /**
     * Navigation callbacks supplied by whoever opens this destination.
     */
    data class Args(
        val onManageAccount: () -> Unit,
        val onSignIn: () -> Unit,
        val onSignOut: () -> Unit,
    ) : DestinationArgs
}
