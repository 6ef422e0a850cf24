/*
 * A one-argument callback that casts its argument to n0_2 and forwards it, with the held
 * FocusManager, to an onKeyboardAction helper. Id 0 uses the event-log helper, id 1 the
 * new-password helper, and any other id the enabled-features helper.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog;

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordViewKt;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;

import kotlin.jvm.functions.Function1;

import q0.n0_2;
import androidx.compose.ui.focus.FocusManager;

public final class DawnEventLogResultLambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    public final FocusManager keyboardController;

    public DawnEventLogResultLambda(FocusManager keyboardController, int i) {
        this.lambdaId = i;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusManager keyboardController = this.keyboardController;
        // The cast happens before the switch, so an argument of another type throws
        // ClassCastException whatever the id is; a null argument passes the cast unchanged.
        n0_2 p0 = (n0_2) obj;
        switch (this.lambdaId) {
            case 0:
                return DawnEventLogViewKt.onKeyboardAction(keyboardController, p0);
            case 1:
                return NewPasswordViewKt.onKeyboardAction(keyboardController, p0);
            default:
                return EnabledFeaturesSearchViewKt.onKeyboardAction(keyboardController, p0);
        }
    }
}
