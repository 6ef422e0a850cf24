/*
 * Shows the screen where a user types the verification code for a password reset and sends each
 * input to a retained view model. The view model is injected in onCreate. Inside the launch block,
 * three bind functions share one coroutine scope. User input is mapped to Actions, each state
 * emission is drawn onto the views, and one-off external effects play a shake animation or show an
 * error dialog. Args carries the email address and two callbacks, and the companion object exposes
 * the fragment as a navigation Destination.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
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
import com.meldalio.flowbinding.widget.editorActionEvents
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.validation.getErrorMessageIfInvalidOrNull
import com.meldalio.logbook.feature.intro.IntroFragmentInjector
import com.meldalio.logbook.feature.intro.R
import com.meldalio.logbook.feature.intro.databinding.FragmentMeldalioResetPasswordCodeBinding
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.createAndAddBlockingOnBackPressedCallback
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeFragmentViewModel.Action
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeFragmentViewModel.ExternalEffect
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.showKeyboardWithDelay
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.resources.styles.R as StylesR
import com.meldalio.logbook.common.strings.R as StringsR

class ResetPasswordCodeFragment :
    Fragment(R.layout.fragment_meldalio_reset_password_code) {

    /**
     * Filled by the injector in onCreate, before the launch block is registered; any use of it
     * earlier throws because the property is lateinit.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<ResetPasswordCodeFragmentViewModel>

    private val binding by viewBinding(FragmentMeldalioResetPasswordCodeBinding::bind)

    /**
     * Lazy, so requireContext runs only on the first invalid-code effect, when the fragment is
     * attached; the same Animation object is then reused for every later shake.
     */
    private val shakeAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), StylesR.anim.shake)
    }

    /**
     * Created when the fragment is constructed; bindState switches it on only while state.loading
     * is true, and off again once loading ends.
     */
    private val blockingOnBackPressedCallback = createAndAddBlockingOnBackPressedCallback()

    /**
     * All four input streams are launched in the given scope, so they are cancelled together when
     * that scope ends.
     */
    private fun bindActions(scope: CoroutineScope) = with(binding) {
        backImageButton.throttledClicks()
            .map { Action.Cancel }
            .onEach(viewModel::dispatch)
            .launchIn(scope)

        // Every text edit is dispatched as the full current text, not only when the user confirms.
        verificationCodeTextInputEditText.textChanges()
            .map { Action.CodeEntered(it.toString()) }
            .onEach(viewModel::dispatch)
            .launchIn(scope)

        // Only IME_ACTION_DONE events get through the filter. The keyboard is hidden and focus
        // cleared first, then the same VerifyCode action as the button is dispatched.
        verificationCodeTextInputEditText.editorActionEvents { it.actionId == EditorInfo.IME_ACTION_DONE }
            .onEach { verificationCodeTextInputEditText.hideKeyboardAndClearFocus() }
            .map { Action.VerifyCode }
            .onEach(viewModel::dispatch)
            .launchIn(scope)

        loadingButtonView.buttonClicks().map { Action.VerifyCode }
            .onEach(viewModel::dispatch)
            .launchIn(scope)
    }

    private fun bindExternalEffects(scope: CoroutineScope) {
        viewModel.externalEffects
            .onEach { effect ->
                when (effect) {
                    is ExternalEffect.NotifyCodeInputInvalid -> {
                        // The shake is played on the input layout as feedback for a rejected code;
                        // the view model decides when this happens.
                        binding.verificationCodeTextInputLayout.startAnimation(shakeAnimation)
                    }
                    is ExternalEffect.NotifyError -> {
                        buildAlertDialog {
                            title(StringsR.string.generic_error_title)
                            message(effect.message)
                            primaryButton(StringsR.string.OK)

                            // When the flag is set, dismissing the dialog dispatches Cancel, just
                            // as the back button does. Without the flag, the dialog simply closes
                            // and the user stays on this screen.
                            if (effect.cancelResetPasswordAfterNotification) {
                                onDismiss {
                                    viewModel.dispatch(Action.Cancel)
                                }
                            }
                        }.showIn(this)
                    }
                }
            }
            .launchIn(scope)
    }

    /**
     * Each emission rewrites every bound view, so the screen always matches the latest state and
     * does not depend on earlier emissions.
     */
    private fun bindState(scope: CoroutineScope) = with(binding) {
        viewModel.state
            .onEach { state ->
                emailTextView.setText(state.emailAddress)

                // A null message clears the layout's error, so a valid code removes any earlier
                // error text.
                verificationCodeTextInputLayout.error = state.codeValidation.getErrorMessageIfInvalidOrNull()
                // The input is disabled while loading, so the code cannot be edited while a
                // verification is running.
                verificationCodeTextInputLayout.isEnabled = !state.loading

                loadingButtonView.isLoading = state.loading

                blockingOnBackPressedCallback.isEnabled = state.loading
            }
            .launchIn(scope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(this, IntroFragmentInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as IntroFragmentInjector).inject(this)
        // The block receives a CoroutineScope, and it passes that same scope to all three bind
        // functions.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions(this)
            bindState(this)
            bindExternalEffects(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System bar insets are applied as top and bottom padding, while the existing left and
        // right padding is kept.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.root.setPadding(binding.root.paddingLeft, top, binding.root.paddingRight, bottom)
        }

        showKeyboardWithDelay(binding.verificationCodeTextInputEditText)
    }

    /**
     * Navigation arguments: the email address to display, plus a callback that takes a String and
     * a cancel callback.
     */
    data class Args(
        val emailAddress: String,
        val onCodeVerified: (String) -> Unit,
        val onCancel: () -> Unit,
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(ResetPasswordCodeFragment::class)
}
