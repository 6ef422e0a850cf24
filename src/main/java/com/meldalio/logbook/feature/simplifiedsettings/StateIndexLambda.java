/*
 * Composable callback that renders the page, indicator or page title at a fixed index of a
 * captured State, picked by kind.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StateIndexLambda implements Function2 {
    // Selects which of the merged composable bodies runs.
    public final int kind;
    public final int index;
    public final SimplifiedSettingsViewModel.State state;

    /**
     * The argument order is state, index, kind: i becomes index and i2 becomes kind, unlike the
     * field order above.
     */
    public StateIndexLambda(SimplifiedSettingsViewModel.State state, int i, int i2) {
        this.kind = i2;
        this.state = state;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return SimplifiedSettingsPagerViewKt.pageAtIndex(state, index, composer, intValue);
            case 1:
                return SimplifiedSettingsPagerViewKt.indicatorAtIndex(state, index, composer, intValue);
            // Kinds 0 and 1 pick page and indicator; every other value renders the page title at
            // the same index.
            default:
                return SimplifiedSettingsPagerViewKt.pageTitleAtIndex(state, index, composer, intValue);
        }
    }
}
