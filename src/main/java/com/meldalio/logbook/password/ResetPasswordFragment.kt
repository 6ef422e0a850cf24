/*
 * Drives a password reset form with a new-password field and a confirmation field. Two
 * coordinators each pair one field with the other as its companion, and they read and write the
 * passwordReset value held by the base class. Their validity is merged in onValidityChanged and
 * reported to resetPasswordFragmentListener. showInvalidInputs marks the confirmation field with
 * an error and a shake.
 */
package com.meldalio.logbook.password

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.meldalio.architecture.android.viewBinding
import com.meldalio.logbook.R
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import com.meldalio.logbook.coordinator.CompanionCoordinatorFactory
import com.meldalio.logbook.coordinator.CompanionEditTextCoordinator
import com.meldalio.logbook.databinding.FragmentResetPasswordBinding
import com.meldalio.logbook.views.ValidityChangedListener

class ResetPasswordFragment :
    BaseResetPasswordFragment(R.layout.fragment_reset_password),
    ValidityChangedListener {
    private val binding by viewBinding(FragmentResetPasswordBinding::bind)

    override val type: Type
        get() = Type.RESET_PASSWORD

    /**
     * Holds both field coordinators so that onValidityChanged can require every one of them to be
     * valid; it is filled in onActivityCreated.
     */
    private val coordinators = mutableListOf<CompanionEditTextCoordinator>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The first coordinator edits the new password and has the confirmation field as its
        // companion; the second one below swaps the two fields.
        coordinators.add(
            CompanionCoordinatorFactory.createConfirmPasswordChangeCoordinator(
                binding.passwordTextInputEditText, binding.passwordConfirmTextInputEditText,
                object : CompanionEditTextCoordinator.ValueCoordinator {
                    override fun getValue(): CharSequence {
                        return passwordReset.password
                    }

                    override fun setValue(newPassword: CharSequence?) {
                        // A null value is ignored and leaves the stored password as it was;
                        // otherwise passwordReset is replaced by a copy rather than changed in
                        // place.
                        newPassword ?: return

                        passwordReset = passwordReset.copy(password = newPassword.toString())
                    }
                },
                this,
            ),
        )

        coordinators.add(
            CompanionCoordinatorFactory.createConfirmPasswordChangeCoordinator(
                binding.passwordConfirmTextInputEditText, binding.passwordTextInputEditText,
                object : CompanionEditTextCoordinator.ValueCoordinator {
                    override fun getValue(): CharSequence {
                        return passwordReset.passwordConfirm
                    }

                    override fun setValue(confirmNewPassword: CharSequence?) {
                        confirmNewPassword ?: return

                        passwordReset =
                            passwordReset.copy(passwordConfirm = confirmNewPassword.toString())
                    }
                },
                this,
            ),
        )

        // Done on the confirmation keyboard calls onKeyBoardNextClicked and returns true to
        // consume the event; any other action returns false and keeps the default handling.
        binding.passwordConfirmTextInputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                resetPasswordFragmentListener.onKeyBoardNextClicked()
                true
            } else {
                false
            }
        }
        binding.passwordTextInputEditText.showKeyboardAndRequestFocus()
    }

    override fun onValidityChanged(newIsValid: Boolean) {
        // The incoming flag is combined with each coordinator's own check. For example, newIsValid
        // true with one invalid coordinator gives false, which is reported and turns on the
        // confirmation error.
        val isValid = newIsValid && coordinators.all { it.isValid() }
        resetPasswordFragmentListener.onValidityChanged(isValid)

        // Turning errors off once the form is valid hides any message set by showInvalidInputs.
        binding.passwordConfirmTextInputLayout.isErrorEnabled = !isValid
    }

    override fun showInvalidInputs() {
        binding.passwordConfirmTextInputLayout.apply {
            error = resources.getString(R.string.passwordResetErrorPasswordsInvalid)
            startAnimation(shakeAnimation)
        }
    }
}
