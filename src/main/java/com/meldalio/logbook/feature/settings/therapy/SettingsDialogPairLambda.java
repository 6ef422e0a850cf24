/*
 * Puts three two-argument callbacks behind one Function2. The lambdaId picks height selection,
 * body weight selection or year picking, and each gets the stored single-argument function along
 * with the value and Boolean flag passed to invoke.
 */
package com.meldalio.logbook.feature.settings.therapy;

import com.meldalio.logbook.common.measurement.height.Height;
import com.meldalio.logbook.common.measurement.weight.Weight;

import kotlin.jvm.functions.Function2;

public final class SettingsDialogPairLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    public final kotlin.jvm.functions.Function1 function1;

    public SettingsDialogPairLambda(kotlin.jvm.functions.Function1 function1, int i) {
        this.lambdaId = i;
        this.function1 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                // Cases 0 and 1 unbox the second argument, so a null Boolean throws
                // NullPointerException. The year branch passes both boxed values on unchanged,
                // with the Integer first.
                return SettingsBodyHeightDialogsKt.onHeightSelected(this.function1, (Height) obj, ((Boolean) obj2).booleanValue());
            case 1:
                return SettingsBodyWeightDialogsKt.bodyWeightSelected(this.function1, (Weight) obj, ((Boolean) obj2).booleanValue());
            default:
                return SettingsTherapyDialogsKt.onYearPicked((Integer) obj, (Boolean) obj2, this.function1);
        }
    }
}
