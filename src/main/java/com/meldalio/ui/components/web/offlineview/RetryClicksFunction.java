/*
 * Wraps one of two lambdas from the retryClicks coroutine as a no-argument Kotlin function, so one
 * class serves both.
 */
package com.meldalio.ui.components.web.offlineview;

import kotlin.jvm.functions.Function0;

import ly.y_2;

// Dispatches to one of the retry-click callbacks, selected by index.
public final class RetryClicksFunction implements Function0 {
    /**
     * Index 0 runs lambda$0 with target cast to y_2. Any other value runs lambda$1 with target
     * cast to OfflineView, so a target of the wrong type fails with ClassCastException only when
     * invoke runs.
     */
    public final int index;
    public final Object target;

    public RetryClicksFunction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Object target = this.target;
        switch (index) {
            case 0:
                return OfflineViewExtensionsKt$retryClicks$1.invokeSuspend$lambda$0((y_2) target);
            default:
                return OfflineViewExtensionsKt$retryClicks$1.invokeSuspend$lambda$1((OfflineView) target);
        }
    }
}
