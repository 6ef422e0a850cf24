/*
 * Holds two flag-and-callback pairs and, when invoked with no arguments, hands all four values in
 * the same order to one of two selectAction functions, picked by kind, returning whatever that
 * function returns.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

import com.meldalio.logbook.features.editentry.EditEntryCoordinator;

public final class FlagActionProvider implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged bodies runs.
    public final int kind;
    public final boolean firstFlag;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final boolean secondFlag;
    public final kotlin.jvm.functions.Function0 secondAction;

    /**
     * The kind comes last in the argument list; 0 routes to the settings pager version, any other
     * value to the edit-entry coordinator version.
     */
    public FlagActionProvider(boolean z, kotlin.jvm.functions.Function0 function0, boolean z2, kotlin.jvm.functions.Function0 function02, int i) {
        this.kind = i;
        this.firstFlag = z;
        this.firstAction = function0;
        this.secondFlag = z2;
        this.secondAction = function02;
    }

    @Override
    public final Object invoke() {
        boolean z = this.firstFlag;
        kotlin.jvm.functions.Function0 function0 = this.firstAction;
        boolean z2 = this.secondFlag;
        kotlin.jvm.functions.Function0 function02 = this.secondAction;
        switch (this.kind) {
            case 0:
                return SimplifiedSettingsPagerViewKt.selectAction(z, function0, z2, function02);
            // Any kind other than 0, including negatives, lands here.
            default:
                return EditEntryCoordinator.selectAction(z, function0, z2, function02);
        }
    }
}
