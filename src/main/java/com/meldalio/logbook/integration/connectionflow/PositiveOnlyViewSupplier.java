/*
 * Turns a PositiveOnlyCallback into a no-argument Kotlin function whose index decides whether
 * DefaultFlowViewFactory runs the primary or the secondary handler for it.
 */
package com.meldalio.logbook.integration.connectionflow;

import com.meldalio.logbook.common.legacy.navigation.android.PositiveOnlyCallback;

import kotlin.jvm.functions.Function0;

public final class PositiveOnlyViewSupplier implements Function0 {
    public final int index;
    public final PositiveOnlyCallback callback;

    public PositiveOnlyViewSupplier(PositiveOnlyCallback positiveOnlyCallback, int n) {
        this.index = n;
        this.callback = positiveOnlyCallback;
    }

    @Override
    public final Object invoke() {
        int n = this.index;
        PositiveOnlyCallback positiveOnlyCallback = this.callback;
        // Only an index of exactly 0 reaches the primary handler below; 1, -1 or any other value
        // goes to the secondary one.
        if (n != 0) {
            return DefaultFlowViewFactory.runPositiveOnlySecondary(positiveOnlyCallback);
        }
        return DefaultFlowViewFactory.runPositiveOnlyPrimary(positiveOnlyCallback);
    }
}
