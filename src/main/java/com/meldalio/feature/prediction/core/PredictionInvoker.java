/*
 * Runs one of two initializers on a DefaultPredictionProvider when invoked, selected by classId,
 * and returns whatever that initializer returns.
 */
package com.meldalio.feature.prediction.core;

import kotlin.jvm.functions.Function0;

public final class PredictionInvoker implements Function0 {
    public final int classId;
    public final DefaultPredictionProvider provider;

    public PredictionInvoker(DefaultPredictionProvider defaultPredictionProvider, int classId) {
        this.classId = classId;
        this.provider = defaultPredictionProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return DefaultPredictionProvider.initPrimary(this.provider);
            // Every classId other than 0 falls through to the secondary initializer.
            default:
                return DefaultPredictionProvider.initSecondary(this.provider);
        }
    }
}
