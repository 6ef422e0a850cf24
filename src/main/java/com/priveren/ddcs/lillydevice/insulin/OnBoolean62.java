/*
 * A Consumer that passes each Boolean to a static InsulinTransmitter handler.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Consumer;

public final class OnBoolean62 implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        InsulinTransmitter._lambda$null$62((Boolean) obj);
    }
}
