/*
 * Wires the confirmation view into navigation. The screen renders the view inside the theme and
 * forwards each user action to the view model's dispatch. The companion object serves as the
 * navigation destination, and its factory resolves the feature's injector and asks it for a
 * screen. Args carries the continue callback that the view model later reads.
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

private typealias Screen = AccuChekAccountMigrationConfirmationScreen

class AccuChekAccountMigrationConfirmationScreen(
    viewModel: AccuChekAccountMigrationConfirmationViewModel,
) : ComposeScreen {
    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            AccuChekAccountMigrationConfirmationView(onAction = viewModel::dispatch)
        }
    }

    /**
     * The factory fetches the injector keyed by its class and the given string id; the cast throws
     * if the returned object has another type.
     */
    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            (
                Injectors.get(
                    InjectorArgs(
                        context,
                        AccuChekAccountMigrationComposeInjector::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        context,
                    ),
                ) as AccuChekAccountMigrationComposeInjector
            ).accuChekAccountMigrationConfirmationScreen()
        },
    )

    data class Args(val onContinue: () -> Unit) : DestinationArgs
}
