/*
 * Declares the navigation destination for the account migration confirmation step. The companion
 * builds the screen through the feature's compose injector. The screen's content renders the
 * confirmation view and routes user actions to the view model's dispatch. Args carries the
 * onContinue callback that the caller supplies and the view model later invokes.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.confirmation

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationComposeInjector
import com.meldalio.ui.base.MeldaLioTheme

class AccuChekAccountMigrationConfirmationScreen(viewModel: AccuChekAccountMigrationConfirmationViewModel) :
    ComposeScreen {

    /**
     * Supplied by whoever navigates here. The view model calls onContinue when Continue is
     * dispatched, so the caller decides what follows this screen.
     */
    data class Args(
        val onContinue: () -> Unit,
    ) : DestinationArgs

    /**
     * Passing the method reference keeps the view unaware of the view model; the view only emits
     * Action values.
     */
    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            AccuChekAccountMigrationConfirmationView(
                onAction = viewModel::dispatch,
            )
        }
    }

    companion object : Destination<Args> by ComposeDestination(false, { context: ComposeNavigationContext<Args> ->
        // Resolves the screen through the feature's injector registered under the default id
        Injectors.get(
            InjectorArgs(
                context,
                AccuChekAccountMigrationComposeInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                context,
            )
        ).accuChekAccountMigrationConfirmationScreen()
    })
}
