/*
 * Hosts ManualsViewModel as a Compose screen. Its content wraps everything in the MeldaLio OneDs
 * theme, collects the view model's state and renders ManualsView with that state. User actions
 * from ManualsView go back to the view model through dispatch. The companion object is the
 * navigation destination: its factory looks up ManualInjector through Injectors and returns that
 * injector's manualsScreen. Args carries the callback that receives the ManualType to show.
 */
package com.meldalio.logbook.feature.manual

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
import com.meldalio.ui.base.MeldaLioDesignSystem
import com.meldalio.ui.base.MeldaLioTheme

class ManualsScreen(
    viewModel: ManualsViewModel
) : ComposeScreen {

    /**
     * The companion's private composables can be called here because a class can reach private
     * members of its own companion.
     */
    override val content = @Composable {
        renderContent(viewModel)
    }

    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            // Resolves the screen from the feature's injector under the default id.
            (Injectors.get(
                InjectorArgs(
                    context,
                    ManualInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                )
            ) as ManualInjector).manualsScreen
        }
    ) {
        @Composable
        private fun renderContent(model: ManualsViewModel) {
            MeldaLioTheme(MeldaLioDesignSystem.OneDs, true) {
                renderContentWithViewModel(model)
            }
        }

        @Composable
        private fun renderContentWithViewModel(model: ManualsViewModel) {
            val state = model.collectState()
            // Keying remember on model keeps the same lambda instance across recompositions, so
            // ManualsView gets a new callback only when the view model changes.
            val onAction = remember(model) { { action: ManualsViewModel.Action -> model.dispatch(action) } }
            ManualsView(state, onAction = onAction)
        }
    }

    /**
     * Navigation arguments for this destination; onShowManual is called with the ManualType of the
     * manual to open.
     */
    data class Args(
        val onShowManual: (ManualType) -> Unit,
    ) : DestinationArgs

}
