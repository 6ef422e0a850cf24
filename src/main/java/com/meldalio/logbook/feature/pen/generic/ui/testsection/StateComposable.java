/*
 * Restarts one of four composables, each of which takes a single captured value plus its original
 * changed mask; each invoke call supplies the Composer and the new changed mask. The meaning of
 * value depends on the index: a preview state for 0, a String label for 1, a Flow for 2, and the
 * test view model's State for every other index. The caller must pair each index with a value of
 * the matching type or invoke throws ClassCastException.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/* Recomposes a composable for a captured value; the index selects which composable is restarted. */
public final class StateComposable implements Function2 {
    public final int index;
    public final Object value;
    /**
     * The changed mask captured at the first composition; it is forwarded before the Composer,
     * while the mask from invoke comes last.
     */
    public final int changed;

    public StateComposable(Object value, int changed, int index) {
        this.index = index;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        switch (this.index) {
            case 0:
                {
                    DateTimePickerPreviewState previewState = (DateTimePickerPreviewState) this.value;
                    Composer composer = (Composer) composerArgument;
                    int composerChanged = (Integer) changedArgument;
                    return DateTimePickerViewKt.recomposePreview(previewState, this.changed, composer, composerChanged);
                }
            case 1:
                {
                    String label = (String) this.value;
                    Composer composer = (Composer) composerArgument;
                    int composerChanged = (Integer) changedArgument;
                    return PenInsulinDawnTestViewKt.recomposeLabel(label, this.changed, composer, composerChanged);
                }
            case 2:
                {
                    kotlinx.coroutines.flow.Flow item = (kotlinx.coroutines.flow.Flow) this.value;
                    Composer composer = (Composer) composerArgument;
                    int composerChanged = (Integer) changedArgument;
                    return PenInsulinDawnTestViewKt.recomposeItemContent(item, this.changed, composer, composerChanged);
                }
            // Reached for index 3 and for any other unlisted value, including negatives.
            default:
                {
                    PenInsulinDawnTestViewModel.State state = (PenInsulinDawnTestViewModel.State) this.value;
                    Composer composer = (Composer) composerArgument;
                    int composerChanged = (Integer) changedArgument;
                    return PenInsulinDawnTestViewKt.recomposeStateContent(state, this.changed, composer, composerChanged);
                }
        }
    }
}
