/*
 * A Function that passes each List to the stored transmitter's instance handler and emits the
 * handler's result.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Function;

import java.util.List;

public final class MapList2 implements Function {
    public final InsulinTransmitter transmitter;

    public MapList2(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The List is raw, so its element types are not checked here; a wrong element type only
        // fails later, inside the handler.
        return transmitter._lambda$null$2$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter((List) obj);
    }
}
