/*
 * Adapts two three-argument callbacks. Kind 0 builds top app bar content for an EditEntryActivity
 * inside a DialogScope, with a Composer and flags. Any other kind forwards a TempBasalRatePicker
 * selection made of two Integers and a Boolean.
 */
package com.meldalio.logbook.features.editentry;

import androidx.compose.runtime.Composer;

import scope.DialogScope;

import kotlin.jvm.functions.Function3;

public final class EditEntryTripleFunction implements Function3 {
    public final int kind;
    public final Object target;

    public EditEntryTripleFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The scope arrives as the first argument, but the Composer and flags are cast
                // from the second and third.
                Composer composer = (Composer) obj2;
                Integer intValue = (Integer) obj3;
                return EditEntryActivity.setupTopAppbarContent$lambda$77((EditEntryActivity) this.target, (DialogScope) obj, composer, intValue);
            default:
                // Each argument is passed as a boxed object, so nulls reach onPickerSelect
                // unchanged.
                return TempBasalRatePicker.onPickerSelect$lambda$13((TempBasalRatePicker) this.target, (Integer) obj, (Integer) obj2, (Boolean) obj3);
        }
    }
}
