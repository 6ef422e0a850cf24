/*
 * Function2 that captures a NewPasswordViewModel.State and renders it through
 * NewPasswordViewKt.renderState or renderStateContent with the given Composer and int.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NewPasswordStateLambda implements Function2 {
    public final int classId;
    /**
     * The field is final, so a changed state requires building another instance.
     */
    public final NewPasswordViewModel.State state;

    public NewPasswordStateLambda(NewPasswordViewModel.State state, int i) {
        this.classId = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // classId selects which of the merged lambdas this instance runs
        switch (this.classId) {
            case 0:
                // The Integer argument is unboxed, so a null throws NullPointerException.
                return NewPasswordViewKt.renderState(this.state, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return NewPasswordViewKt.renderStateContent(this.state, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
