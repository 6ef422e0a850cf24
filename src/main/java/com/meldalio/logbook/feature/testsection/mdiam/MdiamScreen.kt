/*
 * Exposes the MDIAM view as a navigable Compose screen whose content applies the app theme, reads
 * the view model's state and sends user actions back to its dispatch method. The companion object
 * is the screen's navigation destination and delegates to ComposeDestination. Its factory gets the
 * test section injector for the navigation context and asks it for the screen, so the view model
 * arrives already supplied.
 */
package com.meldalio.logbook.feature.testsection.mdiam

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.feature.testsection.TestSectionComposeInjector
import com.meldalio.ui.base.MeldaLioTheme

class MdiamScreen(viewModel: MdiamViewModel) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            val state = viewModel.collectState()
            MdiamView(state, viewModel::dispatch)
        }
    }

    /**
     * The cast throws ClassCastException if the injector found for these arguments is not a
     * TestSectionComposeInjector.
     */
    companion object : Destination<EmptyDestinationArgs> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<EmptyDestinationArgs> ->
            // Resolves the screen through the test section's injector
            (
                Injectors.get(
                    InjectorArgs(
                        context,
                        TestSectionComposeInjector::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        context,
                    )
                ) as TestSectionComposeInjector
                ).mdiamScreen()
        },
    )
}
