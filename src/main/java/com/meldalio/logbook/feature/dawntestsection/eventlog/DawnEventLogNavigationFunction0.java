/*
 * Binds an action callback and a FocusManager to one of eight no-argument handlers spread over the
 * event-log, password, login and feature-search screens, so each click or keyboard-done lambda can
 * be the same shared class. invoke takes no arguments and returns whatever the selected handler
 * returns; every handler receives onAction first and the FocusManager second.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordViewKt;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;
import androidx.compose.ui.focus.FocusManager;

public final class DawnEventLogNavigationFunction0 implements kotlin.jvm.functions.Function0 {
    public final Function1 onAction;
    public final FocusManager handle;
    // Selects which wrapped call invoke() performs.
    public final int switchIndex;

    /**
     * The two constructors differ only in parameter order and fill the same three fields, so
     * either works as long as the index matches the intended handler.
     */
    public DawnEventLogNavigationFunction0(Function1 onAction, FocusManager handle, int i) {
        this.switchIndex = i;
        this.onAction = onAction;
        this.handle = handle;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return DawnEventLogViewKt.onClearQueryClicked(this.onAction, this.handle);
            case 1:
                return ChoosePasswordViewKt.onSignUpClickedWithFocus(this.onAction, this.handle);
            case 2:
                return ChoosePasswordViewKt.onSetDefaultPassword(this.onAction, this.handle);
            case 3:
                return LoginViewKt.resetPasswordAction(this.onAction, this.handle);
            case 4:
                return LoginViewKt.contentLoginActionLambda(this.onAction, this.handle);
            case 5:
                return ResetPasswordCodeViewKt.onVerifyButtonClicked(this.onAction, this.handle);
            case 6:
                return NewPasswordViewKt.onConfirmPasswordKeyboardDone(this.onAction, this.handle);
            // Index 7 and any index outside 0 to 6 call the enabled-features clear-query handler.
            default:
                return EnabledFeaturesSearchViewKt.onClearQueryClicked(this.onAction, this.handle);
        }
    }

    /**
     * Overload resolution picks this constructor when the FocusManager comes first; the resulting
     * object behaves exactly like one built by the other constructor.
     */
    public DawnEventLogNavigationFunction0(FocusManager handle, Function1 onAction, int i) {
        this.switchIndex = i;
        this.onAction = onAction;
        this.handle = handle;
    }
}
