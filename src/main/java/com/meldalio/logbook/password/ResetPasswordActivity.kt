/*
 * Runs a two-step password reset inside a stepper screen: verifying an emailed code, then saving a
 * new password. onCreate injects a retained view model and sets up the stepper's next button. It
 * then either opens the new-password page directly, when both an email and a token arrive as
 * extras, or asks the view model to send a reset email. Collectors started while the activity is
 * visible show the view model's loading state, and turn its one-off effects into page switches or
 * dialogs. Page fragments report input validity through the listener callbacks, and that flag
 * gates every forward step.
 */
package com.meldalio.logbook.password

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.domain.PasswordReset
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.currentState
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.systembar.StatusBarType
import com.meldalio.logbook.common.systembar.setStatusBarType
import com.meldalio.logbook.databinding.ActivityResetPasswordBinding
import com.meldalio.logbook.objectgraph.ResetPasswordInjector
import com.meldalio.logbook.password.BaseResetPasswordFragment.Type.CODE_VERIFY
import com.meldalio.logbook.password.BaseResetPasswordFragment.Type.RESET_PASSWORD
import com.meldalio.logbook.password.ResetPasswordViewModel.Action.RequestResetPasswordEmail
import com.meldalio.logbook.password.ResetPasswordViewModel.Action.SetNewPassword
import com.meldalio.logbook.password.ResetPasswordViewModel.Action.UpdatePasswordReset
import com.meldalio.logbook.password.ResetPasswordViewModel.Action.VerifyResetPasswordCode
import com.meldalio.logbook.password.ResetPasswordViewModel.ExternalEffect.RequestResetPasswordEmailFailed
import com.meldalio.logbook.password.ResetPasswordViewModel.ExternalEffect.RequestResetPasswordEmailSuccessful
import com.meldalio.logbook.password.ResetPasswordViewModel.ExternalEffect.SetNewPasswordFailed
import com.meldalio.logbook.password.ResetPasswordViewModel.ExternalEffect.SetNewPasswordSuccessful
import com.meldalio.logbook.password.ResetPasswordViewModel.ExternalEffect.VerifyResetPasswordCodeFailed
import com.meldalio.logbook.password.ResetPasswordViewModel.ExternalEffect.VerifyResetPasswordCodeSuccessful
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.stepperview.StepperView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException

/**
 * Implements the fragment listener so the hosted page fragments can push validity changes and
 * keyboard "next" presses back here.
 */
class ResetPasswordActivity : AppCompatActivity(R.layout.activity_reset_password),
    BaseResetPasswordFragment.ResetPasswordFragmentListener {

    /**
     * Set by the injector call in onCreate, so nothing may touch it, or passwordReset, before that
     * call.
     */
    @Inject internal lateinit var viewModel: RetainedViewModel<ResetPasswordViewModel>

    private val binding by viewBinding(ActivityResetPasswordBinding::bind)
    /**
     * Has no backing field: reads come from the view model's current state, and writes are
     * dispatched as UpdatePasswordReset actions.
     */
    internal var passwordReset: PasswordReset
        get() = viewModel.currentState.passwordReset
        set(value) {
            viewModel.dispatch(UpdatePasswordReset(value))
        }

    /**
     * Starts false and is changed by onValidityChanged. It is also forced back to false when the
     * new-password page is set up, so a stale true from the code page cannot submit a password.
     */
    private var isInputValid = false
    /**
     * Assigned only by switchPage, so it must have run before the next-button or keyboard handlers
     * reach showInvalidInputs or type.
     */
    private lateinit var currentFragment: BaseResetPasswordFragment
    /**
     * Holds the pending fragment transaction so that a later page switch can cancel one still
     * waiting for the resumed state.
     */
    private var showFragmentJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looks up the reset-password injector for this activity under the default id, then
        // injects the fields; this must come first, before any viewModel access below.
        val store: InjectorStore = Injectors
        (
            store.get(
                InjectorArgs(
                    this,
                    ResetPasswordInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as ResetPasswordInjector
            ).inject(this)
        setStatusBarType(StatusBarType.Light)
        binding.stepperView.nextButton = StepperView.Button(
            R.string.introButtonLabelNext,
            true,
            false,
        ) {
            // Same gate as onForwardNavigation: invalid input makes the current page show its
            // errors instead of submitting.
            if (isInputValid) {
                onForwardNavigation()
            } else {
                currentFragment.showInvalidInputs()
            }
        }

        // With no extras, nothing is dispatched and no page is shown.
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey(ResetPasswordActivity.EXTRA_EMAIL) && extras.containsKey(
                    EXTRA_TOKEN,
                )
            ) {
                // Email falls back to an empty string, while token is taken as stored and may be
                // null.
                passwordReset = passwordReset.copy(
                    email = extras.getString(ResetPasswordActivity.EXTRA_EMAIL, ""),
                    token = extras.getString(EXTRA_TOKEN),
                )
                switchPage(RESET_PASSWORD)
            } else {
                // An email without a token asks for a reset email; its success effect then opens
                // the code-verification page.
                viewModel.dispatch(
                    RequestResetPasswordEmail(
                        extras.getString(
                            ResetPasswordActivity.EXTRA_EMAIL,
                            "",
                        ),
                    ),
                )
            }
        }
        // Both collectors run only while the activity is started and are relaunched on each start.
        launchWhenStartedCancelWhenStopped {
            bindState(this)
            bindExternalEffects(this)
        }
    }

    private fun bindState(scope: CoroutineScope) {
        // Null loading values are dropped, so a null means "leave the indicator as it is".
        viewModel.state
            .map { it.loading }
            .filterNotNull()
            .onEach {
                binding.loadingIndicator.setLoading(it)
            }
            .launchIn(scope)
    }

    private fun bindExternalEffects(scope: CoroutineScope) {
        viewModel.externalEffects
            .onEach {
                // Each set-password or verify-code result re-enables the next button that
                // onForwardNavigation disabled. An email-request success enables it through
                // switchPage instead.
                when (it) {
                    is SetNewPasswordSuccessful -> {
                        binding.stepperView.nextButton = binding.stepperView.nextButton.copy(isEnabled = true)
                        showSetNewPasswordSuccessDialog()
                    }

                    is SetNewPasswordFailed -> {
                        binding.stepperView.nextButton = binding.stepperView.nextButton.copy(isEnabled = true)
                        showSetNewPasswordErrorDialog(it.error)
                    }

                    is RequestResetPasswordEmailSuccessful -> {
                        switchPage(CODE_VERIFY)
                    }

                    is RequestResetPasswordEmailFailed -> {
                        showResetPasswordErrorDialog(it.error)
                    }

                    is VerifyResetPasswordCodeSuccessful -> {
                        binding.stepperView.nextButton = binding.stepperView.nextButton.copy(isEnabled = true)
                        switchPage(RESET_PASSWORD)
                    }

                    is VerifyResetPasswordCodeFailed -> {
                        binding.stepperView.nextButton = binding.stepperView.nextButton.copy(isEnabled = true)
                        showSendVerifyCodeErrorDialog(it.error)
                    }
                }
            }
            .launchIn(scope)
    }

    /**
     * Called by the current fragment; the stored flag decides whether forward navigation submits.
     */
    override fun onValidityChanged(isValid: Boolean) {
        isInputValid = isValid
    }

    override fun onKeyBoardNextClicked() {
        if (isInputValid) {
            onForwardNavigation()
        } else {
            currentFragment.showInvalidInputs()
        }
    }

    /**
     * Always builds a fresh fragment, so a page's input state is not kept across switches.
     */
    private fun switchPage(fragmentType: BaseResetPasswordFragment.Type) {
        currentFragment = when (fragmentType) {
            CODE_VERIFY -> CodeVerificationFragment()
            RESET_PASSWORD -> ResetPasswordFragment()
        }
        // Runs before showFragment so the label, and for the new-password page the validity reset,
        // are applied before the new fragment can report its own validity.
        setViewAppearanceForFragment(currentFragment.type)
        showFragment(currentFragment)

        binding.stepperView.nextButton = binding.stepperView.nextButton.copy(isEnabled = true)
    }

    private fun showFragment(fragment: Fragment) {
        showFragmentJob?.cancel()
        // Defers the commit until the activity is resumed, which keeps a transaction from being
        // committed while the activity is paused or stopped.
        showFragmentJob = lifecycleScope.launchWhenResumed {
            supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.enter_from_end, R.anim.exit_to_start)
                replace(R.id.fragmentContainerView, fragment)
                commit()
            }
        }
    }

    private fun onForwardNavigation() {
        if (isInputValid) {
            // Disabling the button blocks duplicate submissions until a result effect enables it
            // again.
            binding.stepperView.nextButton = binding.stepperView.nextButton.copy(isEnabled = false)
            binding.fragmentContainerView.hideKeyboardAndClearFocus()
            when (currentFragment.type) {
                CODE_VERIFY -> {
                    // Neither action carries arguments, so the data they submit must already be in
                    // view model state, for example through the passwordReset setter.
                    viewModel.dispatch(VerifyResetPasswordCode)
                }

                RESET_PASSWORD -> {
                    viewModel.dispatch(SetNewPassword)
                }
            }
        } else {
            currentFragment.showInvalidInputs()
        }
    }

    private fun setViewAppearanceForFragment(fragmentType: BaseResetPasswordFragment.Type) {
        val nextButton = binding.stepperView.nextButton
        binding.stepperView.nextButton = nextButton.copy(
            label = when (fragmentType) {
                CODE_VERIFY ->
                    R.string.passwordResetButtonLabelNext
                // Only the new-password page clears validity; the code page keeps whatever value
                // was last reported.
                RESET_PASSWORD ->
                    R.string.passwordResetButtonLabelSave.also {
                        onValidityChanged(false)
                    }
            },
        )
    }

    /**
     * Anything other than an HTTP error maps to -1, which every dialog below treats as the generic
     * request error. For example, an IO failure gives -1 and so passwordResetRequestErrorMessage.
     */
    private fun Throwable.getHttpStatusCode() = (this as? HttpException)?.code() ?: -1
    /**
     * Cannot be dismissed. OK starts MainActivity and finishAffinity closes this task's
     * activities, so Back does not return to the reset flow.
     */
    private fun showSetNewPasswordSuccessDialog() {
        buildAlertDialog {
            title(R.string.passwordResetPasswordChanged)
            message(R.string.passwordResetSuccessConfirmationMessage)
            cancelable(false)
            primaryButton(R.string.OK) {
                val intent = Intent(this@ResetPasswordActivity, MainActivity::class.java)
                startActivity(intent, null)
                finishAffinity()
            }
        }.showIn(this)
    }

    /**
     * 401 shows the invalid-password message, 403 the unknown-email message, and anything else the
     * generic one. The user stays on the page with the button already re-enabled.
     */
    private fun showSetNewPasswordErrorDialog(error: Throwable) {
        buildAlertDialog {
            message(
                when (error.getHttpStatusCode()) {
                    401 -> R.string.passwordResetInvalidPasswordErrorMessage
                    403 -> R.string.passwordResetUnknownEmailAddress
                    else -> R.string.passwordResetRequestErrorMessage
                },
            )
            primaryButton(R.string.OK)
        }.showIn(this)
    }

    /**
     * Not cancelable, and OK finishes the activity, because a failed email request leaves no page
     * to stay on. 403 shows the unknown-email message; everything else shows the generic one.
     */
    private fun showResetPasswordErrorDialog(error: Throwable) {
        buildAlertDialog {
            val messageResId = if (error.getHttpStatusCode() == 403) {
                R.string.passwordResetUnknownEmailAddress
            } else {
                R.string.passwordResetRequestErrorMessage
            }

            message(messageResId)
            cancelable(false)
            primaryButton(R.string.OK) {
                finish()
            }
        }.showIn(this)
    }

    private fun showSendVerifyCodeErrorDialog(error: Throwable) {
        buildAlertDialog {
            // Only 401 gets the verification-code message; the user can retry on the same page.
            val messageResId = if (error.getHttpStatusCode() == 401) {
                R.string.VerificationCode_ErrorMessage
            } else {
                R.string.passwordResetRequestErrorMessage
            }

            message(messageResId)
            primaryButton(R.string.OK)
        }.showIn(this)
    }

    companion object {
        /**
         * Intent keys read in onCreate: the email alone triggers a reset email, and the email plus
         * the token skips straight to setting a new password.
         */
        const val EXTRA_EMAIL = "EXTRA_SET_CURRENT_USERS_EMAIL"
        const val EXTRA_TOKEN = "EXTRA_SET_CURRENT_USERS_TOKEN"
    }
}
