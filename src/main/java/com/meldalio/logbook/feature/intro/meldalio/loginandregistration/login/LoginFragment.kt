/*
 * Runs a login screen where the user enters a password for an email address that is either passed
 * in or loaded, sending input to a retained view model as actions and drawing its state and
 * one-off effects. onCreate injects the view model, then registers the three bindings to run only
 * while the view is started, so all collectors are cancelled on stop and launched again on the
 * next start. Input travels from widgets to dispatched actions. State comes back as text, an
 * error, loading flags and visibility, and external effects become a shake animation, dialogs or
 * keyboard changes.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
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
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.view.touches
import com.meldalio.flowbinding.widget.editorActionEvents
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import com.meldalio.logbook.common.network.factory.BackendId
import com.meldalio.logbook.common.resources.styles.R.anim
import com.meldalio.logbook.common.strings.R.string
import com.meldalio.logbook.common.user.userscope.UserId
import com.meldalio.logbook.common.validation.getErrorMessageIfInvalidOrNull
import com.meldalio.logbook.feature.intro.IntroFragmentInjector
import com.meldalio.logbook.feature.intro.R
import com.meldalio.logbook.feature.intro.databinding.FragmentMeldalioLoginBinding
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.createAndAddBlockingOnBackPressedCallback
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginFragmentViewModel.ExternalEffect
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.showKeyboardWithDelay
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onCancel
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LoginFragment : Fragment(R.layout.fragment_meldalio_login) {

    private val binding by viewBinding(FragmentMeldalioLoginBinding::bind)
    /**
     * Lazy, so requireContext is first called when a shake is needed, after the fragment is
     * attached, and the same animation object is then reused for every shake.
     */
    private val shakeAnimation by lazy { AnimationUtils.loadAnimation(requireContext(), anim.shake) }
    /**
     * Created at construction. bindState sets its isEnabled to state.loading, so it is active only
     * while a login is in progress.
     */
    private val blockingOnBackPressedCallback = createAndAddBlockingOnBackPressedCallback()

    /**
     * Set by the inject call in onCreate. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: RetainedViewModel<LoginFragmentViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(this, IntroFragmentInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as IntroFragmentInjector).inject(this)
        // Each start of the view subscribes all flows again, and each stop cancels them, so
        // binding is only touched while the view exists.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the top and bottom insets become padding. The third value passed in is ignored.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.root.updatePadding(top = top, bottom = bottom)
        }
    }

    private fun CoroutineScope.bindActions() {
        // A touch anywhere in the content layout hides the keyboard and clears focus from the
        // password field.
        binding.contentLayout.touches(false).onEach {
            binding.passwordEditText.hideKeyboardAndClearFocus()
        }.launchIn(this)

        // The back button does not navigate directly. It asks the view model to change the email
        // address.
        binding.backImageButton.throttledClicks()
            .map { LoginFragmentViewModel.Action.ChangeEmailAddress }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // Every edit sends the full current text, not a delta, so the view model always holds the
        // latest password.
        binding.passwordEditText.textChanges()
            .map { LoginFragmentViewModel.Action.PasswordEntered(it.toString()) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // Only the IME Next action on the password field is turned into Login, the same action the
        // loading button sends.
        binding.passwordEditText.editorActionEvents { event -> event.actionId == EditorInfo.IME_ACTION_NEXT }
            .map { LoginFragmentViewModel.Action.Login }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.forgotPasswordButton.throttledClicks()
            .map { LoginFragmentViewModel.Action.ResetPassword }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.loadingButtonView.buttonClicks()
            .map { LoginFragmentViewModel.Action.Login }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        // Each emitted effect is handled once. All dialogs are shown in this fragment.
        viewModel.externalEffects.onEach { effect ->
            when (effect) {
                is ExternalEffect.NotifyPasswordInputInvalid -> binding.passwordTextInputLayout.startAnimation(shakeAnimation)
                is ExternalEffect.NotifyPasswordIncorrect -> buildAlertDialog {
                    message(string.loginErrorMessage)
                    primaryButton(string.OK)
                    // When the incorrect-password dialog is dismissed, focus and the keyboard go
                    // back to the password field so the user can retype.
                    onDismiss { binding.passwordEditText.showKeyboardAndRequestFocus() }
                }.showIn(this@LoginFragment)
                is ExternalEffect.NotifyLoggingIn -> { binding.passwordEditText.hideKeyboardAndClearFocus(); binding.scrollView.fullScroll(View.FOCUS_UP) }
                is ExternalEffect.NotifyOffline -> buildAlertDialog {
                    title(string.generic_offline_error_title)
                    message(string.generic_offline_error_text)
                    primaryButton(string.OK)
                    onDismiss { binding.passwordEditText.showKeyboardAndRequestFocus() }
                }.showIn(this@LoginFragment)
                is ExternalEffect.NotifyEmailLoadingError -> buildAlertDialog {
                    title(string.generic_error_title)
                    // Retry dispatches LoadEmailFromUserId again. Cancelling calls the onCancel
                    // callback carried by the effect itself.
                    primaryButton(string.Retry, action = { viewModel.dispatch(LoginFragmentViewModel.Action.LoadEmailFromUserId) })
                    onCancel {
                        effect.onCancel()
                    }
                }.showIn(this@LoginFragment)
            }
        }.launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Renders every emitted state. While loading, the password layout is disabled and the
        // loading button shows progress.
        viewModel.state.onEach { state ->
            binding.emailAddress.text = state.emailAddress
            // A valid password gives null here, which clears any error shown on the layout.
            binding.passwordTextInputLayout.error = state.passwordValidation.getErrorMessageIfInvalidOrNull()
            binding.passwordTextInputLayout.isEnabled = !state.loading
            binding.loadingButtonView.isLoading = state.loading
            blockingOnBackPressedCallback.isEnabled = state.loading
        }.launchIn(this)

        // Reacts only when emailAddressLoading flips, so each keystroke's new state does not hide
        // or show the form again or reopen the keyboard.
        viewModel.state
            .map { it.emailAddressLoading }
            .distinctUntilChanged()
            .onEach { emailAddressLoading ->
                binding.emailLoadingIndicator.isLoading = emailAddressLoading

                // While the email is loading, the whole form is hidden and only the loading
                // indicator stays visible.
                if (emailAddressLoading) {
                    binding.subtitleTextView.visibility = View.GONE
                    binding.emailAddress.visibility = View.GONE
                    binding.passwordTextInputLayout.visibility = View.GONE
                    binding.forgotPasswordButton.visibility = View.GONE
                    binding.loadingButtonView.visibility = View.GONE
                } else {
                    // Show the login form once the loading indicator's animation has ended.
                    binding.emailLoadingIndicator.onAnimationEnd {
                        binding.apply {
                            subtitleTextView.visibility = View.VISIBLE
                            emailAddress.visibility = View.VISIBLE
                            passwordTextInputLayout.visibility = View.VISIBLE
                            forgotPasswordButton.visibility = View.VISIBLE
                            loadingButtonView.visibility = View.VISIBLE
                        }
                        // The keyboard opens only after the form fields are visible, because the
                        // password field could not take focus while GONE.
                        showKeyboardWithDelay(binding.passwordEditText)
                    }
                }
            }.launchIn(this)
    }

    /**
     * Carries the starting email or user id and the callbacks the flow uses after authentication,
     * password reset, changing the email, or cancelling an email loading error.
     */
    data class Args(
        val emailAddress: String?,
        val userId: UserId? = null,
        val backendId: BackendId? = null,
        val onAuthenticated: () -> Unit,
        val onResetPassword: (emailAddress: String) -> Unit,
        val onChangeEmailAddress: () -> Unit,
        val onEmailLoadingErrorCancelled: () -> Unit,
    ) : DestinationArgs {

        init {
            // For example, Args(emailAddress = null, userId = null, ...) throws
            // IllegalArgumentException on construction, because no email could be shown or loaded.
            require(emailAddress != null || userId != null) { "Either emailAddress or userId must not be null." }
        }
    }

    /**
     * The companion is this screen's Destination and delegates to one built for
     * LoginFragment::class.
     */
    companion object : Destination<Args> by Destination(LoginFragment::class)
}
