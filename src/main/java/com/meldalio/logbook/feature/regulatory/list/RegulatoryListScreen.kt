/*
 * Wraps the regulatory list view as a navigable Compose screen, rendered inside the app theme with
 * state taken from the view model and actions sent to its dispatch method. The companion object
 * serves as the navigation destination and gets the screen from the regulatory injector, which it
 * looks up for each navigation context.
 */
package com.meldalio.logbook.feature.regulatory.list

import androidx.compose.runtime.Composable
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.feature.regulatory.RegulatoryInjector
import com.meldalio.ui.base.MeldaLioTheme

class RegulatoryListScreen(viewModel: RegulatoryListViewModel) : ComposeScreen {

    override val content: @Composable (() -> Unit) = {
        MeldaLioTheme(true) {
            RegulatoryListView(viewModel.collectState(), viewModel::dispatch)
        }
    }

    companion object : Destination<Args> by ComposeDestination(false, { context: ComposeNavigationContext<Args> ->
        Injectors.get<RegulatoryInjector>(
            InjectorArgs(
                context,
                RegulatoryInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                context
            )
        ).regulatoryListScreen
    })

    /**
     * Callers pass the goToDetail callback here; it accepts any value, including null.
     */
    data class Args(val goToDetail: (Any?) -> Unit) : DestinationArgs
}
