/*
 * Exposes the sequence-number reset helper as a stateless one-argument function over a
 * LastSyncedSequenceNumberTrait, with no dispatch id.
 */
package com.meldalio.logbook.feature.testsection.glucometer;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.device.api.trait.LastSyncedSequenceNumberTrait;

public final class GlucometerItemCallback implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return GlucometerDebugTestSection$items$1$1.resetSequenceNumber((LastSyncedSequenceNumberTrait) obj);
    }
}
