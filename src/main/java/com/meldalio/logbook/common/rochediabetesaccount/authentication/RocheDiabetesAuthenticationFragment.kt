/*
 * Shows the loading state and error dialogs of an authentication screen whose logic sits in an
 * injected retained view model. onCreate injects that view model through the account feature's
 * injector. onViewCreated then starts two collectors that run only while the view is started. One
 * copies the state's loading flag onto the indicator, and the other turns external effects into
 * alert dialogs the user cannot dismiss. Dialog buttons send ReAuthenticate or Close actions back
 * to the view model, and the companion object serves as the navigation destination typed by Args.
 */
package com.meldalio.logbook.common.rochediabetesaccount.authentication

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.common.rochediabetesaccount.R
import com.meldalio.logbook.common.rochediabetesaccount.RocheDiabetesAccountFragmentInjector
import com.meldalio.logbook.common.rochediabetesaccount.databinding.FragmentRocheDiabetesAuthenticationBinding
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RocheDiabetesAuthenticationFragment :
    Fragment(R.layout.fragment_roche_diabetes_authentication) {

    /**
     * The binding is usable only while the view exists, so it is read only inside collectors tied
     * to the view's start and stop.
     */
    private val binding by viewBinding(FragmentRocheDiabetesAuthenticationBinding::bind)

    /**
     * Set by inject in onCreate; reading it earlier throws, since it is lateinit.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<RocheDiabetesAuthenticationViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes after super.onCreate and before onViewCreated, so viewModel is set
        // before any collector reads it.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    RocheDiabetesAccountFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as RocheDiabetesAccountFragmentInjector
            ).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collections are cancelled when the view stops and started again on the next start,
        // so the current state is applied again on return, and no collector in this fragment is
        // active while the view is stopped.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindExternalEffects()
        }
    }

    /**
     * Declared on CoroutineScope so that launchIn ties the collection to the scope opened in
     * onViewCreated.
     */
    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach { state ->
                binding.loadingIndicator.isLoading = state.loading
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach { externalEffect ->
                when (externalEffect) {
                    is RocheDiabetesAuthenticationViewModel.ExternalEffect.NotifyNotTheSameUserError -> {
                        // The mismatch dialog shows the effect's own message and offers only OK,
                        // which re-authenticates. cancelable(false) leaves that button as the only
                        // way out.
                        buildAlertDialog {
                            title(R.string.enterCorrectEmailAddress)
                            message(externalEffect.message)
                            primaryButton(R.string.ok_button) {
                                viewModel.dispatch(RocheDiabetesAuthenticationViewModel.Action.ReAuthenticate)
                            }
                            cancelable(false)
                        }.showIn(this@RocheDiabetesAuthenticationFragment)
                    }

                    is RocheDiabetesAuthenticationViewModel.ExternalEffect.NotifyRequestTokenError,
                    is RocheDiabetesAuthenticationViewModel.ExternalEffect.NotifyUnknownAuthorizationError,
                    -> {
                        // Token and unknown authorization errors share one dialog with a fixed
                        // message, offering a retry or a Close action.
                        buildAlertDialog {
                            title(R.string.generic_error_title)
                            message(R.string.signInAgain)
                            primaryButton(R.string.tryAgain_button) {
                                viewModel.dispatch(RocheDiabetesAuthenticationViewModel.Action.ReAuthenticate)
                            }
                            secondaryButton(R.string.Cancel) {
                                viewModel.dispatch(RocheDiabetesAuthenticationViewModel.Action.Close)
                            }
                            cancelable(false)
                        }.showIn(this@RocheDiabetesAuthenticationFragment)
                    }
                }
            }
            .launchIn(this)
    }

    /**
     * Holds the authorization code and three callbacks; no code in this fragment reads these
     * fields directly.
     */
    data class Args(
        val authorizationCode: String,
        val onAuthenticatedAndSetup: () -> Unit,
        val onReAuthenticationRequired: () -> Unit,
        val onClose: () -> Unit,
    ) : DestinationArgs

    /**
     * The companion delegates to a Destination built from this fragment's class, so the class name
     * itself is used as the destination for Args.
     */
    companion object : Destination<Args> by Destination(RocheDiabetesAuthenticationFragment::class)
}
