/*
 * A Function that casts each value to a byte array and emits what a static InsulinTransmitter
 * handler returns for it.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Function;

public final class GetDoseAdHocNotifications27 implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        return InsulinTransmitter._lambda$getDoseAdHocNotificationsObservable$27((byte[]) obj);
    }
}
