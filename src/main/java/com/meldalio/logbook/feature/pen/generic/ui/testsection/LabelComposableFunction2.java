/*
 * Bundles two composable bodies behind one Function2, chosen by selector. 0 renders the label of a
 * data row, and any other value renders the same string as the row's value. Both go through
 * PenInsulinDawnTestViewKt with the Composer and int passed to invoke.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LabelComposableFunction2 implements Function2 {
    // Chooses which lambda body invoke runs
    public final int selector;
    public final String label;

    /**
     * The string comes first and the selector second, so (label, 1) yields the value renderer.
     */
    public LabelComposableFunction2(String str, int i) {
        this.selector = i;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                return PenInsulinDawnTestViewKt.renderDataRowLabel(this.label, composer, i);
            default:
                Composer composer2 = (Composer) obj;
                int i2 = ((Integer) obj2).intValue();
                return PenInsulinDawnTestViewKt.renderDataRowValue(this.label, composer2, i2);
        }
    }
}
