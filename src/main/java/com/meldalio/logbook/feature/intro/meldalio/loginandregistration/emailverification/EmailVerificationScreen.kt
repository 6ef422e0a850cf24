/*
 * Shows the email verification screen by rendering EmailVerificationView inside MeldaLioTheme, fed
 * by the state collected from the view model, with the view model's dispatch as its event sink.
 * The companion object registers the screen as a navigation destination, and Args carries the
 * email address, an optional code and the navigation callbacks.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.feature.intro.IntroInjector
import com.meldalio.ui.base.MeldaLioTheme

/**
 * The constructor is internal, so the screen is obtained through
 * IntroInjector.emailVerificationScreen() rather than built directly by callers.
 */
class EmailVerificationScreen internal constructor(
    viewModel: EmailVerificationViewModel,
) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            // Passing dispatch as a method reference lets the view send its events without holding
            // the view model itself.
            EmailVerificationView(
                viewModel.collectState(),
                viewModel::dispatch,
            )
        }
    }

    // The screen instance is resolved through the intro injector of the navigation context.
    companion object : Destination<Args> by ComposeDestination(false, { context: ComposeNavigationContext<Args> ->
        (
            Injectors.get(
                InjectorArgs(
                    context,
                    IntroInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                ),
            ) as IntroInjector
        ).emailVerificationScreen()
    })

    /**
     * code defaults to null, so the destination can be opened with only the email address and the
     * callbacks.
     */
    data class Args(
        val emailAddress: String,
        val code: String? = null,
        val onRegister: (email: String, password: String) -> Unit,
        val onChangeEmailAddress: () -> Unit,
        val onLogin: (emailAddress: String) -> Unit,
        val onGoToWelcomeScreen: () -> Unit,
    ) : DestinationArgs
}
