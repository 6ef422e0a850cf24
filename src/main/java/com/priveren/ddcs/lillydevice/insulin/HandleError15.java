/*
 * A Consumer that passes each Throwable to a static InsulinTransmitter handler.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Consumer;

public final class HandleError15 implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        InsulinTransmitter._lambda$null$15((Throwable) obj);
    }
}
