/*
 * Bundles two modifier functions as one Function2. invoke casts its arguments to a Modifier and an
 * f_2 and passes them to the function chosen by the stored kind.
 */
package com.meldalio.ui.components.dialog.alert.compose;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ui.jello2.f_2;

// Applies the modifier function selected by kind.
public final class ModifierSlotFunction implements Function2 {
    public final int kind;

    public ModifierSlotFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        int i = this.kind;
        Modifier modifier = (Modifier) obj;
        f_2 dimension = (f_2) obj2;
        // Kind 0 calls applyDimension; any other value calls applySecondaryDimension.
        switch (i) {
            case 0:
                result = ComposableSingletons$MeldaLioAlertDialogKt.applyDimension(modifier, dimension);
                break;
            default:
                result = ComposableSingletons$MeldaLioAlertDialogKt.applySecondaryDimension(modifier, dimension);
                break;
        }
        return result;
    }
}
