/*
 * Renders one of two previews from an untyped captured state. Selector 0 treats it as a
 * DateTimePickerPreviewState for dateTimePickerPreview, and any other value treats it as a
 * PenInsulinDawnTestViewModel.State for renderPreview.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StateComposableFunction2 implements Function2 {
    // Chooses which lambda body invoke runs
    public final int selector;
    public final Object state;

    public StateComposableFunction2(Object obj, int i) {
        this.selector = i;
        this.state = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // Unlike the sibling classes, this passes the second argument as an Integer
                // without unboxing it.
                return DateTimePickerViewKt.dateTimePickerPreview((DateTimePickerPreviewState) this.state, (Composer) obj, (Integer) obj2);
            default:
                return PenInsulinDawnTestViewKt.renderPreview((PenInsulinDawnTestViewModel.State) this.state, (Composer) obj, (Integer) obj2);
        }
    }
}
