/*
 * Wraps the sign-in view model in a compose screen. Its content draws the view inside
 * MeldaLioTheme and passes the view model's dispatch to it as the action callback. The companion
 * is the navigation destination and builds the screen through the feature's compose injector. Args
 * carries the two callbacks that the view model later calls for sign-in and cancel.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.signin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationComposeInjector
import com.meldalio.ui.base.MeldaLioTheme

class AccuChekAccountMigrationSignInScreen(
    viewModel: AccuChekAccountMigrationSignInViewModel,
) : ComposeScreen {

    override val content = @Composable {
        ThemedContent(model = viewModel)
    }

    @Composable
    private fun ThemedContent(model: AccuChekAccountMigrationSignInViewModel) {
        // The view reads MeldaLioTheme dimens and typography, so it is rendered inside the theme.
        MeldaLioTheme(true) {
            SignInContent(model)
        }
    }

    @Composable
    private fun SignInContent(model: AccuChekAccountMigrationSignInViewModel) {
        // Keying remember on model keeps the same bound dispatch reference across recompositions
        // and makes a new one only when the view model instance changes.
        val onAction = remember(model) { model::dispatch }
        AccuChekAccountMigrationSignInView(onAction = onAction)
    }

    /**
     * These callbacks come from the caller that navigates here, and the view model reads them
     * through its args provider when an action arrives.
     */
    data class Args(
        val onSignIn: () -> Unit,
        val onCancel: () -> Unit
    ) : DestinationArgs

    // Resolves the screen through the feature's compose injector
    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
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
}
