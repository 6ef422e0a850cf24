/*
 * Shows the sign-up step of the intro flow, where the user sets a password and accepts consent
 * documents before the activity's view model signs them up. onCreate injects dependencies and
 * registers three coroutine bindings. bindActions turns widget events into SignUpViewModel
 * actions. bindState renders each SignUpViewModel state. bindExternalEffects shows a retry
 * snackbar when consents fail to load. onViewCreated seeds the shared user input with the email
 * argument and builds the password coordinator. onNextClicked then checks connectivity and
 * validation before calling signUp, or shakes the invalid fields.
 */
package com.meldalio.logbook.intro

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.meldalio.android.track.Track
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.widget.editorActionEvents
import com.meldalio.logbook.R
import com.meldalio.logbook.common.consent.android.ConsentItemsLayout
import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.network.factory.BackendNameFormatter
import com.meldalio.logbook.coordinator.CompanionCoordinatorFactory
import com.meldalio.logbook.coordinator.CompanionEditTextCoordinator
import com.meldalio.logbook.databinding.FragmentIntroSignupBinding
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionActivity
import com.meldalio.logbook.objectgraph.FragmentViewComponent
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.snackbar.action
import com.meldalio.ui.components.snackbar.indefiniteSnackbar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SignUpIntroFragment : Fragment(R.layout.fragment_intro_signup), IntroStep {

    @Inject internal lateinit var backendNameFormatter: BackendNameFormatter

    /**
     * Assigned in onViewCreated; validateInput and showInvalidInputs read it, so they must not run
     * before the view exists.
     */
    private lateinit var coordinator: CompanionEditTextCoordinator

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<SignUpViewModel>
    /**
     * Read through the retained holder on every access rather than cached in this fragment.
     */
    internal val viewModel get() = retainedViewModel.get()

    /**
     * The hosting activity must be an IntroActivity, or the cast throws; requireActivity also
     * throws when the fragment is detached.
     */
    private val mainViewModel: IIntroViewModel
        get() = (requireActivity() as IntroActivity).viewModel

    private val introLoadingIndicator: IntroLoadingIndicator
        get() = requireActivity() as IntroLoadingIndicator

    private val binding by viewBinding(FragmentIntroSignupBinding::bind)
    /**
     * Kept so bindState can dismiss the offline snackbar once loading restarts; null while none is
     * shown.
     */
    private var offlineErrorSnackbar: Snackbar? = null

    /**
     * Lazy, so the context is read only on first use, after attach; one Animation instance is
     * shared by every view that shakes.
     */
    private val shakeAnimation by lazy { AnimationUtils.loadAnimation(context, R.anim.shake) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                FragmentViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as FragmentViewComponent).inject(this)

        // Injection above must finish first, because these bindings read viewModel and
        // backendNameFormatter.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Track.Session.login()

        // Stays null when the fragment was created without arguments or without the EXTRA_EMAIL
        // key.
        mainViewModel.userInput.emailAddress = arguments?.getString(EXTRA_EMAIL, null)

        // validateInput is passed as the callback; it clears the password error once the
        // coordinator reports valid.
        coordinator = CompanionCoordinatorFactory.createUserPasswordCreationCoordinator(
            binding.passwordEditText,
            mainViewModel.userInput
        ) { validateInput() }

        binding.passwordEditText.requestFocus()
    }

    private fun CoroutineScope.bindActions() {
        // Only the keyboard's Done action submits; other editor actions are filtered out.
        binding.passwordEditText.editorActionEvents { it.actionId == EditorInfo.IME_ACTION_DONE }
            .onEach { onNextClicked() }
            .launchIn(this)

        binding.dataStorageContainerLinearLayout.throttledClicks()
            .onEach {
                val intent = Intent(requireContext(), BackendSelectionActivity::class.java)
                startActivity(intent, null)
            }
            .launchIn(this)

        // Keeps currentState.requiredConsentsAccepted in step with the checkboxes, which
        // validateInput depends on.
        binding.consentsLayout.acceptedConsentsChanges()
            .map { SignUpViewModel.Action.ConsentsAccepted(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // Fills the password and ticks only the required consent items; optional items keep their
        // current state.
        binding.defaultPasswordButton.throttledClicks()
            .onEach {
                binding.passwordEditText.setText(defaultUserPassword)
                // With no consent requirements loaded this is empty, so no item is ticked.
                val requiredDocuments = viewModel.currentState.consentRequirements?.requiredDocuments ?: emptyList()
                binding.consentsLayout.items
                    .filter { it.document in requiredDocuments }
                    .forEach { it.view.isAccepted = true }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach { state ->
                with(binding) {
                    defaultPasswordButton.isVisible = state.defaultPasswordButtonVisible
                    selectedDataStorageTextView.text = backendNameFormatter.format(state.selectedBackend)
                    introLoadingIndicator.showLoading(state.loading, true)
                    // Rebuilt on every state emission; null requirements yield empty required and
                    // optional lists.
                    consentsLayout.initialize(
                        state.consentRequirements?.requiredDocuments ?: emptyList(),
                        state.consentRequirements?.optionalDocuments ?: emptyList(),
                        state.acceptedConsentDocumentIds,
                        { viewModel.dispatch(SignUpViewModel.Action.ShowConsentDocumentSummary(it)) }
                    )
                }

                // A new load, such as the one started by the snackbar's retry, removes the stale
                // offline error.
                if (state.loading) {
                    offlineErrorSnackbar?.dismiss()
                    offlineErrorSnackbar = null
                }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach {
                // Only the consent-loading failure is handled; any other effect is ignored here.
                if (it == SignUpViewModel.ExternalEffect.NotifyConsentLoadingFailed) {
                    showOfflineErrorSnackbar()
                }
            }
            .launchIn(this)
    }


    private fun showOfflineErrorSnackbar() {
        binding.coordinatorLayout.indefiniteSnackbar(R.string.generic_offline_error_title) {
            // Stored from inside the builder so bindState can later dismiss this instance.
            offlineErrorSnackbar = this
            action(R.string.noInternetConnectionErrorTryAgain) { viewModel.dispatch(SignUpViewModel.Action.LoadConsents) }
        }
    }

    override fun onNextClicked() {
        // Connectivity is checked first; when offline, only the dialog appears, with no validation
        // or shaking.
        if (!viewModel.currentState.isConnected()) {
            buildAlertDialog {
                message(R.string.loginErrorNetworkMessage)
                primaryButton(R.string.OK)
            }.showIn(this)
            return
        }
        if (validateInput()) {
            activity?.currentFocus?.hideKeyboardAndClearFocus()
            // Accepted consents are read from the layout's views, not from the view model state.
            mainViewModel.signUp(binding.consentsLayout.getAcceptedConsents())
        } else {
            showInvalidInputs()
        }
    }

    private fun validateInput(): Boolean {
        // The error is only cleared here and never set; showInvalidInputs sets it. So after a
        // failed submit, typing until the coordinator is valid removes the message.
        if (coordinator.isValid) {
            binding.passwordTextInputLayout.error = null
        }
        // Both must hold: a valid password with one required consent unticked still returns false.
        return coordinator.isValid && viewModel.currentState.requiredConsentsAccepted
    }

    /**
     * Returns the ids of every ticked item, required and optional alike.
     */
    private fun ConsentItemsLayout.getAcceptedConsents(): List<ConsentDocumentId> = items
        .filter { it.view.isAccepted }
        .map { it.document.id }

    private fun showInvalidInputs() {
        val requiredDocuments = viewModel.currentState.consentRequirements?.requiredDocuments ?: emptyList()
        // Shakes only the required documents that are still unticked; optional items never shake.
        binding.consentsLayout.items.forEach { (view, document) ->
            if (document in requiredDocuments && !view.isAccepted) {
                view.startAnimation(shakeAnimation)
            }
        }
        // A consent-only failure shakes the consents without any password error text.
        if (!coordinator.isValid) {
            binding.passwordTextInputLayout.apply {
                error = resources.getString(R.string.rdcp_set_password_form_error_length)
                startAnimation(shakeAnimation)
            }
        }
    }

    companion object {

        const val TAG = "SignUpIntroFragment"
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"

        /**
         * The email is stored in the arguments so onViewCreated can copy it into the shared user
         * input.
         */
        fun newInstance(email: String): SignUpIntroFragment =
            SignUpIntroFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_EMAIL, email)
                }
            }
    }
}
