package com.meldalio.logbook.feature.improvementconsent;

import kotlin.jvm.functions.Function0;

/**
 * target is an Function0 for variants 0 to 2 and an ImprovementConsentCoordinator for any other variant.
 * A mismatch throws ClassCastException only when invoke() runs, not at construction.
 */
public final class ImprovementConsentCoordinatorLambda implements Function0 {
    public final int variant;
    public final Object target;

    public ImprovementConsentCoordinatorLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                return ImprovementConsentCoordinator.observeConsentLambda((Function0) obj);
            case 1:
                return ImprovementConsentCoordinator.observeRejectionLambda((Function0) obj);
            case 2:
                return ImprovementConsentCoordinator.observeSyncLambda((Function0) obj);
            default:
                return ImprovementConsentCoordinator$onStart$1.onStartLambda((ImprovementConsentCoordinator) obj);
        }
    }
}
