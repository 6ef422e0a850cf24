/*
 * Wraps the consent-required view model in a navigable Compose screen. The content lambda applies
 * MeldaLioTheme with true, reads the view model's state and hands it to
 * AccuChekAccountConsentRequiredView, with the view model's dispatch as the action callback. The
 * companion object is the Destination for Args, so navigation builds the screen by asking the
 * force login injector for it.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired

import androidx.compose.runtime.Composable
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.feature.forcelogin.ForceLoginComposeInjector
import com.meldalio.ui.base.MeldaLioTheme

class AccuChekAccountConsentRequiredScreen(
    viewModel: AccuChekAccountConsentRequiredViewModel
) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            // State is read inside the theme block, so the view always gets the latest value the
            // view model exposes.
            val state = viewModel.collectState()
            // A bound method reference sends every Action from the view straight to the view
            // model.
            val dispatch = viewModel::dispatch
            AccuChekAccountConsentRequiredView(
                state = state,
                onAction = dispatch,
            )
        }
    }

    /**
     * Navigation arguments: two no-argument callbacks, one for continuing and one for signing out,
     * typed as DestinationArgs so the companion destination can carry them.
     */
    data class Args(
        val onContinue: () -> Unit,
        val onSignOut: () -> Unit,
    ) : DestinationArgs

    // The screen is created through the force login injector registered under the default id.
    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            (Injectors.get(
                InjectorArgs(
                    context,
                    ForceLoginComposeInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                )
            ) as ForceLoginComposeInjector).accuChekAccountConsentRequiredScreen()
        }
    )
}
