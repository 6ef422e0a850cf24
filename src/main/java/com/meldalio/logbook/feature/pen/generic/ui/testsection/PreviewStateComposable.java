/*
 * Provides composable content for one captured state object: index 0 casts it to a date-time
 * picker preview state, and any other index casts it to the test view model's State. The Composer
 * and changed mask are cast from invoke's arguments and passed through.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/* Composable content for a captured state; the index selects which lambda body runs. */
public final class PreviewStateComposable implements Function2 {
    public final int index;
    public final Object state;

    public PreviewStateComposable(Object state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        switch (this.index) {
            case 0:
                return DateTimePickerViewKt.previewContent((DateTimePickerPreviewState) this.state, (Composer) composerArgument, (Integer) changedArgument);
            default:
                return PenInsulinDawnTestViewKt.stateContent((PenInsulinDawnTestViewModel.State) this.state, (Composer) composerArgument, (Integer) changedArgument);
        }
    }
}
