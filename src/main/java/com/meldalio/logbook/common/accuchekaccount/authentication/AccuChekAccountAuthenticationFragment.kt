/*
 * Runs the account authentication screen: it injects a retained view model, mirrors its loading
 * flag and turns its one-off effects into blocking error dialogs. Injection happens in onCreate,
 * before any view work reads the view model. Once the view is created, both collectors start
 * whenever the view starts and stop whenever it stops. Each dialog button sends ReAuthenticate or
 * Close back to the view model, so the user's choice goes through the view model.
 */
package com.meldalio.logbook.common.accuchekaccount.authentication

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
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountFragmentInjector
import com.meldalio.logbook.common.accuchekaccount.R
import com.meldalio.logbook.common.accuchekaccount.databinding.FragmentAccuChekAccountAuthenticationBinding
import com.meldalio.logbook.common.network.factory.BackendId
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.resources.tools.setOnApplyVerticalInsets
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

class AccuChekAccountAuthenticationFragment : Fragment(R.layout.fragment_accu_chek_account_authentication) {

    /**
     * Set by inject in onCreate; reading it before then throws, because a lateinit property has no
     * default.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<AccuChekAccountAuthenticationViewModel>
    private val binding by viewBinding(FragmentAccuChekAccountAuthenticationBinding::bind)

    /**
     * Navigation arguments for this destination; besides the authorization code and backend id,
     * they carry three callbacks rather than plain data.
     */
    data class Args(
        val authorizationCode: String,
        val backendId: BackendId,
        val onAuthenticatedAndSetup: () -> Unit,
        val onReAuthenticationRequired: () -> Unit,
        val onClose: () -> Unit,
    ) : DestinationArgs

    /**
     * The companion acts as the Destination for this fragment class, typed to Args.
     */
    companion object : Destination<Args> by Destination(AccuChekAccountAuthenticationFragment::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        /**
         * Injection runs after super.onCreate and before onViewCreated needs the view model; the
         * looked-up injector is cast, so a different injector type fails here with a
         * ClassCastException.
         */
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    AccuChekAccountFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as AccuChekAccountFragmentInjector
            ).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors share one scope that is cancelled when the view stops, so nothing
        // touches the binding while stopped; each start subscribes again.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindExternalEffects()
        }

        // Only the vertical insets are applied: top and bottom padding take the inset values while
        // left and right padding keep their current values, and the third inset value is ignored.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.root.setPadding(
                binding.root.paddingLeft,
                top,
                binding.root.paddingRight,
                bottom,
            )
        }
    }

    /**
     * Only the loading flag of each state is mapped to the UI; other state fields are not read
     * here.
     */
    private fun CoroutineScope.bindState() {
        viewModel
            .state
            .onEach { viewState ->
                binding.loadingIndicator.isLoading = viewState.loading
            }
            .launchIn(this)
    }

    /**
     * Each effect shows a new dialog; the when covers three effect types, and two of them share
     * one branch.
     */
    private fun CoroutineScope.bindExternalEffects() {
        viewModel
            .externalEffects
            .onEach { externalEffect ->
                when (externalEffect) {
                    is AccuChekAccountAuthenticationViewModel.ExternalEffect.NotifyNotTheSameUserError -> {
                        // Unlike the generic error branch, this dialog's message comes from the
                        // effect itself.
                        buildAlertDialog {
                            title(StringsR.string.enterCorrectEmailAddress)
                            message(externalEffect.message)
                            primaryButton(StringsR.string.tryAgain_button) {
                                // Retrying is not done here; the fragment only dispatches
                                // ReAuthenticate and leaves the response to the view model.
                                viewModel.dispatch(AccuChekAccountAuthenticationViewModel.Action.ReAuthenticate)
                            }
                            secondaryButton(StringsR.string.Cancel) {
                                viewModel.dispatch(AccuChekAccountAuthenticationViewModel.Action.Close)
                            }
                            // The dialog cannot be dismissed without a button, so every dismissal
                            // dispatches either ReAuthenticate or Close.
                            cancelable(false)
                        }.showIn(this@AccuChekAccountAuthenticationFragment)
                    }

                    is AccuChekAccountAuthenticationViewModel.ExternalEffect.NotifyRequestTokenError,
                    is AccuChekAccountAuthenticationViewModel.ExternalEffect.NotifyUnknownAuthorizationError -> {
                        // Token request errors and unknown authorization errors get the same
                        // dialog, with a fixed title and a fixed sign-in-again message.
                        buildAlertDialog {
                            title(StringsR.string.generic_error_title)
                            message(StringsR.string.signInAgain)
                            primaryButton(StringsR.string.tryAgain_button) {
                                viewModel.dispatch(AccuChekAccountAuthenticationViewModel.Action.ReAuthenticate)
                            }
                            secondaryButton(StringsR.string.Cancel) {
                                // Cancel dispatches Close rather than closing the screen itself.
                                viewModel.dispatch(AccuChekAccountAuthenticationViewModel.Action.Close)
                            }
                            cancelable(false)
                        }.showIn(this@AccuChekAccountAuthenticationFragment)
                    }
                }
            }
            .launchIn(this)
    }
}
