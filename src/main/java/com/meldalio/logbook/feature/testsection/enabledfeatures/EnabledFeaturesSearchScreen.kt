/*
 * Defines a Compose screen that draws EnabledFeaturesSearchView inside MeldaLioTheme. It feeds the
 * view the state collected from the view model and routes every action from the view back to the
 * view model's dispatch. The companion object serves as the navigation destination: it delegates
 * to a ComposeDestination whose factory looks up TestSectionComposeInjector and asks it to build
 * this screen. The navigation arguments carry only an onBack callback.
 */
package com.meldalio.logbook.feature.testsection.enabledfeatures

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.feature.testsection.TestSectionComposeInjector
import com.meldalio.ui.base.MeldaLioTheme

class EnabledFeaturesSearchScreen(
    viewModel: EnabledFeaturesSearchViewModel,
) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            val state = viewModel.collectState()
            // The view receives plain state plus a dispatch function, so it never touches the view
            // model directly.
            EnabledFeaturesSearchView(
                state = state,
                actions = viewModel::dispatch,
            )
        }
    }

    data class Args(val onBack: () -> Unit) : DestinationArgs

    // Resolves the screen through the test section injector of the navigation context.
    companion object : Destination<Args> by ComposeDestination(false, { context: ComposeNavigationContext<Args> ->
        (Injectors.get(
            InjectorArgs(
                context,
                TestSectionComposeInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                context,
            )
        ) as TestSectionComposeInjector).enabledFeaturesSearchScreen()
    })
}
