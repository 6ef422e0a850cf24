/*
 * Supplies one of two zero-argument callbacks, chosen by an int fixed at construction. invoke
 * calls ignoreTextClick for variant 0 and ignoreAction for every other value, and returns whatever
 * that method returns.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings;

public final class BolusCalculatorSettingsProviderFunction implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public BolusCalculatorSettingsProviderFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BolusCalculatorSettingsPreviewParameterProvider.ignoreTextClick();
            default:
                return ComposableSingletons$BolusCalculatorSettingsItemsKt.ignoreAction();
        }
    }
}
