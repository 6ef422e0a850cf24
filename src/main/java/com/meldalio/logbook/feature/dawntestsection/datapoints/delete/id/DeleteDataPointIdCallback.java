/*
 * Two callbacks of DeleteDataPointIdFragment share this class. Kind 0 passes a Long to
 * dispatchDataPointIdEntered, with target as the fragment. Any other kind treats target as a
 * Function1 and hands it, with a CharSequence, to onIdInput.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.delete.id;

import kotlin.jvm.functions.Function1;

public final class DeleteDataPointIdCallback implements Function1 {
    // Selects which of the grouped lambda bodies runs.
    public final int kind;
    public final Object target;

    public DeleteDataPointIdCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        Object result;
        switch (this.kind) {
            default: {
                result = DeleteDataPointIdFragment.onIdInput((Function1)this.target, (CharSequence)argument);
                return result;
            }
            // Kind 0 leaves the switch with no body and reaches the Long dispatch below.
            case 0: 
        }
        result = DeleteDataPointIdFragment$bindActions$1.dispatchDataPointIdEntered((DeleteDataPointIdFragment)this.target, (Long)argument);
        return result;
    }
}
