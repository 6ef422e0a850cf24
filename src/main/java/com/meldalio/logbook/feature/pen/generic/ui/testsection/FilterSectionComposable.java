/*
 * Restarts one of two text-input composables with the text, the two callbacks and the changed mask
 * it captured, and takes a fresh Composer and changed mask from each invoke call. Index 0 restarts
 * the text input in the date-time picker view file, and any other index restarts the filter input
 * from the query section. Both branches receive identical arguments.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;

import kotlin.jvm.functions.Function2;

/* Recomposes a text input with its callbacks; the index selects which composable is restarted. */
public final class FilterSectionComposable implements Function2 {
    public final int index;
    public final String text;
    public final Function1 onTextChanged;
    public final Function0 onClick;
    /**
     * The changed mask recorded when the composable first ran, kept apart from the mask passed to
     * invoke; both masks are forwarded.
     */
    public final int changed;

    public FilterSectionComposable(String text, Function1 onTextChanged, Function0 onClick, int changed, int index) {
        this.index = index;
        this.text = text;
        this.onTextChanged = onTextChanged;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        switch (this.index) {
            case 0:
                {
                    Composer composer = (Composer) composerArgument;
                    int composerChanged = (Integer) changedArgument;
                    return DateTimePickerViewKt.recomposeTextInput(this.text, this.onTextChanged, this.onClick, this.changed, composer, composerChanged);
                }
            default:
                {
                    Composer composer = (Composer) composerArgument;
                    int composerChanged = (Integer) changedArgument;
                    return QueryModifiedSinceFilterViewKt.recomposeFilterInput(this.text, this.onTextChanged, this.onClick, this.changed, composer, composerChanged);
                }
        }
    }
}
