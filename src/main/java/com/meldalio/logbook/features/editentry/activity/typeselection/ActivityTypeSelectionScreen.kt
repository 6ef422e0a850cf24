/*
 * Defines a navigable Compose screen for choosing an activity type. The companion object serves as
 * the destination: it resolves an ActivityTypeComposeInjector from the navigation context and
 * takes the screen instance from it. On rendering, the screen wraps its view in MeldaLioTheme,
 * collects the view model's state and hands ActivityTypeSelectionView both that state and the view
 * model's dispatch, so user actions flow back into the view model.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection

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
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.features.editentry.activity.typeselection.di.ActivityTypeComposeInjector
import com.meldalio.ui.base.MeldaLioTheme

class ActivityTypeSelectionScreen(viewModel: ActivityTypeSelectionViewModel) : ComposeScreen {

    /**
     * The lambda captures the constructor's view model and calls the companion's private helpers,
     * which the class can reach because a class may use its companion's private members.
     */
    override val content: @Composable () -> Unit = { renderThemed(viewModel) }

    /**
     * Navigation arguments are the current selection (null when nothing is chosen), a callback
     * that receives the picked type (which may also be null) and a close callback.
     */
    data class Args(
        val selectedType: ActivityType? = null,
        val onSelectedActivityType: (ActivityType?) -> Unit,
        val onClose: () -> Unit,
    ) : DestinationArgs

    // The screen is obtained from the ActivityTypeComposeInjector bound to the navigation context.
    companion object : Destination<Args> by ComposeDestination(
        true,
        { context: ComposeNavigationContext<Args> ->
            (Injectors.get(
                InjectorArgs(
                    context,
                    ActivityTypeComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                )
            ) as ActivityTypeComposeInjector).activityTypeSelectionScreen()
        }
    ) {

        @Composable
        private fun renderView(viewModel: ActivityTypeSelectionViewModel) {
            val state = viewModel.collectState()
            // Keying remember on the view model keeps one bound dispatch reference across
            // recompositions, so the view gets the same callback instance until the view model
            // changes.
            val onAction = remember(viewModel) { viewModel::dispatch }

            ActivityTypeSelectionView(state, onAction)
        }

        @Composable
        private fun renderThemed(viewModel: ActivityTypeSelectionViewModel) {
            MeldaLioTheme(true) {
                renderView(viewModel)
            }
        }
    }
}
