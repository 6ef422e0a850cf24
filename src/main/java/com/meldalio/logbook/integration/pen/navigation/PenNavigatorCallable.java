/*
 * Wraps a captured Function0 so that a no-argument call runs one of six DefaultPenNavigator
 * lambdas, each receiving that same provider.
 */
package com.meldalio.logbook.integration.pen.navigation;

import kotlin.jvm.functions.Function0;

// Shared no-argument function object; the index selects which DefaultPenNavigator lambda runs.
public final class PenNavigatorCallable implements Function0 {
    public final int index;
    public final Function0 provider;

    @Override
    public final Object invoke() {
        // The constructor accepts any int, so every index outside 0 to 4, negative ones included,
        // reaches invoke$lambda$11.
        switch (this.index) {
            case 0:
                return DefaultPenNavigator.invoke$lambda$1(this.provider);
            case 1:
                return DefaultPenNavigator.invoke$lambda$3(this.provider);
            case 2:
                return DefaultPenNavigator.invoke$lambda$5(this.provider);
            case 3:
                return DefaultPenNavigator.invoke$lambda$7(this.provider);
            case 4:
                return DefaultPenNavigator.invoke$lambda$9(this.provider);
            default:
                return DefaultPenNavigator.invoke$lambda$11(this.provider);
        }
    }

    public PenNavigatorCallable(int i, Function0 provider) {
        this.index = i;
        this.provider = provider;
    }
}
