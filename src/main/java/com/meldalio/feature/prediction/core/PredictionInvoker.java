package com.meldalio.feature.prediction.core;

import functions.NoArgFunction;

/**
 * Lazily runs one of two DefaultPredictionProvider initializers. classId 0 picks initPrimary, and
 * any other value picks initSecondary.
 */
public final class PredictionInvoker implements NoArgFunction {
    public final int classId;
    public final DefaultPredictionProvider provider;

    public PredictionInvoker(DefaultPredictionProvider defaultPredictionProvider, int classId) {
        this.classId = classId;
        this.provider = defaultPredictionProvider;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return DefaultPredictionProvider.initPrimary(this.provider);
            default:
                return DefaultPredictionProvider.initSecondary(this.provider);
        }
    }
}
