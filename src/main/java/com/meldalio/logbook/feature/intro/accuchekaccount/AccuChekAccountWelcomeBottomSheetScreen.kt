/*
 * Defines a Compose screen that draws the AccuChek account welcome view inside the app theme and
 * sends the view's events to the view model's dispatch. Its companion object is the navigation
 * destination. It is built with true and a factory that fetches IntroInjector through Injectors
 * for the navigation context and asks that injector for this screen.
 */
package com.meldalio.logbook.feature.intro.accuchekaccount

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.feature.intro.IntroInjector
import com.meldalio.ui.base.MeldaLioTheme

/**
 * The constructor is internal, so code outside the module cannot call it directly.
 */
class AccuChekAccountWelcomeBottomSheetScreen internal constructor(
    viewModel: AccuChekAccountWelcomeViewModel,
) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme {
            // The method reference passes dispatch as the view's event sink.
            AccuChekAccountWelcomeView(viewModel::dispatch)
        }
    }

    /**
     * Holds the four callbacks supplied at navigation. Because it is a data class, equality
     * compares these function references.
     */
    data class Args(
        val onLoginWithAccuChekAccount: () -> Unit,
        val onSignUpWithAccuChekAccount: () -> Unit,
        val onLoginWithMeldaLio: () -> Unit,
        val onDismissed: (() -> Unit),
    ) : DestinationArgs

    // Shown as a bottom sheet; the screen is provided by the intro injector.
    companion object : Destination<Args> by ComposeDestination(
        true,
        { context: ComposeNavigationContext<Args> ->
            (
                Injectors.get(
                    InjectorArgs(
                        context,
                        IntroInjector::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        context
                    )
                ) as IntroInjector
                ).accuChekAccountWelcomeBottomSheetScreen()
        }
    )
}
