/*
 * Turns BackendSelectionView into a navigable screen. The companion destination gets the screen
 * from IntroInjector. Its content wraps the body in the dark MeldaLio theme, and the body collects
 * the view model's state and sends the view's actions to the model's dispatch. Args holds the
 * navigation inputs: which wording to show, and callbacks for cancelling and for choosing a
 * Backend.
 */
package com.meldalio.logbook.feature.intro.backendselection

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
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.feature.intro.IntroInjector
import com.meldalio.ui.base.MeldaLioTheme

class BackendSelectionScreen internal constructor(
    viewModel: BackendSelectionViewModel,
) : ComposeScreen {
    /**
     * The view model is captured when the screen is built, so every composition of this content
     * reads the same model.
     */
    override val content: @Composable () -> Unit = { themedContent(viewModel) }

    /**
     * backendSelectionText picks the title and label resources, and both callbacks receive the
     * Backend involved.
     */
    data class Args(
        val backendSelectionText: BackendSelectionText,
        val onCancel: (Backend) -> Unit,
        val onBackendSelected: (Backend) -> Unit,
    ) : DestinationArgs

    @Composable
    private fun themedContent(model: BackendSelectionViewModel) {
        MeldaLioTheme(darkTheme = true) {
            contentBody(model)
        }
    }

    @Composable
    private fun contentBody(
        model: BackendSelectionViewModel,
    ) {
        val state = model.collectState()
        // Remembering the bound reference per model keeps the same function instance across
        // recompositions, so the view is not handed a new lambda each time.
        val onAction = remember(model) { model::dispatch }

        BackendSelectionView(
            state = state,
            onAction = onAction,
        )
    }

    /**
     * The factory looks up the injector with the navigation context and casts the result to
     * IntroInjector; any other returned type throws ClassCastException.
     */
    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            (
                Injectors.get(
                    InjectorArgs(
                        context,
                        IntroInjector::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        context,
                    ),
                ) as IntroInjector
            ).backendSelectionScreen()
        },
    )
}
