/*
 * Shows a learn-more article detail as a Compose screen. It draws the view model's state inside
 * the app theme and sends every view action to the view model's dispatch. The companion object is
 * the navigation destination: it builds the screen from the patterns injector found through the
 * navigation context.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.cgm.feature.pattern.android.PatternsComposeInjector
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.base.MeldaLioTheme

class LearnMoreArticleDetailScreen(
    private val viewModel: LearnMoreArticleDetailViewModel,
    private val resourceProvider: ResourceProvider,
) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            // The state is read within the composable content on each composition, not captured
            // once when the screen is built.
            val state = viewModel.collectState()

            LearnMoreArticleDetailView(
                state = state,
                resourceProvider = resourceProvider,
                onAction = viewModel::dispatch
            )
        }
    }

    /**
     * Navigation arguments for this destination: the article to display and the callback to run
     * when going back.
     */
    data class Args(
        val article: PossibleCauseExplanation,
        val onBack: () -> Unit
    ) : DestinationArgs

    /**
     * Looks up the injector by class and ID string, passing the context twice, and casts the
     * result. If the lookup returns another type, the cast throws a ClassCastException.
     */
    companion object : Destination<Args> by ComposeDestination(true, { context: ComposeNavigationContext<Args> ->
        (Injectors.get(
            InjectorArgs(
                context,
                PatternsComposeInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                context
            )
        ) as PatternsComposeInjector)
            .learnMoreArticleDetailScreen()
    })
}
