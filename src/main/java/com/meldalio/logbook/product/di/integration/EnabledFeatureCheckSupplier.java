/*
 * Wraps one of three GlucometerOrderingIntegrationModule checks as a no-argument Kotlin function
 * bound to a stored EnabledFeatureProvider, so the check is evaluated anew on each invoke; caseId,
 * fixed at construction, picks which check runs.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import kotlin.jvm.functions.Function0;

public final class EnabledFeatureCheckSupplier implements Function0 {
    public final int caseId;
    public final EnabledFeatureProvider enabledFeatureProvider;

    public EnabledFeatureCheckSupplier(EnabledFeatureProvider enabledFeatureProvider, int i) {
        this.caseId = i;
        this.enabledFeatureProvider = enabledFeatureProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return Boolean.valueOf(GlucometerOrderingIntegrationModule.isOrderingEnabled(this.enabledFeatureProvider));
            case 1:
                return Boolean.valueOf(GlucometerOrderingIntegrationModule.isOrderingSupported(this.enabledFeatureProvider));
            // Any caseId other than 0 or 1, including negative values, falls through to
            // isOrderingAllowed.
            default:
                return Boolean.valueOf(GlucometerOrderingIntegrationModule.isOrderingAllowed(this.enabledFeatureProvider));
        }
    }
}
