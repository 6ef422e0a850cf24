/*
 * Adapts a DeleteDataPointSourceFragment to a one-argument function, so one class can serve as
 * several action callbacks. The index fixed at construction picks which static handler receives
 * the fragment together with the cast argument.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source;

import datamodel.SourceType;

import kotlin.jvm.functions.Function1;

public final class DeleteSourceActionDispatcher implements Function1 {
    public final int lambdaIndex;
    public final DeleteDataPointSourceFragment fragment;

    public DeleteSourceActionDispatcher(DeleteDataPointSourceFragment fragment, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.fragment = fragment;
    }

    // Routes to one of the fragment's action handlers, selected by lambdaIndex.
    @Override
    public final Object invoke(Object argument) {
        int lambdaIndex = this.lambdaIndex;
        DeleteDataPointSourceFragment fragment = this.fragment;
        // Case 0 expects a SourceType argument and the other cases expect a CharSequence. The
        // wrong argument type for the chosen index throws ClassCastException.
        switch (lambdaIndex) {
            case 0:
                return DeleteDataPointSourceFragment$bindActions$1.onSourceTypeSelected(fragment, (SourceType) argument);
            case 1:
                return DeleteDataPointSourceFragment$bindActions$2.onTextChanged(fragment, (CharSequence) argument);
            // Every index other than 0 and 1, including negative values, calls the third text
            // handler.
            default:
                return DeleteDataPointSourceFragment$bindActions$3.onTextChanged(fragment, (CharSequence) argument);
        }
    }
}
