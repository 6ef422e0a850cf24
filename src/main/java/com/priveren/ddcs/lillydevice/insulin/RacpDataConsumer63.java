/*
 * Stateless Consumer that casts each value to RacpData and passes it to a static
 * InsulinTransmitter method; nothing is returned to the stream.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.common.RacpData;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class RacpDataConsumer63 implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        InsulinTransmitter._lambda$getAdHocNotificationsEventObservable$73((RacpData) obj);
    }
}
