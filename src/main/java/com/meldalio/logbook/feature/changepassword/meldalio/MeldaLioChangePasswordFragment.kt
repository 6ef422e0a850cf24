/*
 * Runs a change-password screen with three password fields and a save button. It forwards every
 * edit and save request to a retained view model and renders what comes back. onCreate injects
 * dependencies, then schedules three collectors that start with the view and are cancelled when it
 * stops. Text and click flows become actions, state emissions toggle inputs and field errors, and
 * one-off external effects shake an invalid field or show a result dialog. NFC tag ignoring is on
 * only between onResume and onPause, and closing goes through the view model only after the
 * success dialog is dismissed.
 */
package com.meldalio.logbook.feature.changepassword.meldalio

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
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import com.meldalio.logbook.common.resources.styles.R as StylesR
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.common.validation.getErrorMessageIfInvalidOrNull
import com.meldalio.logbook.feature.changepassword.ChangePasswordFragmentInjector
import com.meldalio.logbook.feature.changepassword.R
import com.meldalio.logbook.feature.changepassword.databinding.FragmentMeldalioChangePasswordBinding
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordViewModel.Action.ChangePassword
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordViewModel.Action.Close
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordViewModel.Action.NewConfirmedPasswordEntered
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordViewModel.Action.NewPasswordEntered
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordViewModel.Action.OldPasswordEntered
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordViewModel.ExternalEffect.NotifyChangePasswordError
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordViewModel.ExternalEffect.NotifyChangePasswordSuccess
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordViewModel.ExternalEffect.NotifyNewConfirmPasswordInputInvalid
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordViewModel.ExternalEffect.NotifyNewPasswordInputInvalid
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordViewModel.ExternalEffect.NotifyOldPasswordInputInvalid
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
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class MeldaLioChangePasswordFragment : Fragment(R.layout.fragment_meldalio_change_password) {

    /**
     * Delegates to a Destination built from this fragment's class, so callers reach the screen
     * through the companion with typed Args.
     */
    companion object : Destination<Args> by Destination(MeldaLioChangePasswordFragment::class)

    data class Args(
        val onClose: () -> Unit,
    ) : DestinationArgs

    /**
     * Filled in by the injector in onCreate; lateinit throws if onResume or onPause ran first,
     * which the fragment lifecycle order prevents.
     */
    @Inject
    internal lateinit var nfcScanner: NfcScanner

    @Inject
    internal lateinit var viewModel: RetainedViewModel<MeldaLioChangePasswordViewModel>

    /**
     * Backed by the current view, so it is read only from onViewCreated and from collectors that
     * run while the view is started.
     */
    private val binding by viewBinding(FragmentMeldalioChangePasswordBinding::bind)

    /**
     * Lazy because requireContext throws before the fragment is attached; one Animation instance
     * is reused by whichever field fails validation.
     */
    private val shakeAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), StylesR.anim.shake)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection follows the superclass call and precedes the lifecycle block below, so
        // viewModel and nfcScanner are set before any collector or onResume reads them.
        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ChangePasswordFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as ChangePasswordFragmentInjector
        ).inject(this)

        // The block runs each time the view reaches started and is cancelled on stop, so the flows
        // restart after returning to the screen. Each bind call only launches flows into this
        // scope and returns at once, so their order does not affect behaviour.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume so tag ignoring is undone whenever the screen loses the foreground.
        nfcScanner.stopIgnoringNfcTags()
    }

    override fun onResume() {
        super.onResume()
        // Re-enabled on every resume, matching each stop in onPause.
        nfcScanner.startIgnoringNfcTags()
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard of whichever view currently holds focus in the host activity; nothing
        // happens if the fragment has no activity or nothing is focused.
        activity?.currentFocus?.let { it.hideKeyboardAndClearFocus() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The old password field takes focus first, since it is the first input the user fills in.
        binding.oldPasswordEditText.showKeyboardAndRequestFocus()

        // Applies the bottom inset as bottom padding while keeping the existing left, top and
        // right padding.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            with(binding.root) {
                setPadding(paddingLeft, paddingTop, paddingRight, bottom)
            }
        }
    }

    /**
     * Each field sends its whole current text, not a delta, so the view model always holds the
     * latest value of all three inputs.
     */
    private fun CoroutineScope.bindActions() {
        binding.oldPasswordEditText.textChanges()
            .map { OldPasswordEntered(it.toString()) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.newPasswordEditText.textChanges()
            .map { NewPasswordEntered(it.toString()) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.newPasswordConfirmEditText.textChanges()
            .map { NewConfirmedPasswordEntered(it.toString()) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // The throttled save click and the keyboard Done action on the confirm field share one
        // path. Other editor actions are filtered out. The keyboard is hidden before
        // ChangePassword is dispatched.
        merge(
            binding.saveButton.throttledClicks(),
            binding.newPasswordConfirmEditText.editorActionEvents { it.actionId == EditorInfo.IME_ACTION_DONE },
        )
            .onEach { binding.newPasswordConfirmEditText.hideKeyboardAndClearFocus() }
            .map { ChangePassword }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel
            .externalEffects
            .onEach {
                // NotifyOldPasswordInputInvalid is matched by identity, while the other cases are
                // matched by type.
                when (it) {
                    NotifyOldPasswordInputInvalid -> {
                        binding.oldPasswordTextInputLayout
                            .startAnimation(shakeAnimation)
                    }
                    is NotifyNewPasswordInputInvalid -> {
                        binding.newPasswordTextInputLayout
                            .startAnimation(shakeAnimation)
                    }
                    is NotifyNewConfirmPasswordInputInvalid -> {
                        binding.newPasswordConfirmTextInputLayout
                            .startAnimation(shakeAnimation)
                    }
                    is NotifyChangePasswordSuccess ->
                        buildAlertDialog {
                            title(StringsR.string.passwordResetPasswordChanged)
                            message(StringsR.string.passwordResetSuccessConfirmationMessage)
                            primaryButton(StringsR.string.OK)
                            // Close is dispatched only when the success dialog is dismissed, so
                            // the screen stays open until the user acknowledges the change.
                            onDismiss {
                                viewModel.dispatch(Close)
                            }
                        }.showIn(this@MeldaLioChangePasswordFragment)
                    is NotifyChangePasswordError ->
                        buildAlertDialog {
                            // The error text comes straight from the effect. This dialog has no
                            // title and dispatches nothing on dismiss, so the user stays on the
                            // form and can retry.
                            message(it.message)
                            primaryButton(StringsR.string.OK)
                        }.showIn(this@MeldaLioChangePasswordFragment)
                }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel
            .state
            .onEach { state ->
                with(binding) {
                    // While loading is true, all three inputs and the save button are disabled.
                    // This blocks edits and a second ChangePassword until the state clears
                    // loading.
                    oldPasswordEditText.isEnabled = !state.loading
                    // A null result clears the layout's error, so a field that becomes valid loses
                    // its message on the next state.
                    oldPasswordTextInputLayout.error =
                        state.oldPasswordValidation.getErrorMessageIfInvalidOrNull()

                    newPasswordEditText.isEnabled = !state.loading
                    newPasswordTextInputLayout.error =
                        state.newPasswordValidation.getErrorMessageIfInvalidOrNull()

                    newPasswordConfirmEditText.isEnabled = !state.loading
                    newPasswordConfirmTextInputLayout.error =
                        state.newConfirmedPasswordValidation.getErrorMessageIfInvalidOrNull()

                    saveButton.isEnabled = !state.loading

                    // The indicator mirrors the same loading flag that disables the form.
                    loadingIndicator.isLoading = state.loading
                }
            }
            .launchIn(this)
    }
}
