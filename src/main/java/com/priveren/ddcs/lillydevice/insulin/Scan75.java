package com.priveren.ddcs.lillydevice.insulin;

import com.polidea.rxandroidble2.scan.ScanResult;

import io.reactivex.functions.Predicate;

/**
 * A Predicate that asks the stored transmitter's instance handler whether each ScanResult passes.
 */
public final class Scan75 implements Predicate {
    public final InsulinTransmitter transmitter;

    public Scan75(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        // The true or false answer decides what happens to the scan result in the operator that
        // uses this test.
        return transmitter._lambda$scan$75$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((ScanResult) obj);
    }
}
