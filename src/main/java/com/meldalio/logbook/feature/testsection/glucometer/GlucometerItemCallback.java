package com.meldalio.logbook.feature.testsection.glucometer;

import av.l_2;

import com.meldalio.logbook.common.device.api.trait.LastSyncedSequenceNumberTrait;

/**
 * Holds no state, so every invoke does the same thing: it passes the trait to resetSequenceNumber.
 */
public final class GlucometerItemCallback implements l_2 {
    @Override // av.l_2
    public final Object invoke(Object obj) {
        return GlucometerDebugTestSection$items$1$1.resetSequenceNumber((LastSyncedSequenceNumberTrait) obj);
    }
}
