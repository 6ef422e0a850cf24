/*
 * Forwards a keyboard-action argument of type n0_2, together with a captured FocusManager, to one
 * of three screens' handlers chosen by the constructor index. The same class serves the event log,
 * the new-password screen and the enabled-features search.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordViewKt;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;

import q0.n0_2;
import androidx.compose.ui.focus.FocusManager;

public final class DawnEventLogFunction1 implements Function1 {
    public final FocusManager handle;
    // Selects which wrapped call invoke() performs.
    public final int switchIndex;

    public DawnEventLogFunction1(FocusManager handle, int i) {
        this.switchIndex = i;
        this.handle = handle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            case 0:
                // obj must be a q0 n0_2, or the cast throws ClassCastException.
                return DawnEventLogViewKt.onKeyboardAction(this.handle, (n0_2) obj);
            case 1:
                return NewPasswordViewKt.moveFocusOnPasswordKeyboardAction(this.handle, (n0_2) obj);
            // Index 2 and any index other than 0 or 1 reach the enabled-features handler.
            default:
                return EnabledFeaturesSearchViewKt.onKeyboardAction(this.handle, (n0_2) obj);
        }
    }
}
