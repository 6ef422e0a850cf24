/*
 * Exposes the bolus calculator settings screen as a navigation destination, with the screen
 * instance taken from the feature injector. Composing content wraps everything in MeldaLioTheme,
 * starts the external-effects handler, and renders BolusCalculatorSettingsView from the view
 * model's collected state. The effects handler is given model::dispatch, so effect handling
 * reports back into the same view model whose state the view draws. Args carries the callback that
 * takes BolusCalculatorSettingsData.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.ui.base.MeldaLioTheme

class BolusCalculatorSettingsScreen(
    viewModel: BolusCalculatorSettingsViewModel,
) : ComposeScreen {

    /**
     * The callback is the only value a caller supplies when navigating here.
     */
    data class Args(
        val onShowBolusCalculatorSettings: (BolusCalculatorSettingsData) -> Unit,
    ) : DestinationArgs

    override val content = @Composable {
        MeldaLioTheme(true) {
            val model = viewModel
            // The effects handler receives both the effect stream and dispatch, so it can report
            // back into the view model.
            LaunchBolusCalculatorSettingsExternalEffects(
                model.externalEffects,
                model::dispatch
            )

            // The view gets no callbacks of its own, only the collected state.
            BolusCalculatorSettingsView(model.collectState())
        }
    }

    // The screen is resolved from the feature's injector for the navigation context.
    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            Injectors.get<BolusCalculatorSettingsInjector>(
                InjectorArgs(
                    context,
                    BolusCalculatorSettingsInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context
                )
            ).bolusCalculatorSettingsScreen
        })
}
