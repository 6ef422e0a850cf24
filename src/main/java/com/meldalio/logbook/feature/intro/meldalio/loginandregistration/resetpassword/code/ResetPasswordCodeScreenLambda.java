/*
 * Function2 bound to a ResetPasswordCodeViewModel that forwards a Composer and an int to either
 * composeContent or composeView on ResetPasswordCodeScreen. This lets either composable body be
 * passed around as a Function2 value.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ResetPasswordCodeScreenLambda implements Function2 {
    public final int classId;
    public final ResetPasswordCodeViewModel viewModel;

    public ResetPasswordCodeScreenLambda(ResetPasswordCodeViewModel resetPasswordCodeViewModel, int i) {
        this.classId = i;
        this.viewModel = resetPasswordCodeViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // classId selects which of the merged lambdas this instance runs
        switch (this.classId) {
            case 0:
                // The second argument arrives boxed as an Integer and is unboxed by intValue(), so
                // a null throws NullPointerException.
                return ResetPasswordCodeScreen.composeContent(this.viewModel, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ResetPasswordCodeScreen.composeView(this.viewModel, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
