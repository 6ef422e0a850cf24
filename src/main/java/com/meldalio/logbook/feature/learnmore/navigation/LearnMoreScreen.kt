/*
 * Defines the learn-more Compose screen. Its companion destination builds the screen by casting
 * the injector returned from Injectors to LearnMoreComposeInjector and calling learnMoreScreen().
 * The content renders LearnMoreView inside MeldaLioTheme with the view model's collected state.
 * Actions from the view are forwarded to the view model's dispatch.
 */
package com.meldalio.logbook.feature.learnmore.navigation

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
import com.meldalio.logbook.feature.learnmore.LearnMoreView
import com.meldalio.logbook.feature.learnmore.LearnMoreViewModel
import com.meldalio.logbook.feature.learnmore.di.LearnMoreComposeInjector
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.ui.base.MeldaLioTheme

class LearnMoreScreen(
    viewmodel: LearnMoreViewModel,
) : ComposeScreen {

    /**
     * The glucose unit defaults to null when the caller gives none. onDismissed has no default, so
     * every caller must supply it.
     */
    data class Args(
        val glucoseConcentrationUnit: GlucoseConcentrationUnit? = null,
        val onDismissed: () -> Unit,
    ) : DestinationArgs

    // Resolves the screen through the injector registered for this destination
    companion object : Destination<Args> by ComposeDestination(
        true,
        { context: ComposeNavigationContext<Args> ->
            (
                Injectors.get(
                    InjectorArgs(
                        context,
                        LearnMoreComposeInjector::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        context,
                    ),
                ) as LearnMoreComposeInjector
                ).learnMoreScreen()
        },
    )

    override val content: @Composable () -> Unit = {
        MeldaLioTheme {
            val state = viewmodel.collectState()
            // Keyed on viewmodel, the same lambda instance is reused across recompositions. A new
            // one is created only if the view model instance changes.
            val onSheetDismiss: (LearnMoreViewModel.Action) -> Unit = remember(viewmodel) {
                { action -> viewmodel.dispatch(action) }
            }
            // The callback passes every action the view emits straight to dispatch, not only
            // dismissals.
            LearnMoreView(
                state,
                onSheetDismiss,
            )
        }
    }
}
