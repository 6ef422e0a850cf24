/*
 * Lets the user fill in a test account form and create the account through the view model,
 * reporting the outcome. onCreate injects the retained view model and registers the three bind
 * methods, which feed edit-text changes and button clicks in as actions, render each emitted state
 * back into the form, and react to one-off effects. onViewCreated sets up the toolbar and moves
 * focus to the initials field after a short delay. Every flow collector is launched into the scope
 * that the lifecycle helper hands to the bind methods, so they all stop together.
 */
package com.meldalio.logbook.feature.intro.rochediabetes.testaccount

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.getSystemService
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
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
import com.meldalio.logbook.feature.intro.IntroFragmentInjector
import com.meldalio.logbook.feature.intro.R
import com.meldalio.logbook.feature.intro.databinding.FragmentCreateRocheTestAccountBinding
import com.meldalio.logbook.feature.intro.rochediabetes.testaccount.CreateRocheTestAccountViewModel.Action.Cancel
import com.meldalio.logbook.feature.intro.rochediabetes.testaccount.CreateRocheTestAccountViewModel.Action.CreateAccount
import com.meldalio.logbook.feature.intro.rochediabetes.testaccount.CreateRocheTestAccountViewModel.Action.EmailEntered
import com.meldalio.logbook.feature.intro.rochediabetes.testaccount.CreateRocheTestAccountViewModel.Action.FirstNameEntered
import com.meldalio.logbook.feature.intro.rochediabetes.testaccount.CreateRocheTestAccountViewModel.Action.InitialsEntered
import com.meldalio.logbook.feature.intro.rochediabetes.testaccount.CreateRocheTestAccountViewModel.Action.LastNameEntered
import com.meldalio.logbook.feature.intro.rochediabetes.testaccount.CreateRocheTestAccountViewModel.Action.PasswordEntered
import com.meldalio.logbook.feature.intro.rochediabetes.testaccount.CreateRocheTestAccountViewModel.ExternalEffect.AccountCreated
import com.meldalio.logbook.feature.intro.rochediabetes.testaccount.CreateRocheTestAccountViewModel.ExternalEffect.AccountCreationFailed
import com.meldalio.ui.components.toast.toast
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CreateRocheTestAccountFragment :
    Fragment(R.layout.fragment_create_roche_test_account)
{

    /**
     * Set only by inject in onCreate; reading it before that throws, so every use happens after
     * injection.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<CreateRocheTestAccountViewModel>

    /**
     * Binds lazily to the inflated layout, so it is only valid between onViewCreated and the
     * destruction of the view.
     */
    private val binding by viewBinding(FragmentCreateRocheTestAccountBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The injector is looked up for this fragment under the default id and cast; the cast
        // fails if a different injector type is registered.
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                IntroFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as IntroFragmentInjector).inject(this)

        // Actions are bound before state and effects, each method only launching collectors into
        // the same scope and then returning at once.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    /**
     * Clicking the toolbar close icon dispatches Cancel instead of acting on the fragment
     * directly, leaving navigation to the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.adjustToolbar(
                toolbarData = ToolbarData(
                    backgroundColor = R.color.mylight,
                    navigationIcon = ToolbarData.NavigationIcon.Close(R.color.mymidnight)
                )
            )
            toolbar.setNavigationOnClickListener { viewModel.dispatch(Cancel) }
        }

        // Launched in the view lifecycle scope, so if the view is destroyed within the 500 ms
        // delay the focus request is cancelled and never touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            binding.initialsEditText.showKeyboardAndRequestFocus()
        }
    }

    /**
     * Each field maps its current text to a matching Entered action, so the view model always
     * receives the whole string rather than a diff, for example typing "ab" sends "a" and then
     * "ab".
     */
    private fun CoroutineScope.bindActions() {
        with(binding) {
            initialsEditText.textChanges()
                .map { InitialsEntered(it.toString()) }
                .onEach(viewModel::dispatch)
                .launchIn(this@bindActions)

            // Pressing Done on either the initials or last name field only hides the keyboard and
            // clears focus; no action is dispatched.
            merge(
                initialsEditText.editorActionEvents { it.actionId == EditorInfo.IME_ACTION_DONE },
                lastNameEditText.editorActionEvents { it.actionId == EditorInfo.IME_ACTION_DONE },
            )
                .onEach { initialsEditText.hideKeyboardAndClearFocus() }
                .launchIn(this@bindActions)

            emailEditText.textChanges()
                .map { EmailEntered(it.toString()) }
                .onEach(viewModel::dispatch)
                .launchIn(this@bindActions)

            passwordEditText.textChanges()
                .map { PasswordEntered(it.toString()) }
                .onEach(viewModel::dispatch)
                .launchIn(this@bindActions)

            firstNameEditText.textChanges()
                .map { FirstNameEntered(it.toString()) }
                .onEach(viewModel::dispatch)
                .launchIn(this@bindActions)

            lastNameEditText.textChanges()
                .map { LastNameEntered(it.toString()) }
                .onEach(viewModel::dispatch)
                .launchIn(this@bindActions)

            // Throttled clicks keep rapid taps from dispatching CreateAccount several times in
            // quick succession.
            createAccountButton.throttledClicks()
                .map { CreateAccount }
                .onEach(viewModel::dispatch)
                .launchIn(this@bindActions)
        }
    }

    /**
     * Redraws the whole form from each emitted state; a field with a valid value gets a null
     * error, which clears any earlier message.
     */
    private fun CoroutineScope.bindState() {
        viewModel.state.onEach {
            with(binding) {
                // The backend id is upper-cased for display, so an id of "dev" is shown as "on
                // DEV".
                backendTextView.text = "on ${it.currentBackend.id.uppercase()}"

                initialsTextInputLayout.error = it.initials.validation.getErrorMessageIfInvalidOrNull()
                emailTextInputLayout.error = it.emailAddress.validation.getErrorMessageIfInvalidOrNull()
                // Text is written back only while the user has not changed the field, so prefilled
                // values appear without overwriting what was typed; initials are never written
                // back from state.
                if (!it.emailAddress.changedByUser) {
                    emailEditText.setText(it.emailAddress.value)
                }
                passwordTextInputLayout.error = it.password.validation.getErrorMessageIfInvalidOrNull()
                if (!it.password.changedByUser) {
                    passwordEditText.setText(it.password.value)
                }
                firstNameTextInputLayout.error = it.firstName.validation.getErrorMessageIfInvalidOrNull()
                if (!it.firstName.changedByUser) {
                    firstNameEditText.setText(it.firstName.value)
                }
                lastNameTextInputLayout.error = it.lastName.validation.getErrorMessageIfInvalidOrNull()
                if (!it.lastName.changedByUser) {
                    lastNameEditText.setText(it.lastName.value)
                }
                // Button availability and the loading indicator come straight from state, with no
                // logic of their own here.
                createAccountButton.isEnabled = it.createAccountEnabled

                loadingIndicator.setLoading(it.loading)
            }
        }.launchIn(this)
    }

    /**
     * Handles effects that happen once rather than persistent state, so a toast is not repeated
     * when the same state is emitted again.
     */
    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects.onEach {
            when (it) {
                is AccountCreated -> {
                    // If the context or clipboard service is null, the copy is skipped but the
                    // toast still runs.
                    context?.getSystemService<ClipboardManager>()?.setPrimaryClip(
                        ClipData.newPlainText("email address", it.emailAddress)
                    )
                    toast("Copied ${it.emailAddress} to clipboard.")
                }

                is AccountCreationFailed -> {
                    // The failure message carries no detail from the effect; the cause is only
                    // found in the logs.
                    toast("Oopsie something went wrong, please check the logs...")
                }
            }
        }.launchIn(this)
    }

    /**
     * The companion object itself serves as the navigation destination for this fragment, taking
     * Args, by delegating to a Destination built for this class.
     */
    companion object : Destination<Args> by Destination(CreateRocheTestAccountFragment::class)

    /**
     * Callbacks for the two outcomes, creation and cancel, handed over when navigating to this
     * destination.
     */
    data class Args(
        val onAccountCreated: () -> Unit,
        val onCancel: () -> Unit
    ) : DestinationArgs

}
