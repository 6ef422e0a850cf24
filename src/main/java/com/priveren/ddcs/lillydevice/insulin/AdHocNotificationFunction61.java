/*
 * Stateless Function that casts each value to a byte array and returns the result of a static
 * InsulinTransmitter method applied to it.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Function;

public final /* synthetic */ class AdHocNotificationFunction61 implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        return InsulinTransmitter._lambda$getAdHocNotificationsEventObservable$71((byte[]) obj);
    }
}
