/*
 * Registers the choose-password step as a navigation destination whose screen instance is obtained
 * from IntroInjector, looked up for the current navigation context. Its content collects the view
 * model's state and hands it, together with the view model's dispatch function, to
 * ChoosePasswordView. Args carries the email address, an optional registration token and callbacks
 * for signing up, choosing a backend, changing the email address and showing a consent document
 * summary.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword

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
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.feature.intro.IntroInjector
import com.meldalio.ui.base.MeldaLioTheme

/**
 * With an internal constructor, only code in this module, such as the injector, can create the
 * screen.
 */
class ChoosePasswordScreen internal constructor(viewModel: ChoosePasswordViewModel) : ComposeScreen {
    // Resolves the screen through the intro injector bound to the navigation context.
    companion object : Destination<Args> by ComposeDestination(
        false,
        { context: ComposeNavigationContext<Args> ->
            (Injectors.get(
                InjectorArgs(
                    context,
                    IntroInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    context
                )
            ) as IntroInjector).choosePasswordScreen()
        }
    )

    override val content: @Composable () -> Unit = {
        MeldaLioTheme(true) {
            val state = viewModel.collectState()
            // Keyed on the view model, so every recomposition passes the same function instance,
            // and a new one is made only when the view model changes.
            val dispatch = remember(viewModel) { viewModel::dispatch }
            ChoosePasswordView(state, dispatch)
        }
    }

    /**
     * As a data class holding lambdas, two Args instances are equal only when they hold the same
     * callback instances, because lambdas compare by reference.
     */
    data class Args(
        val emailAddress: String,
        val registrationToken: String?,
        val onSignedUp: () -> Unit,
        val onChooseBackend: () -> Unit,
        val onChangeEmailAddress: () -> Unit,
        val onShowConsentDocumentSummary: (consentDocument: ConsentDocument) -> Unit
    ) : DestinationArgs
}
