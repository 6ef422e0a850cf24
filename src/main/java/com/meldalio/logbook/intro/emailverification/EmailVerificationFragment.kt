/*
 * Shows one intro step where the user types a code to verify an email address. onCreate injects a
 * retained EmailVerificationViewModel and schedules bindViewModel to collect its model flow only
 * while the view is started. onActivityCreated takes the shared intro view model, navigator and
 * loading indicator from the host activity, seeds the email and an optional deep-link code from
 * the arguments, and wires the code input and resend button. Each emitted model is passed to the
 * shared intro view model and drives input colors, the wrong-code label, loading, back navigation
 * and snackbars, while onNextClicked asks the view model to verify the current code.
 */
package com.meldalio.logbook.intro.emailverification

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.meldalio.android.track.Track
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.R
import com.meldalio.logbook.databinding.FragmentEmailVerificationBinding
import com.meldalio.logbook.intro.IIntroViewModel
import com.meldalio.logbook.intro.IntroActivity
import com.meldalio.logbook.intro.IntroFlowNavigator
import com.meldalio.logbook.intro.IntroLoadingIndicator
import com.meldalio.logbook.intro.IntroStep
import com.meldalio.logbook.objectgraph.FragmentViewComponent
import com.meldalio.logbook.views.VerifyCodeInputView
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.snackbar.action
import com.meldalio.ui.components.snackbar.longSnackbar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The step to verify the entered email.
 */
class EmailVerificationFragment :
    Fragment(R.layout.fragment_email_verification),
    IntroStep {

    /**
     * Resolved through retainedViewModel on every access, so it can only be read after
     * inject(this) in onCreate has set that field.
     */
    internal val viewModel: EmailVerificationViewModel
        get() = retainedViewModel.get()

    @Inject lateinit var retainedViewModel: RetainedViewModel<EmailVerificationViewModel>
    private val binding by viewBinding(FragmentEmailVerificationBinding::bind)
    private lateinit var introLoadingIndicator: IntroLoadingIndicator
    private lateinit var navigator: IntroFlowNavigator
    private lateinit var mainViewModel: IIntroViewModel
    /**
     * Becomes true only when the arguments carry a non-empty code, and only decides the label sent
     * to tracking on success.
     */
    private var isComingFromDeepLink: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    FragmentViewComponent::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as FragmentViewComponent
            ).inject(this)
        // The collecting scope starts with the view and is cancelled when it stops, so binding and
        // the activity-derived fields are touched only while the view exists; every restart
        // subscribes again.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host must be an IntroActivity that also implements IntroFlowNavigator and
        // IntroLoadingIndicator, or these casts throw. They run before onStart, so bindViewModel
        // sees the lateinit fields already set.
        mainViewModel = (activity as IntroActivity).viewModel
        navigator = activity as IntroFlowNavigator
        introLoadingIndicator = activity as IntroLoadingIndicator

        arguments?.getString(EXTRA_EMAIL, null)?.also {
            mainViewModel.userInput.emailAddress = it
        }
        viewModel.bind(mainViewModel.userInput.emailAddress)

        binding.run {
            userEmailTextView.text = mainViewModel.userInput.emailAddress
            verifyCodeInputView.setVerifyCodeChangedListener(object : VerifyCodeInputView.VerifyCodeChangedListener {
                override fun onVerifyCodeChanged(code: String) {
                    viewModel.onVerifyCodeChanged(code)
                }
            })

            // Check if we are coming from a deep link and the code is present.
            val code = arguments?.getString(EXTRA_CODE, "") ?: ""
            // A missing or null code ends up as "", so only a real code marks a deep link and
            // prefills the input.
            if (code.isNotEmpty()) {
                isComingFromDeepLink = true
                verifyCodeInputView.code = code
            }

            resendEmailButton.setOnClickListener {
                onResendEmailClicked()
            }

            verifyCodeInputView.focusFirstInputEditText()
        }
    }

    private fun bindViewModel(scope: CoroutineScope) {
        viewModel.observableModel
            .onEach { model ->
                mainViewModel.updateEmailVerification(model)
                // Any state other than these three leaves the input colors and the wrong-code
                // label as they are.
                when (model.state) {
                    EmailVerificationModel.State.VERIFIED -> onEmailVerificationSuccess()
                    EmailVerificationModel.State.FAILED -> onEmailVerificationFailed()
                    EmailVerificationModel.State.INITIAL -> setEmailVerificationInputsToNormal()
                    else -> {
                        // Nothing
                    }
                }

                // Runs on every emission, so the indicator always follows the latest isLoading
                // value.
                introLoadingIndicator.showLoading(model.isLoading, false)
                // The model asks to go back to the previous step, for example after changeEmail
                // from the resend dialog.
                if (model.reenterEmail) {
                    navigator.goBack()
                }
                if (model.infoMessage.isNotEmpty()) {
                    binding.coordinatorLayout.longSnackbar(model.infoMessage)
                }

                // An error with action text gets a snackbar button that is tracked as an offline
                // retry and then runs the model's errorAction; otherwise a plain snackbar is
                // shown.
                if (model.errorMessage.isNotEmpty()) {
                    if (model.errorActionText.isNotEmpty()) {
                        binding.coordinatorLayout.longSnackbar(model.errorMessage) {
                            action(model.errorActionText) {
                                Track.Activation.emailVerificationOfflineTryAgain()
                                model.errorAction.invoke()
                            }
                        }
                    } else {
                        binding.coordinatorLayout.longSnackbar(model.errorMessage)
                    }
                }
            }.launchIn(scope)
    }

    override fun onNextClicked() {
        // Reads the address from the shared intro input rather than from the label, together with
        // the code currently in the input view.
        viewModel.verifyEmail(mainViewModel.userInput.emailAddress, binding.verifyCodeInputView.verificationCode)
    }

    private fun onEmailVerificationSuccess() {
        // A prefilled deep-link code is reported as "button", a typed code as "code".
        Track.Activation.emailVerified(if (isComingFromDeepLink) "button" else "code")

        binding.verifyCodeInputView.setCodeInputColor(
            requireContext().getColor(R.color.mybranddark),
            requireContext().getColor(R.color.mybrand)
        )
        binding.wrongCodeTextView.visibility = View.INVISIBLE
    }

    private fun onEmailVerificationFailed() {
        binding.verifyCodeInputView.setCodeInputColor(
            requireContext().getColor(R.color.myhyposhade),
            requireContext().getColor(R.color.myhypodark)
        )

        binding.wrongCodeTextView.visibility = View.VISIBLE
        // The input shakes and focus returns to its first field so the user can type the code
        // again.
        val animation = AnimationUtils.loadAnimation(activity, R.anim.shake)
        binding.verifyCodeInputView.startAnimation(animation)
        binding.verifyCodeInputView.focusFirstInputEditText()
    }

    private fun setEmailVerificationInputsToNormal() {
        binding.verifyCodeInputView.setCodeInputColor(
            requireContext().getColor(R.color.mymidnight),
            requireContext().getColor(R.color.mybrand)
        )

        binding.wrongCodeTextView.visibility = View.INVISIBLE
    }

    private fun onResendEmailClicked() {
        Track.Activation.emailVerificationPopupDisplayed()

        buildAlertDialog {
            // The dialog title puts the shown email on its own line below the title text.
            title(resources.getString(R.string.email_verification_resend_dialog_title) + "\n" + binding.userEmailTextView.text)
            message(R.string.email_verification_resend_dialog_body)
            primaryButton(R.string.email_verification_resend_dialog_button_send) {
                viewModel.resendEmail()
            }
            // Choosing to change the email goes through the view model, whose model can then set
            // reenterEmail and trigger goBack.
            secondaryButton(R.string.email_verification_resend_dialog_button_change_email) {
                viewModel.changeEmail()
            }
        }.showIn(this)
    }

    companion object {

        private const val EXTRA_EMAIL = "EXTRA_EMAIL"
        private const val EXTRA_CODE = "EXTRA_CODE"

        /**
         * Creates a new [EmailVerificationFragment] object.
         *
         * @param email The email address that should be verified.
         * @param code An optional verification code, e.g. from a deep link.
         *
         * @return Returns a new instance of [EmailVerificationFragment].
         */
        fun newInstance(
            email: String,
            code: String? = null
        ): EmailVerificationFragment {
            // A null code is stored as a null entry, which getString with a "" default reads back
            // as "", so the fragment then acts as if it was not opened from a deep link.
            val bundle = Bundle().apply {
                putString(EXTRA_EMAIL, email)
                putString(EXTRA_CODE, code)
            }

            val fragment = EmailVerificationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
