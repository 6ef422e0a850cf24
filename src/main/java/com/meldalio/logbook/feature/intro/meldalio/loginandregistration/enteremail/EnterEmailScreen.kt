/*
 * Exposes the enter-email screen as a navigation destination and renders it in the theme. The
 * companion delegates to ComposeDestination, whose factory fetches IntroInjector through Injectors
 * and asks it for the screen. Args carries the prefilled address and the callbacks for cancelling,
 * showing the privacy notice and going on to email verification. When composed, the view model's
 * external effects are launched beside the view.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.feature.intro.IntroInjector
import com.meldalio.ui.base.MeldaLioTheme

class EnterEmailScreen internal constructor(viewModel: EnterEmailViewModel) : ComposeScreen {

    /**
     * The lookup result is cast with as, so any injector that is not an IntroInjector throws
     * ClassCastException here.
     */
    companion object : Destination<Args> by ComposeDestination(false, { context ->
        (Injectors.get(
            InjectorArgs(
                context,
                IntroInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                context,
            )
        ) as IntroInjector).enterEmailScreen()
    })

    data class Args(
        val preFilledEmailAddress: String?,
        val onCancel: () -> Unit,
        val onShowPrivacyNotice: () -> Unit,
        val onGoToEmailVerification: (String) -> Unit,
    ) : DestinationArgs

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            // Both the effects and the view send actions through dispatch, so they reach the same
            // view model.
            LaunchEnterEmailExternalEffects(viewModel.externalEffects, viewModel::dispatch)
            EnterEmailView(
                state = viewModel.collectState(),
                onAction = viewModel::dispatch,
            )
        }
    }
}
