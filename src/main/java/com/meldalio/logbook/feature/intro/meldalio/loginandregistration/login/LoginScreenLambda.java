/*
 * Adapts a Compose content callback, which takes a Composer and changed flags, to LoginScreen and
 * passes it the captured LoginViewModel: id 0 calls loginContent, and any other id calls
 * restartLoginContent.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LoginScreenLambda implements Function2 {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int lambdaId;
    public final LoginViewModel viewModel;

    public LoginScreenLambda(LoginViewModel viewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) composerObject;
        // The casts need a Composer and a non-null Integer; otherwise the call throws before
        // either branch runs.
        int changed = (Integer) changedObject;
        LoginViewModel viewModel = this.viewModel;
        switch (lambdaId) {
            case 0:
                return LoginScreen.loginContent(viewModel, composer, changed);
            default:
                return LoginScreen.restartLoginContent(viewModel, composer, changed);
        }
    }
}
