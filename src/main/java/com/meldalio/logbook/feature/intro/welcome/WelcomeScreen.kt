/*
 * Shows the welcome step of the intro flow as a Compose screen that draws WelcomeView from the
 * view model's state and sends user events back through its dispatch. The companion object is the
 * navigation Destination for Args. To build the screen, it asks Injectors for the IntroInjector
 * and calls welcomeScreen on it. Args holds an optional backend to probe and the callbacks that
 * lead out of this screen.
 */
package com.meldalio.logbook.feature.intro.welcome

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.feature.intro.IntroInjector
import com.meldalio.ui.base.MeldaLioTheme

class WelcomeScreen(
    viewModel: WelcomeViewModel,
) : ComposeScreen {

    /**
     * The theme wraps the whole lambda, so both the state collection and WelcomeView run inside
     * MeldaLioTheme.
     */
    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            val state = viewModel.collectState()
            // WelcomeView gets the state and the dispatch function as a method reference, so it
            // never holds the view model itself.
            WelcomeView(state, viewModel::dispatch)
        }
    }

    /**
     * onStartWhiteLabel accepts only OnlyMeldaLioAvailable, so the compiler keeps the Accu-Chek
     * account types out of that path.
     */
    data class Args(
        val specificBackendForProbing: Backend?,
        val onSelectBackend: (authenticateType: AuthenticateType) -> Unit,
        val onManageAccount: () -> Unit,
        val onContinue: (authenticateType: AuthenticateType) -> Unit,
        val onContactSupport: () -> Unit,
        val onStartWhiteLabel: (redirectUrl: String, registrationCountryAlpha2Code: String) -> Unit,
    ) : DestinationArgs {
        /**
         * Sealed, so a when over this type must cover OnlyMeldaLioAvailable and both
         * AccuChekAccountAvailable cases, each carrying the registration country code.
         */
        sealed interface AuthenticateType {
            val registrationCountryAlpha2Code: String

            data class OnlyMeldaLioAvailable(override val registrationCountryAlpha2Code: String) :
                AuthenticateType

            /**
             * This nested sealed level lets a caller match both Accu-Chek variants with one
             * branch, or tell WithLogin apart from WithLoginAndSignUp.
             */
            sealed interface AccuChekAccountAvailable : AuthenticateType {
                override val registrationCountryAlpha2Code: String

                data class WithLogin(override val registrationCountryAlpha2Code: String) :
                    AccuChekAccountAvailable

                data class WithLoginAndSignUp(override val registrationCountryAlpha2Code: String) :
                    AccuChekAccountAvailable
            }
        }
    }

    /**
     * The factory casts the result of Injectors.get to IntroInjector, so a different injector type
     * under that id throws ClassCastException.
     */
    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            (
                Injectors.get(
                    InjectorArgs(
                        context,
                        IntroInjector::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        context,
                    ),
                ) as IntroInjector
                ).welcomeScreen()
        },
    )
}
