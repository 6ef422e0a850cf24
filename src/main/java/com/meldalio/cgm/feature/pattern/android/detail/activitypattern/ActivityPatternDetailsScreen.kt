/*
 * Exposes the activity pattern detail UI as a navigation destination. The companion resolves the
 * screen from the patterns injector that belongs to the navigation context. The screen's content
 * renders the view model's collected state under the dark theme and sends user actions back to the
 * view model's dispatch. Args carries the pattern id and the callbacks for going back, opening a
 * session and opening an explanation article.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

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
import com.meldalio.ui.base.MeldaLioTheme

class ActivityPatternDetailsScreen(
    private val viewModel: ActivityPatternDetailsViewModel,
) : ComposeScreen {
    /**
     * Actions are passed as a method reference to dispatch, so every event raised by the view goes
     * through the view model.
     */
    override val content: @Composable () -> Unit = {
        MeldaLioTheme(darkTheme = true) {
            val state = viewModel.collectState()

            ActivityPatternDetailsView(
                state = state,
                actions = viewModel::dispatch,
            )
        }
    }

    data class Args(
        val patternId: String,
        val onBack: () -> Unit,
        val onSessionClicked: (sessionId: String, activityTitle: Int) -> Unit,
        val onLearnMoreArticleClicked: (PossibleCauseExplanation) -> Unit,
    ) : DestinationArgs

    /**
     * The companion object is the Destination itself, by delegating to ComposeDestination, so the
     * class name can be used where a Destination<Args> is expected.
     */
    companion object : Destination<Args> by ComposeDestination(
        isStacked = true,
        screenFactory = { context: ComposeNavigationContext<Args> ->
            // Resolve the screen from the default patterns injector bound to this navigation context
            (Injectors.get(
                InjectorArgs(
                    context,
                    PatternsComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                )
            ) as PatternsComposeInjector).activityPatternDetailsScreen()
        }
    )
}
