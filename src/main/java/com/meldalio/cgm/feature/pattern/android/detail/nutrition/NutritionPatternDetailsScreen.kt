/*
 * Shows the nutrition pattern details screen by collecting the view model's state inside the app
 * theme, rendering it full size and sending user actions back through the view model's dispatch.
 * The companion object is the navigation destination, and it builds the screen through an injector
 * looked up from the navigation context.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.cgm.feature.pattern.android.PatternsComposeInjector
import com.meldalio.ui.base.MeldaLioTheme
import androidx.compose.foundation.layout.fillMaxSize

class NutritionPatternDetailsScreen(
    private val viewModel: NutritionPatternDetailsViewModel,
) : ComposeScreen {

    /**
     * State is collected inside the theme block, so the view is drawn from the latest state and
     * each event goes straight to dispatch.
     */
    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            val state = viewModel.collectState()
            NutritionPatternDetailsView(
                state,
                Modifier.fillMaxSize(),
                viewModel::dispatch,
            )
        }
    }

    /**
     * Carries the pattern id to show and two callbacks, one for going back and one for falling
     * back to home.
     */
    data class Args(
        val patternId: String,
        val onBack: () -> Unit,
        val fallbackToHome: () -> Unit,
    ) : DestinationArgs

    companion object : Destination<Args> by ComposeDestination(
        true,
        { context: ComposeNavigationContext<Args> ->
            // Resolves the screen through the patterns injector registered for this navigation context
            val injector = Injectors.get(
                InjectorArgs(
                    context,
                    PatternsComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                )
            ) as PatternsComposeInjector
            /**
             * The cast above throws a ClassCastException if the injector found is not a
             * PatternsComposeInjector.
             */
            injector.nutritionPatternScreen()
        }
    )
}
