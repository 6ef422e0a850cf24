/*
 * A Predicate that lets through only RacpData whose type is RESPONSE; every other type, such as
 * DOSE or CONTEXT, fails.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.common.RacpData;

import io.reactivex.functions.Predicate;

public final class ProcessDoseRacp39 implements Predicate {
    @Override
    public final boolean test(Object racpData) throws Exception {
        return ((RacpData) racpData).getType() == RacpData.RacpDataType.RESPONSE;
    }
}
