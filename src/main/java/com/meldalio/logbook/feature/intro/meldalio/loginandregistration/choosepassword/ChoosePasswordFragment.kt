/*
 * Shows the password and consent step of account registration. Taps, text edits and keyboard
 * actions on the layout's widgets become view-model actions, each state emission is drawn back
 * onto the views, and one-off effects trigger shakes, scrolling and dialogs. onCreate injects the
 * view model first and then registers a block that wires actions, state and effects while the view
 * is started; stopping the view cancels that block. onViewCreated does the per-view setup: insets,
 * keyboard and button label. Args declares the email address, optional registration token and
 * callbacks for this destination.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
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
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.resources.styles.R.anim
import com.meldalio.logbook.common.strings.R.string
import com.meldalio.logbook.common.validation.getErrorMessageIfInvalidOrNull
import com.meldalio.logbook.feature.intro.IntroFragmentInjector
import com.meldalio.logbook.feature.intro.R
import com.meldalio.logbook.feature.intro.databinding.FragmentMeldalioChoosePasswordBinding
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordFragmentViewModel.Action
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordFragmentViewModel.ExternalEffect
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.createAndAddBlockingOnBackPressedCallback
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.showKeyboardWithDelay
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ChoosePasswordFragment : Fragment(R.layout.fragment_meldalio_choose_password) {

    /**
     * Set by IntroFragmentInjector in onCreate before any binding reads it.
     */
    internal lateinit var viewModel: RetainedViewModel<ChoosePasswordFragmentViewModel>

    private val binding by viewBinding { FragmentMeldalioChoosePasswordBinding.bind(it) }

    /**
     * Lazy because requireContext only works once the fragment is attached; the one Animation
     * instance is reused by every shake in bindExternalEffects.
     */
    private val shakeAnimation by lazy { AnimationUtils.loadAnimation(requireContext(), anim.shake) }

    /**
     * Created at construction; bindState keeps its isEnabled equal to state.loading, so back
     * presses are held only while loading.
     */
    private val blockingOnBackPressedCallback = createAndAddBlockingOnBackPressedCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(this, IntroFragmentInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null),
            ) as IntroFragmentInjector
        ).inject(this)

        // The block's coroutines are cancelled when the view stops, so all bindings are rebuilt on
        // each start.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions(this)
            bindState(this)
            bindExternalEffects(this)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the inset values as vertical padding only and keeps the existing left and right
        // padding.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.root.setPadding(
                binding.root.paddingLeft,
                top,
                binding.root.paddingRight,
                bottom,
            )
        }

        showKeyboardWithDelay(binding.passwordEditText)

        // The button label is set in code here rather than coming from the layout.
        binding.loadingButtonView.buttonText = getString(string.introButtonLabelCreateAccount)
    }

    private fun bindActions(scope: CoroutineScope) {
        // Any touch on the content area dismisses the keyboard and removes focus from the password
        // field.
        binding.contentLayout.touches(false)
            .onEach {
                binding.passwordEditText.hideKeyboardAndClearFocus()
            }.launchIn(scope)

        // The back button does not pop the screen; it asks the view model to change the email
        // address.
        binding.backImageButton.throttledClicks()
            .map { Action.ChangeEmailAddress }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)

        // Each change sends the whole current text, so typing "ab" dispatches
        // PasswordEntered("a"), then PasswordEntered("ab").
        binding.passwordEditText.textChanges()
            .map { Action.PasswordEntered(it.toString()) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)

        // Only IME_ACTION_DONE events pass the filter; the keyboard is hidden before SignUp is
        // dispatched.
        binding.passwordEditText.editorActionEvents { event -> event.actionId == EditorInfo.IME_ACTION_DONE }
            .onEach {
                binding.passwordEditText.hideKeyboardAndClearFocus()
            }
            .map {
                Action.SignUp
            }.onEach { viewModel.dispatch(it) }
            .launchIn(scope)

        // Fills in DEFAULT_DEBUG_PASSWORD. If any required consent is still missing, it also ticks
        // the required consent views, using the state snapshot read at click time.
        binding.defaultPasswordButton.throttledClicks()
            .onEach {
                binding.passwordEditText.setText(DEFAULT_DEBUG_PASSWORD)
                binding.passwordEditText.hideKeyboardAndClearFocus()
                // The check only asks whether something is missing; when true, every required
                // document's view is ticked, including ones already accepted.
                if (viewModel.state.value.missingRequiredConsents.isNotEmpty()) {
                    val requiredDocuments =
                        viewModel.state.value.consentRequirements?.requiredDocuments
                            ?: emptyList()
                    // Items destructure to (view, document). Optional documents are left
                    // unchanged, and a null consentRequirements gives an empty list, so nothing is
                    // ticked.
                    binding.consentsLayout.items
                        .filter { requiredDocuments.contains(it.document) }
                        .forEach { (consentView, _) -> consentView.isAccepted = true }
                }
            }
            .launchIn(scope)

        binding.consentsLayout.acceptedConsentsChanges()
            .map { Action.ConsentsAccepted(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)

        binding.dataStorageContainerLinearLayout.throttledClicks()
            .map { Action.SelectBackend }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)

        // Same SignUp action as the keyboard Done key, so both paths reach one handler in the view
        // model.
        binding.loadingButtonView.buttonClicks()
            .map { Action.SignUp }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)
    }

    private fun bindExternalEffects(scope: CoroutineScope) {
        // Each effect is handled once as it arrives. Unlike state, effects are not replayed into
        // the views.
        viewModel.externalEffects
            .onEach { effect ->
                when (effect) {
                    is ExternalEffect.NotifyConsentsNotAccepted -> {
                        // Focus is cleared and the screen scrolls to the consents only when the
                        // password is valid; otherwise focus and scroll stay as they are.
                        if (viewModel.state.value.passwordValidation.valid) {
                            binding.passwordEditText.hideKeyboardAndClearFocus()
                            binding.scrollView.smoothScrollTo(0, binding.consentsLayout.top)
                        }

                        // Only the views whose document is in notAcceptedConsents shake. With two
                        // required documents and one accepted, just the other one moves.
                        binding.consentsLayout.items.forEach {
                            val (changeView, document) = it
                            if (effect.notAcceptedConsents.contains(document)) {
                                changeView.startAnimation(shakeAnimation)
                            }
                        }
                    }

                    is ExternalEffect.NotifyOffline -> {
                        // Offline dialog: the primary button runs the retryAction the effect
                        // carries, and the secondary button is given no handler.
                        buildAlertDialog {
                            message(string.loginErrorNetworkMessage)
                            primaryButton(string.tryAgain) {
                                effect.retryAction()
                            }
                            secondaryButton(string.Cancel)
                        }.showIn(this)
                    }

                    is ExternalEffect.NotifyPasswordInvalid -> {
                        // Shakes the whole input layout, not only the text field.
                        binding.passwordTextInputLayout.startAnimation(shakeAnimation)
                    }

                    is ExternalEffect.NotifyPasswordValid -> {
                        binding.passwordEditText.hideKeyboardAndClearFocus()
                    }

                    is ExternalEffect.NotifySigningUp -> {
                        binding.passwordEditText.hideKeyboardAndClearFocus()
                        // Scrolls back to the top once sign-up starts.
                        binding.scrollView.fullScroll(View.FOCUS_UP)
                    }

                    is ExternalEffect.NotifyError -> {
                        // Generic error dialog with the message taken from the effect.
                        buildAlertDialog {
                            title(string.generic_error_title)
                            message(effect.message)
                            primaryButton(string.OK)
                        }.showIn(this)
                    }
                }
            }.launchIn(scope)
    }

    private fun bindState(scope: CoroutineScope) {
        // Every emission redraws all bound views from the full state, so each view reflects only
        // the latest state.
        viewModel.state
            .onEach { state ->
                binding.dataStorageContainerLinearLayout.isVisible = state.dataStorageLocationVisible
                binding.defaultPasswordButton.isVisible = state.defaultPasswordButtonVisible
                binding.selectedDataStorageTextView.text = state.selectedBackendName
                // A valid password yields null here, which clears any error shown earlier.
                binding.passwordTextInputLayout.error = state.passwordValidation.getErrorMessageIfInvalidOrNull()
                // While loading, the password field, consents and storage row are all disabled,
                // and the button shows its loading state.
                binding.passwordTextInputLayout.isEnabled = !state.loading
                // Rebuilt on every emission from the current required and optional lists plus the
                // accepted IDs. Tapping a document dispatches ShowConsentDocumentSummary for it.
                binding.consentsLayout.initialize(
                    state.consentRequirements?.requiredDocuments ?: emptyList(),
                    state.consentRequirements?.optionalDocuments ?: emptyList(),
                    state.acceptedConsentDocumentIds,
                ) { document ->
                    viewModel.dispatch(Action.ShowConsentDocumentSummary(document))
                }
                binding.consentsLayout.isEnabled = !state.loading
                binding.dataStorageContainerLinearLayout.isEnabled = !state.loading
                binding.loadingButtonView.isLoading = state.loading
                // Back presses are held only while loading; otherwise the callback is disabled and
                // back works as normal.
                blockingOnBackPressedCallback.isEnabled = state.loading
            }
            .launchIn(scope)
    }

    /**
     * Navigation arguments. registrationToken may be null, and the callbacks are declared for
     * sign-up done, backend choice, email change and document summary.
     */
    data class Args(
        val emailAddress: String,
        val registrationToken: String?,
        val onSignedUp: () -> Unit,
        val onChooseBackend: () -> Unit,
        val onChangeEmailAddress: () -> Unit,
        val onShowConsentDocumentSummary: (document: ConsentDocument) -> Unit,
    ) : DestinationArgs

    /**
     * Delegates Destination to an instance built from this fragment's class, so the fragment is
     * reached through its companion with typed Args.
     */
    companion object : Destination<Args> by Destination(ChoosePasswordFragment::class)
}
