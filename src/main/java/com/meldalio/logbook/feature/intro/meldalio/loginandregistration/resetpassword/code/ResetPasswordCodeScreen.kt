/*
 * Declares the navigation destination for the reset-password code step: the companion builds a
 * ComposeDestination whose factory fetches the screen from IntroInjector, and the screen renders
 * ResetPasswordCodeView from the view model's collected state. User actions flow back through the
 * view model's dispatch, while Args declares the email address and the onCodeVerified and onCancel
 * callbacks.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code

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

class ResetPasswordCodeScreen internal constructor(viewModel: ResetPasswordCodeViewModel) : ComposeScreen {

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            val state = viewModel.collectState()

            // Passes the dispatch method reference so the view sends its events back to this same
            // view model instance.
            ResetPasswordCodeView(state, viewModel::dispatch)
        }
    }

    data class Args(
        val emailAddress: String,
        val onCodeVerified: (String) -> Unit,
        val onCancel: () -> Unit,
    ) : DestinationArgs

    /**
     * Delegating to ComposeDestination lets the screen class itself serve as the Destination<Args>
     * value used for navigation.
     */
    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            // Resolves the screen from the intro injector bound to this navigation context
            Injectors.get<IntroInjector>(
                InjectorArgs(
                    context,
                    IntroInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                ),
            ).resetPasswordCodeScreen()
        },
    )
}
