/*
 * Adapts two top-app-bar composable bodies to a single Function2. switchingField picks topAppBar
 * for 0 and topAppBarTitle for any other value, and both bodies receive the stored state and index
 * plus the Composer and Integer passed to invoke.
 */
package com.meldalio.logbook.integration.navigation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MainHostTopAppBarLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int switchingField;
    public final MainHostViewModel.State state;
    public final int index;

    /**
     * The third parameter becomes switchingField and the second becomes index, so swapping them at
     * a call site changes which body runs.
     */
    public MainHostTopAppBarLambda(MainHostViewModel.State state, int index, int index2) {
        this.switchingField = index2;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.switchingField) {
            case 0:
                return MainHostFragmentTopAppBarKt.topAppBar(this.state, this.index, (Composer) arg1, (Integer) arg2);
            default:
                return MainHostFragmentTopAppBarKt.topAppBarTitle(this.state, this.index, (Composer) arg1, (Integer) arg2);
        }
    }
}
