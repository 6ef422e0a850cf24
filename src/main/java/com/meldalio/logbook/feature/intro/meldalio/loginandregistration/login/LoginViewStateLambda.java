/*
 * Adapts a Compose callback that takes a Composer and changed flags to a LoginViewKt function,
 * which receives the captured LoginViewModel.State: id 0 calls previewLoginView, and any other id
 * calls loginViewContent.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LoginViewStateLambda implements Function2 {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int lambdaId;
    public final LoginViewModel.State state;

    public LoginViewStateLambda(LoginViewModel.State state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The state is fixed at construction, so each different state needs its own instance.
        LoginViewModel.State state = this.state;
        switch (lambdaId) {
            case 0:
                return LoginViewKt.previewLoginView(state, composer, changed);
            default:
                return LoginViewKt.loginViewContent(state, composer, changed);
        }
    }
}
