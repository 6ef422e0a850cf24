/*
 * Defers a no-argument call on a WearableCompanion. The functionId set at construction picks which
 * companion routine invoke() runs, so one class can serve as two different Function0 callbacks.
 */
package com.meldalio.cgm.common.wear;

import kotlin.jvm.functions.Function0;

public final class CompanionAccessor implements Function0 {
    public final int functionId;
    public final WearableCompanion companion;

    public CompanionAccessor(WearableCompanion wearableCompanion, int functionId) {
        this.functionId = functionId;
        this.companion = wearableCompanion;
    }

    // Dispatches to the companion function selected by functionId.
    @Override
    public final Object invoke() {
        WearableCompanion wearableCompanion = this.companion;
        switch (this.functionId) {
            // Only 0 selects createCompanionState. Every other id, negative ones included, runs
            // createCompanionScope.
            case 0:
                return WearableCompanion.createCompanionState(wearableCompanion);
            default:
                return WearableCompanion.createCompanionScope(wearableCompanion);
        }
    }
}
