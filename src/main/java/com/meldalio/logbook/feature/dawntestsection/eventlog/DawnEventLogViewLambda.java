/*
 * A two-argument Compose callback that holds the event-log state, a FocusManager and an action
 * callback. It casts its arguments to a Composer and an Integer and passes all five values to
 * renderSearchField for id 0, renderClearSearchButton for id 1, or renderSearchBar for any other
 * id.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function2;

public final class DawnEventLogViewLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    public final DawnEventLogViewModel.State state;
    public final FocusManager keyboardController;
    public final kotlin.jvm.functions.Function1 onAction;

    public DawnEventLogViewLambda(DawnEventLogViewModel.State state, FocusManager keyboardController, kotlin.jvm.functions.Function1 onAction, int i) {
        this.lambdaId = i;
        this.state = state;
        this.keyboardController = keyboardController;
        this.onAction = onAction;
    }

    /**
     * This constructor fixes lambdaId at 1, so it always builds the clear-search-button renderer.
     * Its parameters come in a different order from the four-argument constructor.
     */
    public DawnEventLogViewLambda(DawnEventLogViewModel.State state, kotlin.jvm.functions.Function1 onAction, FocusManager keyboardController) {
        this.lambdaId = 1;
        this.state = state;
        this.onAction = onAction;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p1 = (Composer) obj;
        int intValue = (Integer) obj2;
        // Any id other than 0 or 1, including a negative one, renders the search bar.
        switch (this.lambdaId) {
            case 0:
                return DawnEventLogViewKt.renderSearchField(this.state, this.keyboardController, this.onAction, p1, intValue);
            case 1:
                return DawnEventLogViewKt.renderClearSearchButton(this.state, this.keyboardController, this.onAction, p1, intValue);
            default:
                return DawnEventLogViewKt.renderSearchBar(this.state, this.keyboardController, this.onAction, p1, intValue);
        }
    }
}
