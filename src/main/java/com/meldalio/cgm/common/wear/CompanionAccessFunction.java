/*
 * Wraps a WearableCompanion as a no-argument Kotlin function whose result depends on the selector
 * fixed at construction.
 */
package com.meldalio.cgm.common.wear;

import kotlin.jvm.functions.Function0;

public final class CompanionAccessFunction implements Function0 {

    // Chooses which lambda body runs on the companion.
    public final int selector;

    public final WearableCompanion companion;

    public CompanionAccessFunction(WearableCompanion wearableCompanion, int i) {
        this.selector = i;
        this.companion = wearableCompanion;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        WearableCompanion wearableCompanion = this.companion;
        // Selector 0 returns the result of createRemoteActivityHelper; every other value, negative
        // ones included, falls to resolveActivityManager.
        switch (i) {
            case 0:
                return WearableCompanion.createRemoteActivityHelper(wearableCompanion);
            default:
                return WearableCompanion.resolveActivityManager(wearableCompanion);
        }
    }
}
