package com.meldalio.logbook.feature.simplifiedsettings;

import com.meldalio.logbook.features.editentry.EditEntryCoordinator;

/**
 * Captures two flag and action pairs and passes them on in the same order on each call. Kind 0
 * uses the simplified settings selectAction; any other kind uses
 * EditEntryCoordinator.selectAction.
 */
public final class FlagActionProvider implements cv.a_2 {
    // Selects which of the merged bodies runs.
    public final int kind;
    public final boolean firstFlag;
    public final cv.a_2 firstAction;
    public final boolean secondFlag;
    public final cv.a_2 secondAction;

    /**
     * kind is the last argument, after both pairs.
     */
    public FlagActionProvider(boolean z, cv.a_2 function0, boolean z2, cv.a_2 function02, int i) {
        this.kind = i;
        this.firstFlag = z;
        this.firstAction = function0;
        this.secondFlag = z2;
        this.secondAction = function02;
    }

    @Override
    public final Object invoke() {
        boolean z = this.firstFlag;
        cv.a_2 function0 = this.firstAction;
        boolean z2 = this.secondFlag;
        cv.a_2 function02 = this.secondAction;
        switch (this.kind) {
            case 0:
                return SimplifiedSettingsPagerViewKt.selectAction(z, function0, z2, function02);
            default:
                return EditEntryCoordinator.selectAction(z, function0, z2, function02);
        }
    }
}
