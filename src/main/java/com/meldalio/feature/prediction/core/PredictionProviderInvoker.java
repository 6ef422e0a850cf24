/*
 * Wraps one of two DefaultPredictionProvider actions as a Kotlin Function0, so callers get a
 * no-argument callback. The int given to the constructor picks which action invoke runs.
 */
package com.meldalio.feature.prediction.core;

import kotlin.jvm.functions.Function0;

public final class PredictionProviderInvoker implements Function0 {
    public final int classId;
    public final DefaultPredictionProvider defaultPredictionProvider;

    public PredictionProviderInvoker(DefaultPredictionProvider defaultPredictionProvider, int i) {
        this.classId = i;
        this.defaultPredictionProvider = defaultPredictionProvider;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        DefaultPredictionProvider defaultPredictionProvider = this.defaultPredictionProvider;
        // classId 0 shows offline information. Every other value falls to showErrorInformation,
        // not just 1. The chosen call's result is returned unchanged.
        switch (i) {
            case 0:
                return DefaultPredictionProvider.showOfflineInformation(defaultPredictionProvider);
            default:
                return DefaultPredictionProvider.showErrorInformation(defaultPredictionProvider);
        }
    }
}
