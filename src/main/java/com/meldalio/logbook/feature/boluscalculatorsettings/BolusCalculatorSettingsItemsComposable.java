/*
 * Wraps a fixed composable so it can be passed as a (Composer, Integer) function. invoke casts
 * both arguments and forwards them to itemContent, and the class keeps no state.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BolusCalculatorSettingsItemsComposable implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ComposableSingletons$BolusCalculatorSettingsItemsKt.itemContent((Composer) p1, (Integer) p2);
    }
}
