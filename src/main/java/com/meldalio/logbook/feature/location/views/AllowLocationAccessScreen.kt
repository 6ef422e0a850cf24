/*
 * Wraps the location-access view as a navigable Compose screen. The destination's factory looks up
 * an injector for the navigation context, and that injector builds the screen. The screen's
 * content renders the view inside the app theme and forwards every user action to the view model's
 * dispatch. The Args callbacks travel with the destination rather than with the screen.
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
import com.meldalio.logbook.feature.location.di.LocationComposeInjector
import com.meldalio.ui.base.MeldaLioTheme

/**
 * Holds no state of its own. The content lambda captures the view model passed in, so every
 * recomposition dispatches to that same instance.
 */
class AllowLocationAccessScreen(viewModel: AllowLocationAccessViewModel) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            // Passing a method reference means the view depends only on the view model's Action
            // type, not on the view model itself.
            AllowLocationAccessView(viewModel::dispatch)
        }
    }

    /**
     * As a data class, two Args are equal only when all three callback references are equal.
     */
    data class Args(
        val onSkip: () -> Unit,
        val onAllowLocationAccess: () -> Unit,
        val onClose: () -> Unit,
    ) : DestinationArgs

    // Resolves the screen through the default LocationComposeInjector bound to the navigation context.
    companion object : Destination<Args> by ComposeDestination(true, { context: ComposeNavigationContext<Args> ->
        (Injectors.get(
            InjectorArgs(
                context,
                LocationComposeInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                context,
            )
        ) as LocationComposeInjector).allowLocationAccessScreen()
    })
}
