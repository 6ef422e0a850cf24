/*
 * Maps an integer variant onto one of five one-argument callbacks, so a single class can stand in
 * for several handlers. invoke casts its argument to Boolean or AlertDialogData and forwards it to
 * the static method that the variant selects.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

public final class BolusCalculatorSettingsBooleanFunction implements Function1 {
    public final int variant;

    public BolusCalculatorSettingsBooleanFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        // Variants 0 to 3 each pick a fixed target, and any other value, not only 4, falls to
        // ignoreToggleChange. The cast must match the variant, or a ClassCastException is thrown.
        switch (this.variant) {
            case 0:
                return BolusCalculatorSettingsPreviewParameterProvider.ignoreEnabledSwitch((Boolean) p1);
            case 1:
                return BolusCalculatorSettingsPreviewParameterProvider.ignoreInvalidSwitch((Boolean) p1);
            case 2:
                return BolusCalculatorSettingsPreviewParameterProvider.buildErrorDialog((AlertDialogData) p1);
            case 3:
                return ComposableSingletons$BolusCalculatorSettingsItemsKt.ignoreFlagChange((Boolean) p1);
            default:
                return ComposableSingletons$BolusCalculatorSettingsItemsKt.ignoreToggleChange((Boolean) p1);
        }
    }
}
