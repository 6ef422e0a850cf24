package com.meldalio.logbook.feature.improvementconsent;

import com.meldalio.logbook.common.consent.model.ConsentDocument;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * target must be an ImprovementConsentCoordinator for variant 0 and an Function1 for any other variant.
 * The document is passed unchanged to whichever method runs.
 */
public final class ImprovementConsentDocumentLambda implements Function0 {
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
                return ImprovementConsentCoordinator.showDocumentLambda((Function1) obj, consentDocument);
        }
    }
}
