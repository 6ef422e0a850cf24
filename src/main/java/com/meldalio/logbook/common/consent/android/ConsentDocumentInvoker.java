/*
 * Wraps a consent document and a one-argument function into a no-argument callback, so a later
 * call to invoke hands the stored document to that function and returns what it returns.
 */
package com.meldalio.logbook.common.consent.android;

import com.meldalio.logbook.common.consent.android.compose.ConsentDocumentsViewKt;
import com.meldalio.logbook.common.consent.model.ConsentDocument;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConsentDocumentInvoker implements Function0 {
    public final int kind;
    public final Function1 arg;
    public final ConsentDocument document;

    public ConsentDocumentInvoker(Function1 function1, ConsentDocument consentDocument, int i) {
        this.kind = i;
        this.arg = function1;
        this.document = consentDocument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind chooses the branch, and each branch passes the stored document to arg and returns
        // its result.
        switch (this.kind) {
            case 0:
                return this.arg.invoke(this.document);
            default:
                return this.arg.invoke(this.document);
        }
    }
}
