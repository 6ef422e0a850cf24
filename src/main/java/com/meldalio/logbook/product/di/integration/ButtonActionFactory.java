/*
 * Adapts one of three enablement checks from GlucometerOrderingIntegrationModule into a
 * no-argument Kotlin function, with the check fixed at construction by the index and feature
 * provider.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import kotlin.jvm.functions.Function0;

public final class ButtonActionFactory implements Function0 {
    /**
     * Set once in the constructor. Index 0 and 1 pick specific checks, and every other value falls
     * to the default branch.
     */
    public final int lambdaIndex;
    public final EnabledFeatureProvider enabledFeatureProvider;

    public ButtonActionFactory(EnabledFeatureProvider enabledFeatureProvider, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.enabledFeatureProvider = enabledFeatureProvider;
    }

    @Override
    public final Object invoke() {
        int lambdaIndex = this.lambdaIndex;
        EnabledFeatureProvider enabledFeatureProvider = this.enabledFeatureProvider;
        boolean enabled;
        // The index selects which of the module's feature checks this instance stands for.
        switch (lambdaIndex) {
            case 0:
                enabled = GlucometerOrderingIntegrationModule.isAccuChekAvivaOrderEnabled(enabledFeatureProvider);
                break;
            case 1:
                enabled = GlucometerOrderingIntegrationModule.isGlucometerOrderingEnabled(enabledFeatureProvider);
                break;
            // Any index other than 0 or 1, including negatives, lands here. For example, both 2
            // and 7 run the offer check.
            default:
                enabled = GlucometerOrderingIntegrationModule.isGlucometerOfferEnabled(enabledFeatureProvider);
                break;
        }
        // The primitive result is autoboxed to Boolean to fit the Object return type.
        return enabled;
    }
}
