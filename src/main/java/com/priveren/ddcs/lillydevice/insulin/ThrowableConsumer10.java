/*
 * Stateless Consumer that passes each Throwable it receives to a static InsulinTransmitter method,
 * as an error callback would.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class ThrowableConsumer10 implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        InsulinTransmitter._lambda$autoSync$10((Throwable) obj);
    }
}
