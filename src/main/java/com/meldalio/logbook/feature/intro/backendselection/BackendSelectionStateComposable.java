/*
 * Wraps a BackendSelectionViewModel.State and a selector into a Kotlin Function2 so that state can
 * fill a Compose content slot. invoke casts its arguments to a Composer and an Integer change
 * mask, then forwards them to a BackendSelectionViewKt function.
 */
package com.meldalio.logbook.feature.intro.backendselection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BackendSelectionStateComposable implements Function2 {
    public final int selector;
    public final BackendSelectionViewModel.State state;

    public BackendSelectionStateComposable(BackendSelectionViewModel.State state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int i = this.selector;
        BackendSelectionViewModel.State state = this.state;
        // Selector 0 draws stateContent, and any other value draws stateActions.
        switch (i) {
            case 0:
                return BackendSelectionViewKt.stateContent(state, (Composer) composer, ((Integer) changed).intValue());
            default:
                return BackendSelectionViewKt.stateActions(state, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
