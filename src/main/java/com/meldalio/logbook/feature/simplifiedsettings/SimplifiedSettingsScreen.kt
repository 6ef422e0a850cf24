/*
 * Shows the simplified settings pager as a Compose screen inside MeldaLioTheme, passing it the
 * view model's collected state and its dispatch function as the action handler. Navigation reaches
 * the screen through the companion Destination, whose factory gets an injector for each navigation
 * context and asks it for the screen instance.
 */
package com.meldalio.logbook.feature.simplifiedsettings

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
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.ui.base.MeldaLioTheme

class SimplifiedSettingsScreen(
    viewModel: SimplifiedSettingsViewModel,
) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            val state = viewModel.collectState()
            // Keying remember on the view model keeps one stable function reference across
            // recompositions, and creates a new one only when the view model changes.
            val onAction = remember(viewModel) { viewModel::dispatch }

            SimplifiedSettingsPagerView(state, onAction)
        }
    }

    /**
     * The caller supplies both callbacks; hasMoreOnboardingSteps is false when omitted.
     */
    data class Args(
        val onClose: () -> Unit,
        val onLearnMoreRanges: (GlucoseConcentrationUnit) -> Unit,
        val hasMoreOnboardingSteps: Boolean = false,
    ) : DestinationArgs

    /**
     * The companion delegates Destination to ComposeDestination, so SimplifiedSettingsScreen
     * itself serves as the destination; its factory builds InjectorArgs from the context, the
     * injector class and an id string, then calls simplifiedSettingsScreen().
     */
    companion object : Destination<Args> by ComposeDestination(false, { context: ComposeNavigationContext<Args> ->
        Injectors.get<SimplifiedSettingsComposeInjector>(
            InjectorArgs(
                context,
                SimplifiedSettingsComposeInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                context,
            )
        ).simplifiedSettingsScreen()
    })
}
