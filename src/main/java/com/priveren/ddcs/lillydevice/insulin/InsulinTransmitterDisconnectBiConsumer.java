/*
 * RxJava BiConsumer that passes a disconnect outcome, as a byte array value and a Throwable, to
 * the transmitter's handleDisconnectResult.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.BiConsumer;

public final class InsulinTransmitterDisconnectBiConsumer implements BiConsumer {
    public InsulinTransmitterDisconnectBiConsumer(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    public final void accept(Object value, Object error) throws Exception {
        // Casting null succeeds, so a null value or error reaches the handler unchanged.
        this.transmitter.handleDisconnectResult((byte[])value, (Throwable)error);
    }

    public final InsulinTransmitter transmitter;
}
