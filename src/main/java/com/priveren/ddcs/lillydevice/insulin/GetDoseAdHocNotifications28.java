package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.common.RacpData;

import io.reactivex.functions.Predicate;

/**
 * A Predicate that asks the stored transmitter whether each RacpData item passes.
 */
public final class GetDoseAdHocNotifications28 implements Predicate {
    /**
     * This is an instance field because the handler is an instance method, so the answer can
     * depend on the transmitter's own state.
     */
    public final InsulinTransmitter transmitter;

    public GetDoseAdHocNotifications28(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return transmitter._lambda$getDoseAdHocNotificationsObservable$28$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((RacpData) obj);
    }
}
