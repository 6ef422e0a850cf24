/*
 * A single Function0 class stands in for four actions, chosen by the index fixed when it is built.
 * invoke() uses that index to call one of four static dispatch helpers on the fragment it holds.
 */
package com.meldalio.logbook.common.accuchekaccount.authentication;

import kotlin.jvm.functions.Function0;

public final class BindExternalEffectsAction implements Function0 {
    /**
     * The value is fixed at construction. 0 and 1 pick the actions after a mismatch, 2 picks
     * re-authentication after an error, and every other value picks the close-after-error action.
     */
    public final int index;
    public final AccuChekAccountAuthenticationFragment fragment;

    public BindExternalEffectsAction(AccuChekAccountAuthenticationFragment accuChekAccountAuthenticationFragment, int i) {
        this.index = i;
        this.fragment = accuChekAccountAuthenticationFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        AccuChekAccountAuthenticationFragment accuChekAccountAuthenticationFragment = this.fragment;
        // For example, an instance built with index 7 hits the default branch and calls
        // dispatchCloseAfterError, the same as index 3.
        switch (i) {
            case 0:
                return AccuChekAccountAuthenticationFragment$bindExternalEffects$1.dispatchReAuthenticateAfterMismatch(accuChekAccountAuthenticationFragment);
            case 1:
                return AccuChekAccountAuthenticationFragment$bindExternalEffects$1.dispatchCloseAfterMismatch(accuChekAccountAuthenticationFragment);
            case 2:
                return AccuChekAccountAuthenticationFragment$bindExternalEffects$1.dispatchReAuthenticateAfterError(accuChekAccountAuthenticationFragment);
            default:
                return AccuChekAccountAuthenticationFragment$bindExternalEffects$1.dispatchCloseAfterError(accuChekAccountAuthenticationFragment);
        }
    }
}
