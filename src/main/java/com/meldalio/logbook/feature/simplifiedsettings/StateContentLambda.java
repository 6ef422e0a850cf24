/*
 * Composable callback that renders one part of the settings pager from a captured State: the
 * screen, top bar, bottom bar or page indicator, picked by kind.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StateContentLambda implements Function2 {
    // Selects which of the merged composable bodies runs.
    public final int kind;
    public final SimplifiedSettingsViewModel.State state;

    public StateContentLambda(SimplifiedSettingsViewModel.State state, int i) {
        this.kind = i;
        this.state = state;
    }

    /**
     * All four branches get the same state and forward the Composer and changed bits unchanged;
     * kinds 0 to 2 pick screen, top bar and bottom bar, any other value the page indicator.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        SimplifiedSettingsViewModel.State state = this.state;
        switch (i) {
            case 0:
                return SimplifiedSettingsPagerViewKt.screenContent(state, composer, intValue);
            case 1:
                return SimplifiedSettingsPagerViewKt.topBarContent(state, composer, intValue);
            case 2:
                return SimplifiedSettingsPagerViewKt.bottomBarContent(state, composer, intValue);
            default:
                return SimplifiedSettingsPagerViewKt.pageIndicatorContent(state, composer, intValue);
        }
    }
}
