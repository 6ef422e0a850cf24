/*
 * Links the paging view model to its Compose view and registers the screen as a navigation
 * destination with no arguments. The companion gets the screen instance from the section's
 * injector. Content runs inside the theme, collects the view model's state and passes it to
 * DawnPagingView together with the view model's dispatch function.
 */
package com.meldalio.logbook.feature.dawntestsection.paging

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionComposeInjector
import com.meldalio.ui.base.MeldaLioTheme

class DawnPagingScreen(
    private val viewModel: DawnPagingViewModel,
) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            // The state is collected inside the content, so each recomposition hands
            // DawnPagingView the latest state.
            val state = viewModel.collectState()
            // User actions from the view go back into the view model through dispatch, which
            // closes the loop of state and action.
            DawnPagingView(state, viewModel::dispatch)
        }
    }

    /**
     * The result of the injector lookup is cast to DawnTestSectionComposeInjector, and the cast
     * throws ClassCastException if the lookup returns a different type.
     */
    companion object : Destination<EmptyDestinationArgs> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<EmptyDestinationArgs> ->
            (Injectors.get(
                InjectorArgs(
                    context,
                    DawnTestSectionComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                ),
            ) as DawnTestSectionComposeInjector).dawnPagingScreen
        },
    ) {
        // A value of 300 ms, reachable as DawnPagingScreen.DEBOUNCE_MILLISECONDS through the
        // companion.
        const val DEBOUNCE_MILLISECONDS = 300L
    }
}
