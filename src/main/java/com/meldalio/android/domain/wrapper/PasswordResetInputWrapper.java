/*
 * Has only the implicit no-argument constructor, so the input stays null until
 * setPasswordResetInput runs.
 */
package com.meldalio.android.domain.wrapper;

import com.meldalio.android.domain.PasswordResetInput;

/**
 * JSON wrapper for a password reset request ("passwordResetInput").
 */
public class PasswordResetInputWrapper {

    private PasswordResetInput passwordResetInput;

    public PasswordResetInput getPasswordResetInput() {
        return passwordResetInput;
    }

    public void setPasswordResetInput(PasswordResetInput passwordResetInput) {
        this.passwordResetInput = passwordResetInput;
    }
}
