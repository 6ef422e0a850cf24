/*
 * Provides the Compose screen and navigation destination that show ActivityTirPatternDetailsView.
 * The destination's factory resolves PatternsComposeInjector, which supplies the screen. The
 * screen's content collects the view model's state inside MeldaLioTheme and passes it, with the
 * dispatch callback, to the view.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir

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

class ActivityTirPatternDetailsScreen(private val viewModel: ActivityTirPatternDetailsViewModel) :
    ComposeScreen {

    @Composable
    private fun themedContent() {
        MeldaLioTheme(true) {
            screenContent()
        }
    }

    @Composable
    private fun screenContent() {
        // The collected value is cast to State, so any other type throws ClassCastException.
        val state = viewModel.collectState() as ActivityTirPatternDetailsViewModel.State
        ActivityTirPatternDetailsView(state, viewModel::dispatch)
    }

    /**
     * content is what ComposeScreen exposes, and it always renders through MeldaLioTheme(true).
     */
    override val content: @Composable () -> Unit = { themedContent() }

    /**
     * Because Args is a data class, its equality compares patternId and the onBack function
     * object.
     */
    data class Args(
        val patternId: String,
        val onBack: () -> Unit,
    ) : DestinationArgs

    /**
     * The factory gets the injector keyed by PatternsComposeInjector and the default id, passing
     * the navigation context twice, then asks it for the screen. A result of any other type fails
     * the cast.
     */
    companion object : Destination<Args> by ComposeDestination(true, { context: ComposeNavigationContext<Args> ->
        (
            Injectors.get(
                InjectorArgs(
                    context,
                    PatternsComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                ),
            ) as PatternsComposeInjector
            ).activityTirPatternDetailsScreen()
    })
}
