/*
 * Password step of the intro flow. It takes the shared view model from its host IntroActivity and
 * fills the email field from its arguments. A coordinator links the password field to the view
 * model's user input and reports validity back through onValidityChanged. The keyboard's next
 * action and onNextClicked either hide the keyboard and call login or, while the input is invalid,
 * shake the password layout. A forgot-password dialog opens the reset screen and passes it the
 * current email.
 */
package com.meldalio.logbook.intro

import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.logbook.R
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import com.meldalio.logbook.coordinator.CompanionCoordinatorFactory
import com.meldalio.logbook.databinding.FragmentIntroLoginBinding
import com.meldalio.logbook.password.ResetPasswordActivity
import com.meldalio.logbook.views.ValidityChangedListener
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

class LoginIntroFragment :
    Fragment(R.layout.fragment_intro_login),
    IntroStep,
    ValidityChangedListener {


    private val binding: FragmentIntroLoginBinding by viewBinding(FragmentIntroLoginBinding::bind)

    /**
     * Set in onActivityCreated, so reading it earlier throws because it is lateinit.
     */
    lateinit var mainViewModel: IIntroViewModel

    private val shakeAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.shake)
    }

    /**
     * Starts false, so pressing next shakes the field until the coordinator reports valid input.
     */
    private var isInputValid: Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = activity as IntroActivity
        this.mainViewModel = activity.viewModel

        // Overwrites the shared email with the argument given to newInstance, and sets it to null
        // if there are no arguments.
        mainViewModel.userInput.emailAddress = arguments?.getString(EXTRA_EMAIL)

        binding.emailAddress.setText(mainViewModel.userInput.emailAddress)

        binding.forgotPasswordButton.setOnClickListener {
            showForgotPasswordDialog()
        }

        CompanionCoordinatorFactory.createUserPasswordInputCoordinator(
            binding.passwordEditText,
            mainViewModel.userInput,
            this,
        )

        binding.passwordEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT && isAdded) {
                onNextClicked()
                // Focus is requested again after onNextClicked, which clears it when the input is
                // valid.
                binding.passwordEditText.requestFocus()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.passwordEditText.showKeyboardAndRequestFocus()
    }

    override fun onValidityChanged(newIsValid: Boolean) {
        isInputValid = newIsValid
    }

    override fun onNextClicked() {
        if (isInputValid) {
            // Clears focus only when some view in the activity holds it.
            activity?.currentFocus?.let(::hideKeyboardAndClearFocus)
            mainViewModel.login()
        } else {
            binding.passwordTextInputLayout.startAnimation(shakeAnimation)
        }
    }

    private fun showForgotPasswordDialog() {
        buildAlertDialog {
            title(R.string.introForgotPasswordDialogTitle)
            message(R.string.introForgotPasswordDialogMessage)
            primaryButton(R.string.introForgotPasswordDialogButtonLabelSendEmail) {
                (activity)?.currentFocus?.let(::hideKeyboardAndClearFocus)
                startActivity(
                    Intent(activity, ResetPasswordActivity::class.java)
                        .apply {
                            putExtra(
                                "EXTRA_SET_CURRENT_USERS_EMAIL",
                                mainViewModel.userInput.emailAddress,
                            )
                        },
                )
            }
            secondaryButton(R.string.Cancel)
        }.showIn(this)
    }

    companion object {
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"

        /**
         * Pass the email here, because onActivityCreated reads it back from the arguments.
         */
        fun newInstance(email: String) =
            LoginIntroFragment().apply {
                arguments = Bundle().apply { putString(EXTRA_EMAIL, email) }
            }
    }
}
