/*
 * Routes a keyboard action, chosen by id, to one of four screen helpers: choose-password sign-up,
 * login, reset-password code, or new-password submission. Each call passes on the stored
 * FocusManager, the stored action callback and the incoming argument cast to n0_2, and returns
 * whatever that helper returns.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword;

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordViewKt;

import kotlin.jvm.functions.Function1;

import q0.n0_2;
import androidx.compose.ui.focus.FocusManager;

public final class ChoosePasswordContentLambda implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int id;
    /**
     * Callback handed unchanged to whichever helper the id selects.
     */
    public final Function1 onAction;
    public final FocusManager controller;

    public ChoosePasswordContentLambda(FocusManager controller, Function1 onAction, int id) {
        this.id = id;
        this.onAction = onAction;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object argument) {
        // An argument that is not an n0_2 makes the cast throw ClassCastException before any
        // helper runs.
        switch (this.id) {
            case 0:
                return ChoosePasswordViewKt.onKeyboardSignUp(this.controller, this.onAction, (n0_2) argument);
            case 1:
                return LoginViewKt.invokeKeyboardLoginAction(this.controller, this.onAction, (n0_2) argument);
            case 2:
                return ResetPasswordCodeViewKt.onKeyboardDone(this.controller, this.onAction, (n0_2) argument);
            // Every id other than 0, 1 or 2, negatives included, reaches the new-password helper.
            default:
                return NewPasswordViewKt.submitFromKeyboard(this.controller, this.onAction, (n0_2) argument);
        }
    }
}
