/*
 * Defines the password-expired screen, whose content renders the view inside MeldaLioTheme and
 * sends the view's actions to the view model. The Args carry the sign-in and sign-out callbacks
 * that navigation supplies. The companion delegates Destination to a ComposeDestination. Its
 * factory gets a ForceLoginComposeInjector from Injectors using the navigation context and asks it
 * for the screen. That way the screen and its view model are built by the injector rather than
 * constructed directly.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.feature.forcelogin.ForceLoginComposeInjector
import com.meldalio.ui.base.MeldaLioTheme

class AccuChekAccountPasswordExpiredScreen(
    viewModel: AccuChekAccountPasswordExpiredViewModel,
) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            // A method reference makes a new function object each time it is evaluated.
            // Remembering it keyed on viewModel keeps the onAction passed to the view the same
            // across recompositions, unless viewModel changes.
            val dispatch = remember(viewModel) { viewModel::dispatch }
            AccuChekAccountPasswordExpiredView(
                onAction = dispatch,
            )
        }
    }

    data class Args(
        val onSignIn: () -> Unit,
        val onSignOut: () -> Unit,
    ) : DestinationArgs

    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            Injectors.get<ForceLoginComposeInjector>(
                InjectorArgs(
                    context,
                    ForceLoginComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                )
            ).accuChekAccountPasswordExpiredScreen()
        },
    )
}
