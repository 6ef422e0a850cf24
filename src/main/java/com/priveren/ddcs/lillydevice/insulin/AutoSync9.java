/*
 * An RxJava Consumer that keeps a transmitter and two lists from construction, and hands each
 * value it receives, cast to DoseRecordsRequestResponse, back to that transmitter along with both
 * lists.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AutoSync9 implements Consumer {
    public final InsulinTransmitter transmitter;
    public final List firstList;
    public final List secondList;

    public AutoSync9(InsulinTransmitter transmitter, List firstList, List secondList) {
        this.transmitter = transmitter;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The lists go in as given, in this order; any value that is not a
        // DoseRecordsRequestResponse makes the cast throw ClassCastException.
        transmitter._lambda$autoSync$9$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter(firstList, secondList,
                (DoseRecordsRequestResponse) obj);
    }
}
