/*
 * Wraps a PositiveNegativeCallback as a no-argument Kotlin function that runs either the primary
 * or the secondary handler in DefaultFlowViewFactory, chosen by index, and returns that handler's
 * result.
 */
package com.meldalio.logbook.integration.connectionflow;

import com.meldalio.logbook.common.legacy.navigation.android.PositiveNegativeCallback;

import kotlin.jvm.functions.Function0;

public final class PositiveNegativeViewSupplier implements Function0 {
    public final int index;
    public final PositiveNegativeCallback callback;

    public PositiveNegativeViewSupplier(PositiveNegativeCallback positiveNegativeCallback, int n) {
        this.index = n;
        this.callback = positiveNegativeCallback;
    }

    @Override
    public final Object invoke() {
        int n = this.index;
        PositiveNegativeCallback positiveNegativeCallback = this.callback;
        // Any non-zero index, such as 1 or -1, picks the secondary handler; only 0 picks the
        // primary one.
        if (n != 0) {
            return DefaultFlowViewFactory.runPositiveNegativeSecondary(positiveNegativeCallback);
        }
        return DefaultFlowViewFactory.runPositiveNegativePrimary(positiveNegativeCallback);
    }
}
