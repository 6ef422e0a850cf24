/*
 * A two-argument Compose function that renders a choose-password preview for one fixed State. Id 0
 * calls previewTheme, and any other id calls previewContent.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ChoosePasswordStateLambda implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int id;
    /**
     * Held by reference and handed over on each invocation, so each render uses this same State
     * object.
     */
    public final ChoosePasswordViewModel.State state;

    public ChoosePasswordStateLambda(ChoosePasswordViewModel.State state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int id = this.id;
        Composer composer = (Composer) composerArgument;
        // A second argument that is not an Integer throws ClassCastException during unboxing.
        int intValue = ((Integer) changedArgument).intValue();
        ChoosePasswordViewModel.State state = this.state;
        switch (id) {
            case 0:
                return ChoosePasswordViewKt.previewTheme(state, composer, intValue);
            default:
                return ChoosePasswordViewKt.previewContent(state, composer, intValue);
        }
    }
}
