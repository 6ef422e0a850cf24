/*
 * Verification-code step of the password reset flow. It shows the email being reset, keeps the
 * typed code in the shared PasswordReset, and forwards validity changes and keyboard Done presses
 * to the hosting activity. All wiring happens in onActivityCreated, after the base class has
 * loaded the shake animation that showInvalidInputs later plays.
 */
package com.meldalio.logbook.password

import android.os.Bundle
import android.view.inputmethod.EditorInfo

import com.meldalio.architecture.android.viewBinding
import com.meldalio.logbook.R
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import com.meldalio.logbook.coordinator.CompanionCoordinatorFactory
import com.meldalio.logbook.coordinator.CompanionEditTextCoordinator
import com.meldalio.logbook.databinding.FragmentCodeVerificationBinding

class CodeVerificationFragment : BaseResetPasswordFragment(R.layout.fragment_code_verification) {

    override val type: Type = Type.CODE_VERIFY

    private val binding by viewBinding { FragmentCodeVerificationBinding.bind(it) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.emailTextView.text = passwordReset.email

        // The coordinator reads and writes passwordReset.code through the value callbacks. It
        // reports validity to this fragment, which is passed as the ValidityChangedListener.
        CompanionCoordinatorFactory.createResetPasswordCodeCoordinator(
            binding.verificationCodeTextInputEditText,
            object : CompanionEditTextCoordinator.ValueCoordinator {
                override fun setValue(verificationCode: CharSequence?) {
                    // Null or empty input is ignored, so clearing the field leaves the last
                    // non-empty code stored. Each accepted edit writes a new copy back to the
                    // activity.
                    if (!verificationCode.isNullOrEmpty()) {
                        passwordReset = passwordReset.copy(code = verificationCode.toString())
                    }
                }

                override fun getValue(): CharSequence {
                    return passwordReset.code
                }
            },
            this
        )

        binding.verificationCodeTextInputEditText.apply {
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        resetPasswordFragmentListener.onKeyBoardNextClicked()
                        // Returning true consumes the Done action. Other actions return false so
                        // the default handling still runs.
                        true
                    }
                    else -> false
                }
            }
            showKeyboardAndRequestFocus()
        }
    }

    override fun onStop() {
        // Keyboard handling is skipped once the fragment is no longer added.
        if (isAdded) {
            binding.verificationCodeTextInputEditText.hideKeyboardAndClearFocus()
        }
        super.onStop()
    }

    override fun showInvalidInputs() {
        binding.verificationCodeTextInputLayout.apply {
            error = getString(R.string.passwordResetErrorInvalidVerificationCode)
            startAnimation(shakeAnimation)
        }
    }

    override fun onValidityChanged(newIsValid: Boolean) {

        if (resetPasswordFragmentListener == null) return

        resetPasswordFragmentListener.onValidityChanged(newIsValid)

        // Only a valid state clears the error. An invalid state leaves the field unchanged,
        // because errors are shown only through showInvalidInputs.
        if (newIsValid) {
            binding.verificationCodeTextInputLayout.error = null
        }
    }
}
