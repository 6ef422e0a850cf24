/*
 * Connects the session detail view to navigation. The companion object is the Destination: for
 * each navigation context it gets a PatternsComposeInjector from Injectors and asks it for this
 * screen. The screen's content reads the view model's state inside the theme. It passes that
 * state, with the view model's dispatch as the action callback, to ActivitySessionDetailView.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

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
import com.meldalio.ui.base.MeldaLioTheme

class ActivitySessionDetailScreen(
    private val viewModel: ActivitySessionDetailViewModel,
) : ComposeScreen {

    override val content: @Composable (() -> Unit) = {
        MeldaLioTheme(true) {
            // Reads the state through collectState during composition, so each new state
            // recomposes the view.
            val state = viewModel.collectState()
            ActivitySessionDetailView(
                state,
                viewModel::dispatch,
            )
        }
    }

    /**
     * Navigation arguments for this screen. Because onBack is a lambda, data class equality
     * compares it by reference.
     */
    data class Args(
        val patternId: String,
        val sessionId: String,
        val activityTitle: Int,
        val onBack: () -> Unit,
    ) : DestinationArgs

    companion object : Destination<Args> by ComposeDestination(
        true,
        { context: ComposeNavigationContext<Args> ->
            (
                Injectors.get(
                    InjectorArgs(
                        context,
                        PatternsComposeInjector::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        context,
                    ),
                ) as PatternsComposeInjector
            ).activitySessionDetailScreen()
        },
    )
}
