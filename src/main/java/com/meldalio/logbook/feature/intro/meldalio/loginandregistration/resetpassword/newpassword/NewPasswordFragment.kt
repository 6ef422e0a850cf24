/*
 * A screen for entering and confirming a new password. It forwards edits, back taps and submit
 * gestures to a retained view model as Actions. It renders the view model's state as field errors,
 * a loading button and a back-press block, and reacts to one-off external effects with shake
 * animations or alert dialogs. All three bind functions share one coroutine scope, launched from
 * onCreate, and every collector touches the view binding. Dismissing the success dialog dispatches
 * the closing action.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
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
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.view.touches
import com.meldalio.flowbinding.widget.editorActionEvents
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.strings.R as StringR
import com.meldalio.logbook.common.resources.styles.R as StylesR
import com.meldalio.logbook.common.validation.getErrorMessageIfInvalidOrNull
import com.meldalio.logbook.feature.intro.IntroFragmentInjector
import com.meldalio.logbook.feature.intro.R
import com.meldalio.logbook.feature.intro.databinding.FragmentMeldalioResetPasswordNewBinding
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.createAndAddBlockingOnBackPressedCallback
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordFragmentViewModel.Action
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordFragmentViewModel.ExternalEffect
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.showKeyboardWithDelay
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class NewPasswordFragment : Fragment(R.layout.fragment_meldalio_reset_password_new) {

    /**
     * Navigation arguments: the address and token for the reset, plus two callbacks. This class
     * never reads them itself.
     */
    data class Args(
        val emailAddress: String,
        val token: String,
        val onPasswordResetAndAuthenticated: () -> Unit,
        val onCancel: () -> Unit
    ) : DestinationArgs

    /**
     * Delegating the companion to Destination lets NewPasswordFragment itself serve as the
     * destination object, typed to Args.
     */
    companion object : Destination<Args> by Destination(NewPasswordFragment::class)

    /**
     * Assigned by the injector call in onCreate. Reading it earlier throws, because it is
     * lateinit.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<NewPasswordFragmentViewModel>

    private val binding by viewBinding(FragmentMeldalioResetPasswordNewBinding::bind)

    /**
     * Lazy because requireContext throws before the fragment is attached. The same Animation
     * instance is reused by both input layouts.
     */
    private val shakeAnimation by lazy { AnimationUtils.loadAnimation(requireContext(), StylesR.anim.shake) }
    /**
     * Created with the fragment and disabled until bindState sets isEnabled from state.loading.
     */
    private val blockingOnBackPressedCallback = createAndAddBlockingOnBackPressedCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(this, IntroFragmentInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as IntroFragmentInjector).inject(this)
        // The injection above must finish first, because each bind function reads viewModel. The
        // three flows are launched side by side in one scope, so their order only sets launch
        // order, not priority.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the top and bottom padding are replaced by the vertical insets; the left and right
        // padding keep their current values.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.root.apply {
                setPadding(paddingLeft, top, paddingRight, bottom)
            }
        }
        showKeyboardWithDelay(binding.passwordTextInputEditText)
        // The button label is set from code, not from the layout.
        binding.loadingButtonView.buttonText = getString(StringR.string.passwordResetButtonLabelSave)
    }

    private fun CoroutineScope.bindActions() {
        // Touching outside the inputs dismisses the keyboard
        binding.contentLayout.touches(false)
            .onEach {
                // Both fields are cleared, because either one may hold focus when the touch
                // arrives.
                binding.passwordTextInputEditText.hideKeyboardAndClearFocus()
                binding.passwordConfirmTextInputEditText.hideKeyboardAndClearFocus()
            }
            .launchIn(this)

        // Clicks are throttled, so quick repeated taps on back do not dispatch several Cancel
        // actions.
        binding.backImageButton.throttledClicks()
            .map { Action.Cancel }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // Every edit sends the whole current text, so the view model can validate on each change
        // rather than only at submit.
        binding.passwordTextInputEditText.textChanges()
            .map { Action.PasswordEntered(it.toString()) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.passwordConfirmTextInputEditText.textChanges()
            .map { Action.ConfirmedPasswordEntered(it.toString()) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // Only IME_ACTION_DONE on the confirm field counts as a submit. It dispatches the same
        // action as the button below, so both gestures follow one path.
        binding.passwordConfirmTextInputEditText.editorActionEvents { it.actionId == EditorInfo.IME_ACTION_DONE }
            .map { Action.VerifyAndSetNewPassword }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.loadingButtonView.buttonClicks()
            .map { Action.VerifyAndSetNewPassword }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects.onEach { effect ->
            when (effect) {
                is ExternalEffect.NotifyChangingPassword -> {
                    // Hides the keyboard and scrolls the form back to the top once the view model
                    // reports that the change has started.
                    binding.passwordConfirmTextInputEditText.hideKeyboardAndClearFocus()
                    binding.scrollView.fullScroll(View.FOCUS_UP)
                }

                is ExternalEffect.NotifyPasswordInvalid -> {
                    // Marks the password field when the view model rejects it. The text error
                    // itself comes through state in bindState.
                    binding.passwordTextInputLayout.startAnimation(shakeAnimation)
                }
                is ExternalEffect.NotifyConfirmedPasswordInvalid -> {
                    binding.passwordConfirmTextInputLayout.startAnimation(shakeAnimation)
                }
                is ExternalEffect.NotifyErrorWhileSettingNewPassword -> {
                    buildAlertDialog {
                        title(StringR.string.generic_error_title)
                        // The message text comes from the effect itself, not from a string
                        // resource.
                        message(effect.message)
                        primaryButton(StringR.string.OK)
                    }.showIn(this@NewPasswordFragment)
                }

                is ExternalEffect.NotifyResetPasswordSuccess -> {
                    buildAlertDialog {
                        title(StringR.string.passwordResetPasswordChanged)
                        message(StringR.string.passwordResetSuccessConfirmationMessage)
                        primaryButton(StringR.string.OK)
                        // The screen closes only after this dialog is dismissed, so the user sees
                        // the confirmation before CloseAfterSettingNewPassword is dispatched.
                        onDismiss {
                            viewModel.dispatch(Action.CloseAfterSettingNewPassword)
                        }
                    }.showIn(this@NewPasswordFragment)
                }
            }
        }.launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state.onEach { state ->
            binding.passwordTextInputLayout.apply {
                // A null result clears any earlier error on the layout.
                error = state.passwordValidation.getErrorMessageIfInvalidOrNull()
                isEnabled = !state.loading
            }
            binding.passwordConfirmTextInputLayout.apply {
                error = state.confirmedPasswordValidation.getErrorMessageIfInvalidOrNull()
                isEnabled = !state.loading
            }

            // One flag drives all loading UI. For example, loading = true disables both layouts,
            // shows the button as loading and enables the back-press block; loading = false
            // reverses all three.
            binding.loadingButtonView.isLoading = state.loading

            blockingOnBackPressedCallback.isEnabled = state.loading
        }.launchIn(this)
    }
}
