/*
 * RxJava Function with no state that maps a DoseRecordsRequestResponse to the result of the
 * transmitter's static extractDoseCount.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Function;

public final class InsulinTransmitterDoseCountFunction implements Function {
    @Override
    public final Object apply(Object response) throws Exception {
        return InsulinTransmitter.extractDoseCount((DoseRecordsRequestResponse)response);
    }
}
