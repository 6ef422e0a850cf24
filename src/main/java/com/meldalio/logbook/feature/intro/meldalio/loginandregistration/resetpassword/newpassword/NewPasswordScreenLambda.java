/*
 * Function2 holding a NewPasswordViewModel that forwards a Composer plus an int to
 * NewPasswordScreen.composeContent or composeView, so either can be passed as a two-argument
 * callback.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NewPasswordScreenLambda implements Function2 {
    public final int classId;
    public final NewPasswordViewModel viewModel;

    public NewPasswordScreenLambda(NewPasswordViewModel newPasswordViewModel, int i) {
        this.classId = i;
        this.viewModel = newPasswordViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // classId selects which of the merged lambdas this instance runs
        switch (this.classId) {
            case 0:
                // intValue() unboxes the Integer, so a null second argument throws
                // NullPointerException.
                return NewPasswordScreen.composeContent(this.viewModel, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return NewPasswordScreen.composeView(this.viewModel, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
