/*
 * A Function that hands an Observable to a static InsulinTransmitter handler and returns that
 * handler's result.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class GetDoseAdHocNotifications29 implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        return InsulinTransmitter._lambda$getDoseAdHocNotificationsObservable$29((Observable) obj);
    }
}
