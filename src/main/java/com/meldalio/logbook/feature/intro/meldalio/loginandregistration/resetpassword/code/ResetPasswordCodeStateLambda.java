/*
 * Function2 capturing a ResetPasswordCodeViewModel.State, which it passes together with the
 * Composer and int to renderState or renderStateContent in ResetPasswordCodeViewKt.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ResetPasswordCodeStateLambda implements Function2 {
    public final int classId;
    /**
     * Final and set once, so rendering a newer state needs a new instance.
     */
    public final ResetPasswordCodeViewModel.State state;

    public ResetPasswordCodeStateLambda(ResetPasswordCodeViewModel.State state, int i) {
        this.classId = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // classId selects which of the merged lambdas this instance runs
        switch (this.classId) {
            case 0:
                // The Integer argument is unboxed here and in the default branch, so a null fails
                // with NullPointerException.
                return ResetPasswordCodeViewKt.renderState(this.state, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ResetPasswordCodeViewKt.renderStateContent(this.state, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
