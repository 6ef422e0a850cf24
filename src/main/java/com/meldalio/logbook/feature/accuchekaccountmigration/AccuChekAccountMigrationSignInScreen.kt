/*
 * Registers the migration sign-in screen as a compose navigation destination, and shows it.
 * Navigation builds the screen through the compose injector's factory method, which hands in the
 * view model. The screen draws the sign-in view and sends each user action to that view model's
 * dispatch. Navigation arguments travel as Args.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.ui.base.MeldaLioTheme

class AccuChekAccountMigrationSignInScreen(viewModel: AccuChekAccountMigrationSignInViewModel) : ComposeScreen {

    /**
     * Arguments that navigation passes to this destination. They carry one callback for signing in
     * and one for cancelling.
     */
    data class Args(val onSignIn: () -> Unit, val onCancel: () -> Unit) : DestinationArgs

    /**
     * The companion object is the destination that callers navigate to. It delegates to a
     * ComposeDestination whose factory lambda builds the screen for each navigation context.
     */
    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            // Resolves the screen through the compose injector registered under the default id
            (Injectors.get(
                InjectorArgs(
                    context,
                    AccuChekAccountMigrationComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context
                )
            ) as AccuChekAccountMigrationComposeInjector).accuChekAccountMigrationSignInScreen()
        }
    )

    /**
     * Wraps the view in the app theme. The view model's dispatch is passed as onAction, so each
     * button tap arrives at the view model as an Action.
     */
    override val content = @Composable {
        MeldaLioTheme(true) {
            AccuChekAccountMigrationSignInView(onAction = viewModel::dispatch)
        }
    }
}
