/*
 * Dispatches to one of four composable bodies by selector: date time picker preview content, a
 * section header, an external effects renderer, or the state content renderer. Each takes the
 * captured value and index, then the Composer and int handed to invoke.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The runtime type of value depends on the selector: DateTimePickerPreviewState for 0, String for
 * 1, kotlinx.coroutines.flow.Flow for 2, and PenInsulinDawnTestViewModel.State otherwise.
 */
public final class ValueComposableFunction2 implements Function2 {
    // Chooses which lambda body invoke runs
    public final int selector;
    public final Object value;
    /**
     * index is forwarded as the second argument to every target, ahead of the Composer.
     */
    public final int index;

    /**
     * Value comes first, then index, then selector; for example, (title, 2, 1) renders a section
     * header for title with index 2.
     */
    public ValueComposableFunction2(Object obj, int i, int i2) {
        this.selector = i2;
        this.value = obj;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                DateTimePickerPreviewState previewState = (DateTimePickerPreviewState) this.value;
                Composer composer = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                return DateTimePickerViewKt.dateTimePickerPreviewContent(previewState, this.index, composer, i);
            case 1:
                // Cases 1, 2 and default cast and unbox inline, so a wrong value type or a null
                // obj2 throws before the target runs.
                return PenInsulinDawnTestViewKt.renderSectionHeader$lambda$7((String) this.value, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return PenInsulinDawnTestViewKt.renderExternalEffects$lambda$3((kotlinx.coroutines.flow.Flow) this.value, this.index, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PenInsulinDawnTestViewKt.renderStateContent((PenInsulinDawnTestViewModel.State) this.value, this.index, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
