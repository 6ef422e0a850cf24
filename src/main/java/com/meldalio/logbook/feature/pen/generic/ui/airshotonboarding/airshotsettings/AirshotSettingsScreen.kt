/*
 * Wraps the airshot settings view in a Compose screen and registers a navigation destination that
 * builds it. When the destination is opened, it fetches the onboarding injector for the navigation
 * context, casts it, and asks it for the screen instance. While rendering, the screen collects the
 * view model's state and hands each user action back to the view model's dispatch, so state flows
 * down and actions flow up.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.common.pen.api.AirshotSettingScreenMode
import com.meldalio.ui.base.MeldaLioTheme

class AirshotSettingsScreen(viewModel: AirshotSettingsViewModel) : ComposeScreen {

    /**
     * MeldaLioTheme wraps the whole screen, so the view always renders inside that theme.
     */
    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            // Collected inside the theme block so each recomposition builds the view from the
            // latest view model state.
            val state = viewModel.collectState()

            AirshotSettingsView(
                state = state,
                onAction = viewModel::dispatch,
            )
        }
    }

    /**
     * Navigation arguments carrying the screen mode and a callback to run on confirmation.
     */
    data class Args(
        val mode: AirshotSettingScreenMode,
        val onConfirm: () -> Unit,
    ) : DestinationArgs

    // Resolves the screen through the injector registered for this destination's context.
    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            (
                Injectors.get(
                    InjectorArgs(
                        context,
                        AirshotOnboardingComposeInjector::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        context
                    )
                ) as AirshotOnboardingComposeInjector
                ).airshotSettings()
        }
    ) {
        // Fixed name string for this destination, matching the class name.
        const val NAME = "AirshotSettingsScreen"
    }
}
