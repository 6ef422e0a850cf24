/*
 * A no-argument callback that pairs a FocusManager with an action callback. When invoked, it
 * switches on lambdaId to one of eight static helpers from the event-log, choose-password, login,
 * reset-password-code, new-password and enabled-features screens. Every helper gets the focus
 * manager first and the callback second, and its return value is passed straight back.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog;

import androidx.compose.ui.focus.FocusManager;

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordViewKt;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;

public final class DawnEventLogNavLambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    /**
     * It is named keyboardController but typed as FocusManager, and every branch passes it as the
     * first helper argument.
     */
    public final FocusManager keyboardController;
    public final kotlin.jvm.functions.Function1 onAction;

    public DawnEventLogNavLambda(FocusManager keyboardController, kotlin.jvm.functions.Function1 onAction, int i) {
        this.lambdaId = i;
        this.keyboardController = keyboardController;
        this.onAction = onAction;
    }

    /**
     * It takes the same two values in swapped parameter order, so the two constructors have
     * distinct signatures; the object they build is the same either way.
     */
    public DawnEventLogNavLambda(kotlin.jvm.functions.Function1 onAction, FocusManager keyboardController, int i) {
        this.lambdaId = i;
        this.onAction = onAction;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object invoke() {
        // Both fields are read into locals once before the switch, so every branch works with the
        // same pair.
        kotlin.jvm.functions.Function1 onAction = this.onAction;
        FocusManager keyboardController = this.keyboardController;
        switch (this.lambdaId) {
            case 0:
                return DawnEventLogViewKt.onClearSearchClicked(keyboardController, onAction);
            case 1:
                return ChoosePasswordViewKt.hideKeyboardAndSignUp(keyboardController, onAction);
            case 2:
                return ChoosePasswordViewKt.onSetDefaultPasswordClicked(keyboardController, onAction);
            case 3:
                return LoginViewKt.invokeResetPasswordAction(keyboardController, onAction);
            case 4:
                return LoginViewKt.invokeLoginButtonAction(keyboardController, onAction);
            case 5:
                return ResetPasswordCodeViewKt.onNextClick(keyboardController, onAction);
            case 6:
                return NewPasswordViewKt.hideKeyboardAndSubmit(keyboardController, onAction);
            // Id 7, and any id outside 0 to 7 including a negative one, runs the enabled-features
            // clear-search helper instead of failing.
            default:
                return EnabledFeaturesSearchViewKt.onClearSearchClick(keyboardController, onAction);
        }
    }
}
