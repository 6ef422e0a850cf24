/*
 * Stateless Consumer that forwards each received Throwable to a static InsulinTransmitter method;
 * it keeps no state.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class ThrowableConsumer60 implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        InsulinTransmitter._lambda$null$60((Throwable) obj);
    }
}
