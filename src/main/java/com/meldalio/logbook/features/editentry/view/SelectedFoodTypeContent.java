/*
 * Wraps one of two Compose content lambdas of a SelectedFoodTypeView as a Function2. invoke casts
 * its first argument to Composer, unboxes the second as an int and passes both, with the captured
 * view, to a static method on SelectedFoodTypeView.
 */
package com.meldalio.logbook.features.editentry.view;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SelectedFoodTypeContent implements Function2 {
    // Selects which of the two lambda bodies this instance runs.
    public final int mode;
    public final SelectedFoodTypeView selectedFoodTypeView;

    public SelectedFoodTypeContent(SelectedFoodTypeView selectedFoodTypeView, int mode) {
        this.mode = mode;
        this.selectedFoodTypeView = selectedFoodTypeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 builds the food-type entry; every other value runs the content set up in
        // onFinishInflate.
        switch (mode) {
            case 0:
                return SelectedFoodTypeView.composeFoodTypeEntry$lambda$3(selectedFoodTypeView, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SelectedFoodTypeView.onFinishInflate$lambda$1(selectedFoodTypeView, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
