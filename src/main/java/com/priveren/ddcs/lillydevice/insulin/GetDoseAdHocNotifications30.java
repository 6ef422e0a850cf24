/*
 * A Predicate whose result for each List comes from a static InsulinTransmitter handler.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Predicate;

import java.util.List;

public final class GetDoseAdHocNotifications30 implements Predicate {
    @Override
    public final boolean test(Object obj) throws Exception {
        return InsulinTransmitter._lambda$getDoseAdHocNotificationsObservable$30((List) obj);
    }
}
