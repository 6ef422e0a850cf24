/*
 * Stateless Consumer that casts each value to Boolean and passes it to a static InsulinTransmitter
 * method.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class BooleanConsumer17 implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        InsulinTransmitter._lambda$null$17((Boolean) obj);
    }
}
