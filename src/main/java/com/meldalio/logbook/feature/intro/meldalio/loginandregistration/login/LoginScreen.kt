/*
 * Wraps LoginViewModel in a Compose screen whose content renders LoginView inside MeldaLioTheme,
 * feeding it the view model's collected state and sending user events back through dispatch. The
 * companion serves as the navigation destination by delegating to ComposeDestination with a
 * LoginScreenDestinationFactory, which builds the screen. Args carries the callbacks the caller
 * receives back from the screen.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login

import androidx.compose.runtime.Composable
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.common.network.factory.BackendId
import com.meldalio.logbook.common.user.userscope.UserId
import com.meldalio.ui.base.MeldaLioTheme

class LoginScreen internal constructor(
    viewModel: LoginViewModel
) : ComposeScreen {

    override val content = @Composable {
        MeldaLioTheme(true) {
            LoginView(
                viewModel.collectState(),
                viewModel::dispatch
            )
        }
    }

    /**
     * Navigation to this screen goes through LoginScreenDestinationFactory, which receives the
     * Args inside a ComposeNavigationContext.
     */
    companion object : Destination<Args> by ComposeDestination(false, LoginScreenDestinationFactory())

    /**
     * The two ways to open the screen share the same four callbacks. Email passes a known address,
     * while UserIdAndBackend identifies the user by UserId and BackendId instead.
     */
    sealed interface Args : DestinationArgs {

        val onAuthenticated: () -> Unit
        val onResetPassword: (emailAddress: String) -> Unit

        val onChangeEmailAddress: () -> Unit
        val onEmailLoadingErrorCancelled: () -> Unit

        data class Email(
            val emailAddress: String,
            override val onAuthenticated: () -> Unit,
            override val onResetPassword: (emailAddress: String) -> Unit,
            override val onChangeEmailAddress: () -> Unit,
            override val onEmailLoadingErrorCancelled: () -> Unit,
        ) : Args

        data class UserIdAndBackend(
            val userId: UserId,
            val backendId: BackendId,
            override val onAuthenticated: () -> Unit,
            override val onResetPassword: (emailAddress: String) -> Unit,
            override val onChangeEmailAddress: () -> Unit,
            override val onEmailLoadingErrorCancelled: () -> Unit,
        ) : Args
    }
}
