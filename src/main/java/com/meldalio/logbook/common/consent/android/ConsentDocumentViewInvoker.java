/*
 * Binds a callback and a consent document into a Kotlin no-argument function. On invoke, selector
 * 0 hands both to ConsentItemViewKt.deferredAction and any other selector hands them to
 * ConsentDocumentsViewKt.deferredAction, returning that call's result.
 */
package com.meldalio.logbook.common.consent.android;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.consent.android.compose.ConsentDocumentsViewKt;
import com.meldalio.logbook.common.consent.model.ConsentDocument;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches a no-argument call for a consent document to the lambda body chosen by {@link #selector}.
 */
public final class ConsentDocumentViewInvoker implements Function0 {
    public final int selector;
    /**
     * Passed along unchanged together with document. Its argument and result types are set by the
     * method that receives it.
     */
    public final Function1 parameter;
    public final ConsentDocument document;

    public ConsentDocumentViewInvoker(Function1 parameter, ConsentDocument document, int selector) {
        this.selector = selector;
        this.parameter = parameter;
        this.document = document;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ConsentItemViewKt.deferredAction(parameter, document);
            default:
                return ConsentDocumentsViewKt.deferredAction(parameter, document);
        }
    }
}
