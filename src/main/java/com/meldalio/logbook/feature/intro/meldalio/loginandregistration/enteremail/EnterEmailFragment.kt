/*
 * Screen for entering an email address in the login and registration flow. User input events
 * become Actions that are dispatched to a retained view model. The view model's state is rendered
 * onto the views, and its one-off external effects are shown as dialogs, toasts, animations or
 * scrolling. Injection in onCreate must come before the view-scoped bindings start, because they
 * all read viewModel. Args and the companion make the fragment a navigation destination.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.annotation.VisibleForTesting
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
import com.meldalio.flowbinding.view.longClicks
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.view.touches
import com.meldalio.flowbinding.widget.editorActionEvents
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.resources.styles.R as StylesR
import com.meldalio.logbook.common.validation.getErrorMessageIfInvalidOrNull
import com.meldalio.logbook.feature.intro.IntroFragmentInjector
import com.meldalio.logbook.feature.intro.R as IntroR
import com.meldalio.logbook.feature.intro.databinding.FragmentMeldalioEnterEmailBinding
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.createAndAddBlockingOnBackPressedCallback
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail.EnterEmailFragmentViewModel.Action
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail.EnterEmailFragmentViewModel.ExternalEffect
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.showKeyboardWithDelay
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.toast.toast
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class EnterEmailFragment :
    Fragment(IntroR.layout.fragment_meldalio_enter_email) {

    /**
     * Set in onCreate by the intro injector; being lateinit, any access before injection throws.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<EnterEmailFragmentViewModel>

    private val binding: FragmentMeldalioEnterEmailBinding by viewBinding(FragmentMeldalioEnterEmailBinding::bind)
    /**
     * Lazy, so requireContext is only called when the first invalid-input effect arrives, after
     * the fragment is attached.
     */
    private val shakeAnimation: Animation by lazy { AnimationUtils.loadAnimation(requireContext(), StylesR.anim.shake) }
    /**
     * Created at construction time; bindState keeps its isEnabled equal to state.loading.
     */
    private val blockingOnBackPressedCallback = createAndAddBlockingOnBackPressedCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection sits between super.onCreate and the launch below, so viewModel is set before
        // any binding collects.
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                IntroFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as IntroFragmentInjector).inject(this)
        // The three bindings are started each time the view starts and cancelled when it stops, so
        // every start collects the flows again.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores an address the view model already holds, for example a pre-filled one, so the
        // field is not empty after the view is recreated.
        viewModel.state.value.emailAddress?.let {
            binding.emailEditText.setText(it)
        }
        showKeyboardWithDelay(binding.emailEditText)

        // Only the vertical padding is replaced by the insets; the horizontal padding is kept and
        // the third value is ignored.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.root.setPadding(
                binding.root.paddingLeft,
                top,
                binding.root.paddingRight,
                bottom
            )
        }
    }

    private fun CoroutineScope.bindActions() {
        // Touching the content area hides the keyboard and clears focus from the field.
        binding.contentLayout.touches(false).onEach {
            binding.emailEditText.hideKeyboardAndClearFocus()
        }.launchIn(this)

        binding.backImageButton.throttledClicks()
            .map { Action.Cancel }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // Long-pressing the logo sends the current text for email generation; the logo is only
        // enabled while state.canGenerateEmailAddress is true.
        binding.logoImageView.longClicks()
            .map { binding.emailEditText.text.toString() }
            .map { Action.GenerateEmail(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // Every edit dispatches the full current text, so the view model always has the latest
        // address.
        binding.emailEditText.textChanges()
            .map { Action.EmailAddressEntered(it.toString()) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // The keyboard's Next action behaves like the button: the keyboard is hidden first, then
        // ProbeUser is dispatched.
        binding.emailEditText.editorActionEvents { it.actionId == EditorInfo.IME_ACTION_NEXT }
            .onEach { binding.emailEditText.hideKeyboardAndClearFocus() }
            .map { Action.ProbeUser }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.privacyNoticeTextView.throttledClicks()
            .map { Action.ShowPrivacyNotice }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // This dispatches the same action as the IME path above.
        binding.loadingButtonView.buttonClicks()
            .map { Action.ProbeUser }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        // Each effect is handled once as it arrives, and every branch acts independently of the
        // current state.
        viewModel.externalEffects.onEach { effect ->
            when (effect) {
                is ExternalEffect.NotifyError -> {
                    buildAlertDialog {
                        message(R.string.settingsSupportErrorMessage)
                        primaryButton(R.string.OK)
                    }.showIn(this@EnterEmailFragment)
                }
                is ExternalEffect.NotifyEmailInputInvalid -> {
                    // The shared animation instance is restarted on the input layout for each
                    // invalid submission.
                    binding.emailTextInputLayout.startAnimation(shakeAnimation)
                }
                is ExternalEffect.EmailGenerated -> {
                    binding.emailEditText.setText(effect.emailAddress)
                }
                is ExternalEffect.NotifyEmailCannotBeGenerated -> {
                    // The toast text is the fixed companion constant.
                    toast(CANNOT_GENERATE_EMAIL_INFO)
                }
                is ExternalEffect.NotifyStartProbing -> {
                    binding.emailEditText.hideKeyboardAndClearFocus()
                    // When probing starts, the keyboard is dismissed and the scroll view jumps to
                    // the top.
                    binding.scrollView.fullScroll(View.FOCUS_UP)
                }
                is ExternalEffect.NotifyUserNeedsToSignInWithAccuChekAccount -> {
                    buildAlertDialog {
                        title(R.string.signInFailed)
                        message(
                            if (effect.showAccuChekBrandedText) {
                                R.string.accuChekAccountMeldaLioRegistrationFailure
                            } else {
                                R.string.accuChekAccountMeldaLioRegistrationFailureAgnostic
                            }
                        )
                        // The create-account button dispatches Cancel, the same action as the back
                        // button.
                        primaryButton(R.string.introButtonLabelCreateAccount) {
                            viewModel.dispatch(Action.Cancel)
                        }
                        secondaryButton(R.string.Cancel)
                    }.showIn(this@EnterEmailFragment)
                }
            }
        }.launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state.onEach { state ->
            binding.logoImageView.isEnabled = state.canGenerateEmailAddress

            binding.emailTextInputLayout.apply {
                // A null result clears the error, so the message disappears once validation
                // passes.
                error = state.emailAddressValidation.getErrorMessageIfInvalidOrNull()
                // The field, the privacy link and the back handling all follow the same loading
                // flag, so the screen is frozen while a probe is running.
                isEnabled = !state.loading
            }

            binding.privacyNoticeTextView.isEnabled = !state.loading
            binding.loadingButtonView.isLoading = state.loading

            blockingOnBackPressedCallback.isEnabled = state.loading
        }.launchIn(this)
    }

    /**
     * Navigation arguments: an optional pre-filled address plus callbacks. This class reads none
     * of these fields itself.
     */
    data class Args(
        val preFilledEmailAddress: String?,
        val onCancel: () -> Unit,
        val onShowPrivacyNotice: () -> Unit,
        val onLogin: (email: String) -> Unit,
        val onSignup: (email: String) -> Unit,
        val onVerifyEmail: (email: String) -> Unit,
    ) : DestinationArgs

    /**
     * The Destination implementation is delegated to one built for this class, so callers navigate
     * through the companion.
     */
    companion object : Destination<Args> by Destination(EnterEmailFragment::class) {
        /**
         * Kept internal and visible for testing so tests can match the toast text exactly.
         */
        @VisibleForTesting
        internal const val CANNOT_GENERATE_EMAIL_INFO = "2 characters necessary to generate email"
    }
}
