/*
 * Builds the Compose screen for editing a log entry's location. The companion object acts as the
 * navigation destination: for a navigation context, it looks up a LocationComposeInjector through
 * Injectors and asks it for the screen. When shown, the screen applies the theme, collects the
 * view model's state and renders EditLocationView with it. It passes the view model's dispatch to
 * the view, so UI events go back to the same view model.
 */
package com.meldalio.logbook.feature.location.views

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.logbook.feature.location.di.LocationComposeInjector
import com.meldalio.ui.base.MeldaLioTheme

class EditLocationScreen(
    viewModel: EditLocationViewModel
) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            val state = viewModel.collectState()
            // The method reference binds this screen's view model, so every event the view
            // dispatches reaches the instance whose state is collected above.
            EditLocationView(state, viewModel::dispatch)
        }
    }

    /**
     * currentLocation may be null; the permission callback is handed what to run once access is granted.
     */
    data class Args(
        val currentLocation: LogEntryLocation?,
        val onCancel: () -> Unit,
        val onNewLocation: (LogEntryLocation) -> Unit,
        val onRequestLocationPermissions: (onGranted: () -> Unit) -> Unit
    ) : DestinationArgs

    /**
     * Destination behaviour is delegated to a ComposeDestination, whose lambda resolves the
     * injector from the context and casts it to LocationComposeInjector. The same context is
     * passed twice to InjectorArgs.
     */
    companion object : Destination<Args> by ComposeDestination(true, { context: ComposeNavigationContext<Args> ->
        // Resolves the screen from the location injector bound to this navigation context
        (Injectors.get(
            InjectorArgs(
                context,
                LocationComposeInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                context
            )
        ) as LocationComposeInjector).editLocationScreen()
    })
}
