/*
 * Wraps each raw byte array in a RacpData tagged EVENT_RESPONSE, so later stages can pick items
 * out by type.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.common.RacpData;

import io.reactivex.functions.Function;

public final class ProcessEventRacp54 implements Function {
    @Override
    public final Object apply(Object bytes) throws Exception {
        return new RacpData(RacpData.RacpDataType.EVENT_RESPONSE, (byte[]) bytes);
    }
}
