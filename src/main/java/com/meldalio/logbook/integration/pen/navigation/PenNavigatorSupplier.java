/*
 * Turns a stored no-arg callback into one of six DefaultPenNavigator hooks, chosen by kind, so the
 * navigator can hand out a plain Function0.
 */
package com.meldalio.logbook.integration.pen.navigation;

import kotlin.jvm.functions.Function0;

public final class PenNavigatorSupplier implements Function0 {
    public final int kind;
    public final Function0 callback;

    public PenNavigatorSupplier(int i, Function0 noArgFunction) {
        this.kind = i;
        this.callback = noArgFunction;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 map to close, back, finish, retry and cancel. Kind 5 and any other value,
        // negatives included, call invokeOnComplete.
        switch (this.kind) {
            case 0:
                return DefaultPenNavigator.invokeOnClose(this.callback);
            case 1:
                return DefaultPenNavigator.invokeOnBack(this.callback);
            case 2:
                return DefaultPenNavigator.invokeOnFinish(this.callback);
            case 3:
                return DefaultPenNavigator.invokeOnRetry(this.callback);
            case 4:
                return DefaultPenNavigator.invokeOnCancel(this.callback);
            default:
                return DefaultPenNavigator.invokeOnComplete(this.callback);
        }
    }
}
