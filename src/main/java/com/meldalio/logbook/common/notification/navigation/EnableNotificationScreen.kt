/*
 * Defines a Compose screen that renders EnableNotificationView from its view model's collected
 * state, wrapped in MeldaLioTheme. The companion object acts as the navigation destination: given
 * a navigation context, it looks up an EnableNotificationComposeInjector through Injectors and
 * asks it for a new screen. Callers supply Args, whose callbacks the view model invokes in
 * response to user actions.
 */
package com.meldalio.logbook.common.notification.navigation

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.common.notification.ui.EnableNotificationView
import com.meldalio.ui.base.MeldaLioTheme

class EnableNotificationScreen(
    viewmodel: EnableNotificationViewModel,
) : ComposeScreen {
    override val content: @Composable () -> Unit = {
        MeldaLioTheme {
            // State is collected inside the theme lambda so recomposition follows each State the
            // view model emits, and user events flow back through dispatch.
            val state: EnableNotificationViewModel.State = viewmodel.collectState()
            EnableNotificationView(state, viewmodel::dispatch)
        }
    }

    companion object : Destination<Args> by ComposeDestination(
        true,
        { context: ComposeNavigationContext<Args> ->
            // Resolves the injector registered under the default id for this navigation context
            (
                Injectors.get(
                    InjectorArgs(
                        context,
                        EnableNotificationComposeInjector::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        context,
                    ),
                ) as EnableNotificationComposeInjector
                ).enableNotificationScreen()
        },
    )

    /**
     * The callbacks are plain lambdas, so data class equality compares them by reference.
     */
    data class Args(
        val showRationale: Boolean,
        val onPermissionRequest: () -> Unit,
        val onCancelled: () -> Unit,
    ) : DestinationArgs
}
