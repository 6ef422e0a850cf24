/*
 * Renders the DAWN event log by binding DawnEventLogViewModel state and dispatch to
 * DawnEventLogView inside the app theme. The companion object serves as the navigation
 * destination. It builds the screen by fetching DawnTestSectionComposeInjector from Injectors for
 * the navigation context and reading its dawnEventLogScreen. Args carries only the share callback,
 * which the coordinator supplies.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.common.sharing.ShareInfo
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionComposeInjector
import com.meldalio.ui.base.MeldaLioTheme

class DawnEventLogScreen(
    viewModel: DawnEventLogViewModel
): ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            val state = viewModel.collectState()
            // Keying remember on viewModel keeps one dispatch reference across recompositions, so
            // the view gets a stable callback until the view model changes.
            val onAction = remember(viewModel) { viewModel::dispatch }
            DawnEventLogView(state, onAction)
        }
    }

    /**
     * The injector lookup result is cast, so any other injector type would throw
     * ClassCastException here.
     */
    companion object: Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            (Injectors.get(
                InjectorArgs(
                    context,
                    DawnTestSectionComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context
                )
            ) as DawnTestSectionComposeInjector).dawnEventLogScreen
        }
    )

    data class Args(val onShare: (ShareInfo) -> Unit): DestinationArgs

}
