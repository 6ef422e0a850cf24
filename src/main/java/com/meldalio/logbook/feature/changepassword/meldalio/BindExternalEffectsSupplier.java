/*
 * Wraps one of three no-argument callbacks, chosen by classId and applied to the captured object.
 * A value of 0 closes the fragment on dismiss, 1 creates the fragment's shake animation, and any
 * other value reads the new password text from the view model. captured must match the type each
 * case casts to.
 */
package com.meldalio.logbook.feature.changepassword.meldalio;

import kotlin.jvm.functions.Function0;

public final class BindExternalEffectsSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    public final Object captured;

    public BindExternalEffectsSupplier(Object obj, int i) {
        this.classId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.captured;
        switch (i) {
            case 0:
                return MeldaLioChangePasswordFragment$bindExternalEffects$1.closeFragmentOnDismiss((MeldaLioChangePasswordFragment) obj);
            case 1:
                return MeldaLioChangePasswordFragment.createShakeAnimation((MeldaLioChangePasswordFragment) obj);
            default:
                return MeldaLioChangePasswordViewModel.getNewPasswordText((MeldaLioChangePasswordViewModel) obj);
        }
    }
}
