/*
 * Packages one of four external-effect handlers of AccuChekAccountAuthenticationFragment as a
 * no-argument Kotlin function. The fragment and a selector are captured at construction, and
 * invoke passes the fragment to the matching static invokeSuspend lambda of the fragment's
 * bindExternalEffects class, returning that lambda's result.
 */
package com.meldalio.logbook.common.accuchekaccount.authentication;

import kotlin.jvm.functions.Function0;

public final class ExternalEffectAction implements Function0 {
    // Selects which external effect this instance runs.
    public final int classId;
    public final AccuChekAccountAuthenticationFragment fragment;

    public ExternalEffectAction(AccuChekAccountAuthenticationFragment accuChekAccountAuthenticationFragment, int i) {
        this.classId = i;
        this.fragment = accuChekAccountAuthenticationFragment;
    }

    @Override
    public final Object invoke() {
        // Read into a local once so every branch passes the same fragment reference.
        AccuChekAccountAuthenticationFragment accuChekAccountAuthenticationFragment = this.fragment;
        // Selectors 0, 1 and 2 map to lambdas 0, 1 and 2; any other value, including negatives or
        // 3 and above, runs lambda 3.
        switch (this.classId) {
            case 0:
                return AccuChekAccountAuthenticationFragment$bindExternalEffects$1.invokeSuspend$lambda$0(accuChekAccountAuthenticationFragment);
            case 1:
                return AccuChekAccountAuthenticationFragment$bindExternalEffects$1.invokeSuspend$lambda$1(accuChekAccountAuthenticationFragment);
            case 2:
                return AccuChekAccountAuthenticationFragment$bindExternalEffects$1.invokeSuspend$lambda$2(accuChekAccountAuthenticationFragment);
            default:
                return AccuChekAccountAuthenticationFragment$bindExternalEffects$1.invokeSuspend$lambda$3(accuChekAccountAuthenticationFragment);
        }
    }
}
