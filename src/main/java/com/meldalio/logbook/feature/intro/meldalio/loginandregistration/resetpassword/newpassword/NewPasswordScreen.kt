/*
 * Exposes the new-password step of password reset as a navigable Compose screen. The companion
 * object serves as the Destination for Args by delegating to ComposeDestination. Its factory
 * fetches the IntroInjector for the navigation context and asks it for the screen. That injector
 * passes in the view model through the internal constructor.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword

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

class NewPasswordScreen internal constructor(viewModel: NewPasswordViewModel) : ComposeScreen {
    /**
     * Because this is a data class, two Args are equal only when their lambda fields are equal as
     * well, not just the strings.
     */
    data class Args(
        val emailAddress: String,
        val token: String,
        val onPasswordResetAndAuthenticated: () -> Unit,
        val onCancel: () -> Unit,
    ) : DestinationArgs

    // The screen is obtained from the intro injector of the navigation context
    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            (Injectors.get(
                InjectorArgs(
                    context,
                    IntroInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context,
                ),
            ) as IntroInjector).newPasswordScreen()
        },
    )

    /**
     * Created once per screen instance, so every recomposition uses the same view model.
     */
    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            val state = viewModel.collectState()
            // Passing the bound dispatch reference sends user events back to this view model,
            // whose new state then re-renders the view.
            NewPasswordView(state, viewModel::dispatch)
        }
    }
}
