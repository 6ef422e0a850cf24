/*
 * Puts three no-argument actions into one Function0. The lambdaId picks feet-and-inch delete,
 * centimeter delete or running an optional callback, and each receives the same stored Function0.
 */
package com.meldalio.logbook.feature.settings.therapy;

public final class SettingsDialogSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    public final kotlin.jvm.functions.Function0 function0;

    public SettingsDialogSupplier(int i, kotlin.jvm.functions.Function0 function0) {
        this.lambdaId = i;
        this.function0 = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.lambdaId;
        kotlin.jvm.functions.Function0 function0 = this.function0;
        switch (i) {
            case 0:
                return SettingsBodyHeightDialogsKt.invokeFeetInchDelete(function0);
            case 1:
                return SettingsBodyHeightDialogsKt.invokeCentimeterDelete(function0);
            // Any id other than 0 or 1 reaches runOptionalCallback, not only 2.
            default:
                return SettingsTherapyDialogsKt.runOptionalCallback(function0);
        }
    }
}
