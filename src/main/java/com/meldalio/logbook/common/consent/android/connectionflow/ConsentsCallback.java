/*
 * One Function1 class that stands for three callbacks, chosen by kind: 0 and 1 let a
 * ConsentsCoordinator configure error or consents ViewOptions, and any other kind forwards a
 * clicked ConsentDocument to ConsentsView$bindState$1.onConsentDocumentClicked with the stored
 * view.
 */
package com.meldalio.logbook.common.consent.android.connectionflow;

import com.meldalio.logbook.common.consent.model.ConsentDocument;
import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;

import kotlin.jvm.functions.Function1;

public final class ConsentsCallback implements Function1 {
    public final int kind;
    public final Object coordinator;

    public ConsentsCallback(Object obj, int i) {
        this.kind = i;
        this.coordinator = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.coordinator;
        // The stored object and the argument are cast inside each branch, so a kind paired with
        // the wrong object type fails with ClassCastException only when invoke runs.
        switch (i) {
            case 0:
                return ConsentsCoordinator.configureErrorOptions((ConsentsCoordinator) obj2, (ViewOptions) obj);
            case 1:
                return ConsentsCoordinator.configureConsentsOptions((ConsentsCoordinator) obj2, (ViewOptions) obj);
            default:
                return ConsentsView$bindState$1.onConsentDocumentClicked((ConsentsView) obj2, (ConsentDocument) obj);
        }
    }
}
