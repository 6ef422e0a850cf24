/*
 * A Function that passes each DoseRecordsRequestResponse to the stored transmitter along with a
 * start index and a total count that are both fixed when the object is made.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Function;

public final class RecursiveRetrieve52 implements Function {
    public final InsulinTransmitter transmitter;
    /**
     * The two ints cannot change after construction, so a different index or count needs a new
     * instance.
     */
    public final int startIndex;
    public final int totalCount;

    public RecursiveRetrieve52(InsulinTransmitter transmitter, int startIndex, int totalCount) {
        this.transmitter = transmitter;
        this.startIndex = startIndex;
        this.totalCount = totalCount;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The order of arguments is start index, then total count, then the response.
        return transmitter._lambda$recursiveRetrieveAllInjectorEvents$52$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter(startIndex,
                totalCount, (DoseRecordsRequestResponse) obj);
    }
}
