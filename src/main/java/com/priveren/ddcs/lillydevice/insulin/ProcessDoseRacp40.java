/*
 * A BiFunction that ignores its first argument and returns its second, cast to
 * DoseRecordsRequestResponse.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.BiFunction;

public final class ProcessDoseRacp40 implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        return (DoseRecordsRequestResponse) obj2;
    }
}
