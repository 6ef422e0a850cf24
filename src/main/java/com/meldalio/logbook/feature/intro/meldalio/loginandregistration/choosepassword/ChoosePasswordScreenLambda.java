/*
 * A two-argument Compose function that renders the choose-password screen for a stored view model.
 * Id 0 calls contentBody, and any other id calls themedContent.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ChoosePasswordScreenLambda implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int id;
    public final ChoosePasswordViewModel viewModel;

    public ChoosePasswordScreenLambda(ChoosePasswordViewModel choosePasswordViewModel, int id) {
        this.id = id;
        this.viewModel = choosePasswordViewModel;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int id = this.id;
        Composer composer = (Composer) composerArgument;
        // The second argument must be an Integer. It is unboxed and passed on as the int that the
        // Composer call takes next to the Composer.
        int intValue = ((Integer) changedArgument).intValue();
        ChoosePasswordViewModel choosePasswordViewModel = this.viewModel;
        switch (id) {
            case 0:
                return ChoosePasswordScreen.contentBody(choosePasswordViewModel, composer, intValue);
            default:
                return ChoosePasswordScreen.themedContent(choosePasswordViewModel, composer, intValue);
        }
    }
}
