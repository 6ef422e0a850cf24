/*
 * Adapts an RxJava Action to an InsulinTransmitter instance method: run() takes no input and only
 * calls that method on the transmitter given at construction.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Action;

public final /* synthetic */ class Action50 implements Action {
    public final /* synthetic */ InsulinTransmitter f$0;

    public /* synthetic */ Action50(InsulinTransmitter insulinTransmitter) {
        this.f$0 = insulinTransmitter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() throws Exception {
        this.f$0._lambda$null$50$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter();
    }
}
