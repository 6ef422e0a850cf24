/*
 * Shows a forced sign-in screen where the user types an email and password, or picks an
 * alternative account sign-in or logout. Text edits, keyboard actions and button taps become
 * view-model actions, while view-model state and one-off effects are drawn back onto the views.
 * onCreate injects the retained view model first, then registers one block that starts the action,
 * state and effect collectors each time the view starts and cancels them when it stops.
 * onViewCreated pre-fills the email from the current state and puts focus on the password field.
 */
package com.meldalio.logbook.feature.forcelogin.meldalio

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import com.meldalio.flowbinding.widget.editorActionEvents
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import com.meldalio.logbook.common.validation.getErrorMessageIfInvalidOrNull
import com.meldalio.logbook.feature.forcelogin.ForceLoginInjector
import com.meldalio.logbook.feature.forcelogin.R
import com.meldalio.logbook.feature.forcelogin.databinding.FragmentMeldalioForceLoginBinding
import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginViewModel.Action
import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginViewModel.ExternalEffect
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class MeldaLioForceLoginFragment : Fragment(R.layout.fragment_meldalio_force_login) {

    /**
     * Navigation arguments holding the three outcome callbacks that a caller supplies when opening
     * this destination.
     */
    data class Args(
        val onAuthenticated: () -> Unit,
        val onSignInWithAccuChekAccount: () -> Unit,
        val onLogout: () -> Unit,
    ) : DestinationArgs

    /**
     * The companion delegates Destination to an instance built from this class, so callers
     * navigate through MeldaLioForceLoginFragment with an Args value.
     */
    companion object : Destination<Args> by Destination(MeldaLioForceLoginFragment::class)

    // region Injection
    @Inject
    internal lateinit var viewModel: RetainedViewModel<MeldaLioForceLoginViewModel>
    // endregion

    // region Views
    private val binding: FragmentMeldalioForceLoginBinding by viewBinding(FragmentMeldalioForceLoginBinding::bind)

    /**
     * Lazy because requireContext() throws before the fragment is attached; the animation is then
     * loaded once and reused for every invalid-email shake.
     */
    private val shakeAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), com.meldalio.logbook.common.resources.styles.R.anim.shake)
    }
    // endregion

    // region Fragment Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything reads viewModel, so the bindings registered below always
        // find it set.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ForceLoginInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as ForceLoginInjector
            ).inject(this)

        // Registered once per fragment instance, but the three collectors are relaunched on every
        // view start and cancelled on stop, so no view is touched while stopped.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions(this)
            bindState(this)
            bindExternalEffects(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The email is set once from the state's current value, so an address already held by the
        // retained view model reappears after the view is recreated.
        binding.emailEditText.setText(viewModel.state.value.emailAddress)
        binding.passwordEditText.showKeyboardAndRequestFocus()
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.root.updatePadding(top = top, bottom = bottom)
        }
    }
    // endregion

    // region View Model
    private fun bindActions(scope: CoroutineScope) {
        // Every change dispatches the whole current text rather than a delta, so the view model
        // always holds the field's full latest content.
        binding.emailEditText.textChanges()
            .map { Action.EmailAddressEntered(it.toString()) }
            .onEach { action -> viewModel.dispatch(action) }
            .launchIn(scope)

        // Handled the same way as email, so the password validity read in bindState follows each
        // keystroke.
        binding.passwordEditText.textChanges()
            .map { Action.PasswordEntered(it.toString()) }
            .onEach { action -> viewModel.dispatch(action) }
            .launchIn(scope)

        // Login is triggered by the keyboard "done" action or by the login button
        merge(
            binding.passwordEditText.editorActionEvents { event -> event.actionId == EditorInfo.IME_ACTION_DONE },
            binding.loginButton.throttledClicks(),
        )
            .onEach { hideKeyboardAndClearFocus() }
            .map { Action.Login }
            .onEach { action -> viewModel.dispatch(action) }
            .launchIn(scope)

        // Follows the login pattern: the keyboard is dismissed before the action is dispatched.
        binding.accuChekAccountLoginButton.throttledClicks()
            .onEach { hideKeyboardAndClearFocus() }
            .map { Action.LoginWithAccuChekAccount }
            .onEach { action -> viewModel.dispatch(action) }
            .launchIn(scope)

        // Dispatches Logout with no confirmation here; any follow-up is left to the view model.
        binding.logoutButton.throttledClicks()
            .onEach { hideKeyboardAndClearFocus() }
            .map { Action.Logout }
            .onEach { action -> viewModel.dispatch(action) }
            .launchIn(scope)
    }

    private fun bindExternalEffects(scope: CoroutineScope) {
        // The when handles both effect types: an invalid email shakes the email layout, and a
        // login error opens an alert with the effect's title, message and an OK button.
        viewModel.externalEffects.onEach { externalEffect ->
            when (externalEffect) {
                is ExternalEffect.NotifyEmailInputInvalid ->
                    binding.emailTextInputLayout.startAnimation(shakeAnimation)

                is ExternalEffect.NotifyLoginError ->
                    buildAlertDialog {
                        title(externalEffect.title)
                        message(externalEffect.message)
                        primaryButton(com.meldalio.logbook.common.strings.R.string.OK)
                    }
                        .showIn(this@MeldaLioForceLoginFragment)
            }
        }.launchIn(scope)
    }

    private fun bindState(scope: CoroutineScope) {
        // Each emission rewrites every bound view, so no view keeps a value from an earlier state.
        viewModel.state.onEach { state ->
            binding.infoTextView.setText(state.infoText)
            // While loading, both inputs and the logout button are disabled, so nothing new can be
            // typed or dispatched mid-request.
            binding.emailEditText.isEnabled = !state.loading
            binding.emailTextInputLayout.error = state.emailAddressValidation.getErrorMessageIfInvalidOrNull()
            binding.passwordEditText.isEnabled = !state.loading
            // Login needs both conditions, e.g. loading=false with passwordValidation.valid=false
            // leaves the button disabled, as does loading=true with a valid password.
            binding.loginButton.isEnabled = !state.loading && state.passwordValidation.valid
            binding.accuChekAccountLoginInfoTextView.isVisible = state.accuChekAccountLoginVisible
            // The info text and its button are shown or hidden together from the same flag.
            binding.accuChekAccountLoginButton.isGone = !state.accuChekAccountLoginVisible
            binding.logoutButton.isEnabled = !state.loading
            binding.loadingIndicator.isLoading = state.loading
        }.launchIn(scope)
    }
    // endregion

    private fun hideKeyboardAndClearFocus() {
        // Only a field that currently has focus is cleared, so calling this with neither field
        // focused does nothing.
        if (binding.emailEditText.hasFocus()) binding.emailEditText.hideKeyboardAndClearFocus()
        if (binding.passwordEditText.hasFocus()) binding.passwordEditText.hideKeyboardAndClearFocus()
    }
}
