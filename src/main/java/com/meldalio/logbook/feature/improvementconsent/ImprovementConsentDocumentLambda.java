package com.meldalio.logbook.feature.improvementconsent;

import com.meldalio.logbook.common.consent.model.ConsentDocument;

import cv.a_2;
import cv.l_2;

/**
 * target must be an ImprovementConsentCoordinator for variant 0 and an l_2 for any other variant.
 * The document is passed unchanged to whichever method runs.
 */
public final class ImprovementConsentDocumentLambda implements a_2 {
    public final int variant;
    public final ConsentDocument document;
    public final Object target;

    public ImprovementConsentDocumentLambda(Object obj, ConsentDocument consentDocument, int i) {
        this.variant = i;
        this.target = obj;
        this.document = consentDocument;
    }

    @Override
    public final Object invoke() {
        ConsentDocument consentDocument = this.document;
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                return ImprovementConsentCoordinator$onStart$1.onStartDocumentLambda((ImprovementConsentCoordinator) obj, consentDocument);
            default:
                return ImprovementConsentCoordinator.showDocumentLambda((l_2) obj, consentDocument);
        }
    }
}
