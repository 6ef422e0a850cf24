/*
 * Binds an event-log State, an action callback and a FocusManager into a Function2 that renders
 * one of three composables. invoke casts its arguments to a Composer and an Integer and passes
 * them after the three captured values, in the same order for every case.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusManager;

public final class DawnEventLogComposableFunction2 implements Function2 {
    public final Function1 onAction;
    public final FocusManager handle;
    public final DawnEventLogViewModel.State state;
    // Selects which wrapped call invoke() performs.
    public final int switchIndex;

    /**
     * This constructor always selects index 1, the clear-query button. Use the four-argument one
     * for the search bar (0) or for the top bar (2 or any other index).
     */
    public DawnEventLogComposableFunction2(DawnEventLogViewModel.State state, Function1 onAction, FocusManager handle) {
        this.switchIndex = 1;
        this.onAction = onAction;
        this.handle = handle;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                return DawnEventLogViewKt.renderSearchBar(this.state, this.onAction, this.handle, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return DawnEventLogViewKt.renderClearQueryButton(this.state, this.onAction, this.handle, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Index 2 and any index outside 0 and 1 render the top bar.
                return DawnEventLogViewKt.renderTopBar(this.state, this.onAction, this.handle, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Takes handle before onAction, the reverse of the other constructor, yet stores them into the
     * same fields; callers must pass them in this order.
     */
    public DawnEventLogComposableFunction2(DawnEventLogViewModel.State state, FocusManager handle, Function1 onAction, int i) {
        this.switchIndex = i;
        this.onAction = onAction;
        this.handle = handle;
        this.state = state;
    }
}
