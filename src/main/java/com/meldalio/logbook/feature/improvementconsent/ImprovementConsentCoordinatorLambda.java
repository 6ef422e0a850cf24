package com.meldalio.logbook.feature.improvementconsent;

import cv.a_2;

/**
 * target is an a_2 for variants 0 to 2 and an ImprovementConsentCoordinator for any other variant.
 * A mismatch throws ClassCastException only when invoke() runs, not at construction.
 */
public final class ImprovementConsentCoordinatorLambda implements a_2 {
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
                return ImprovementConsentCoordinator.observeConsentLambda((a_2) obj);
            case 1:
                return ImprovementConsentCoordinator.observeRejectionLambda((a_2) obj);
            case 2:
                return ImprovementConsentCoordinator.observeSyncLambda((a_2) obj);
            default:
                return ImprovementConsentCoordinator$onStart$1.onStartLambda((ImprovementConsentCoordinator) obj);
        }
    }
}
