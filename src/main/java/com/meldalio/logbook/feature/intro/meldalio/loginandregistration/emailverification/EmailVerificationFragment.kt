/*
 * Runs the email-verification code screen. After the view model is injected in onCreate, the
 * view-start block forwards user input to it as Actions and renders its state and one-off external
 * effects. User input here means the back button, code edits and the resend dialog's choices.
 * State sets the email text, the code colours, the wrong-code label, the loading indicator and the
 * back-press callback. Effects shake the code input, show an error dialog or show snackbars, and
 * onViewCreated either pre-fills the code from the current state or focuses the first input.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import android.os.Bundle
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getExternalEffects
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.intro.IntroFragmentInjector
import com.meldalio.logbook.feature.intro.R
import com.meldalio.logbook.feature.intro.databinding.FragmentMeldalioEmailVerificationBinding
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.createAndAddBlockingOnBackPressedCallback
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationFragmentViewModel.Action
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationFragmentViewModel.ExternalEffect
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationFragmentViewModel.State.CodeVerification
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.snackbar.action
import com.meldalio.ui.components.snackbar.longSnackbar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.strings.R as RCommon
import com.meldalio.resources.colors.R as RColors

class EmailVerificationFragment :
    Fragment(R.layout.fragment_meldalio_email_verification) {

    /**
     * Assigned by the inject call in onCreate; every binding function reads it, so touching it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<EmailVerificationFragmentViewModel>

    private val binding: FragmentMeldalioEmailVerificationBinding by viewBinding(FragmentMeldalioEmailVerificationBinding::bind)
    /**
     * Lazy so requireContext runs only on the first invalid-code effect, when the fragment is
     * attached; the one loaded animation is then reused for every shake.
     */
    private val shakeAnimation: Animation by lazy {
        requireContext().run {
            AnimationUtils.loadAnimation(
                this,
                com.meldalio.logbook.common.resources.styles.R.anim.shake
            )
        }
    }

    /**
     * Carries the email address, an optional starting code (null by default) and the two
     * callbacks.
     */
    data class Args(
        val emailAddress: String,
        // Use the code as a start value.
        val code: String? = null,
        val onEmailVerified: (userDetails: UserDetails, credentials: Credentials) -> Unit,
        val onChangeEmailAddress: () -> Unit,
    ) : DestinationArgs

    /**
     * Built as a property initializer when the fragment is constructed; bindState then switches
     * its isEnabled on each state emission.
     */
    private val blockingOnBackPressedCallback = createAndAddBlockingOnBackPressedCallback()

    /**
     * Starts three independent collectors in the given scope, so stopping that scope ends all of
     * them together.
     */
    private fun bindActions(scope: CoroutineScope) {
        binding.backImageButton.throttledClicks()
            .map { Action.ChangeEmailAddress }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)

        // Every change from the code input is dispatched unfiltered as CodeEntered, leaving any
        // checking of the code to the view model.
        binding.verifyCodeInputView
            .codeChanges()
            .map { Action.CodeEntered(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)

        // The resend click dispatches nothing itself; only the choice made in the dialog reaches
        // the view model.
        binding.resendEmailButton.throttledClicks()
            .onEach { showResendEmailDialog() }
            .launchIn(scope)
    }

    /**
     * Each effect is handled once as it arrives and is never stored in state, so an effect emitted
     * while the view is stopped is not rendered by this collector.
     */
    private fun bindExternalEffects(scope: CoroutineScope) {
        viewModel.getExternalEffects()
            .onEach { effect ->
                when (effect) {
                    is ExternalEffect.NotifyCodeInvalid -> binding.verifyCodeInputView
                        .startAnimation(shakeAnimation)

                    is ExternalEffect.NotifyError -> buildAlertDialog { buildSupportErrorDialog() }
                        .showIn(this)

                    is ExternalEffect.NotifyVerificationEmailSent -> binding.root
                        .longSnackbar(RCommon.string.email_sent)

                    is ExternalEffect.NotifyOffline -> binding.root
                        .longSnackbar(RCommon.string.generic_offline_error_title) {
                            // The retry lambda travels inside the effect, so the snackbar button
                            // reruns whatever failed without the fragment knowing which operation
                            // it was.
                            action(RCommon.string.noInternetConnectionErrorTryAgain) { effect.retryAction() }
                        }
                }
            }
            .launchIn(scope)
    }

    /**
     * Every emission rewrites all bound views from the full state, so the screen always mirrors
     * the latest state rather than applying changes.
     */
    private fun bindState(scope: CoroutineScope) {
        viewModel.getState()
            .onEach { state ->
                binding.userEmailTextView.text = state.emailAddress

                binding.verifyCodeInputView.setCodeInputColor(state.codeVerification)
                // INVISIBLE rather than GONE keeps the label's space reserved, so the layout does
                // not jump when the label appears.
                binding.wrongCodeTextView.visibility = if (state.codeVerification == CodeVerification.Invalid) VISIBLE else INVISIBLE

                binding.loadingIndicator.isLoading = state.loading

                // The callback is enabled exactly while state.loading is true and disabled
                // otherwise.
                blockingOnBackPressedCallback.isEnabled = state.loading
            }
            .launchIn(scope)
    }

    /**
     * Maps each of the three verification states to a text and box-stroke colour; Unknown and
     * Verified share the brand stroke and differ only in text colour.
     */
    private fun VerifyCodeInputView.setCodeInputColor(codeVerification: CodeVerification) {
        when (codeVerification) {
            CodeVerification.Unknown -> setCodeInputColor(
                textColor = requireContext().getColor(RColors.color.mymidnight),
                boxStrokeColor = requireContext().getColor(RColors.color.mybrand),
            )

            CodeVerification.Invalid -> setCodeInputColor(
                textColor = requireContext().getColor(RColors.color.myhyposhade),
                boxStrokeColor = requireContext().getColor(RColors.color.myhypodark),
            )

            CodeVerification.Verified -> setCodeInputColor(
                textColor = requireContext().getColor(RColors.color.mybranddark),
                boxStrokeColor = requireContext().getColor(RColors.color.mybrand),
            )
        }
    }

    private fun showResendEmailDialog() =
        buildAlertDialog { buildResendEmailDialog() }
            .showIn(this)

    private fun AlertDialogData.buildSupportErrorDialog() {
        message(RCommon.string.settingsSupportErrorMessage)
        primaryButton(RCommon.string.OK)
    }

    private fun AlertDialogData.buildResendEmailDialog() {
        // The email is read from the state's current value when the dialog is built, so the title
        // shows the address the view model holds at that moment.
        title(resources.getString(RCommon.string.email_verification_resend_dialog_title) + "\n" + viewModel.getState().value.emailAddress)
        message(RCommon.string.email_verification_resend_dialog_body)
        // The confirmation snackbar appears only once the view model later emits
        // NotifyVerificationEmailSent.
        primaryButton(RCommon.string.email_verification_resend_dialog_button_send) {
            viewModel.dispatch(Action.SendVerificationEmail)
        }
        // Dispatches the same ChangeEmailAddress action as the back button, so both paths behave
        // identically.
        secondaryButton(RCommon.string.email_verification_resend_dialog_button_change_email) { viewModel.dispatch(Action.ChangeEmailAddress) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(this, IntroFragmentInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
            ) as IntroFragmentInjector
            ).inject(this)

        // All three collectors share one scope that is cancelled when the view stops and
        // relaunched on the next start.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions(scope = this)
            bindState(scope = this)
            bindExternalEffects(scope = this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the top and bottom insets are applied as padding; the third value is ignored.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.root.updatePadding(
                top = top,
                bottom = bottom,
            )
        }

        binding.verifyCodeInputView.apply {
            // When the state already holds a code it is filled into the input; otherwise the first
            // input field takes focus.
            viewModel.getState().value.code?.let { code ->
                setCode(code)
            } ?: focusFirstInputEditText()
        }
    }

    /**
     * The companion delegates to Destination for this fragment class with Args as its argument
     * type.
     */
    companion object : Destination<Args> by Destination(EmailVerificationFragment::class)
}
