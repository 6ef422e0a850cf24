/*
 * Adapts a Kotlin one-argument function call to a static helper by casting the argument to
 * LastSyncedSequenceNumberTrait; an argument of any other type throws ClassCastException.
 */
package com.meldalio.logbook.feature.testsection.glucometer;

import com.meldalio.logbook.common.device.api.trait.LastSyncedSequenceNumberTrait;

import kotlin.jvm.functions.Function1;

public final class GlucometerItemsFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return GlucometerDebugTestSection$items$1$1.items$lambda$0$lambda$1((LastSyncedSequenceNumberTrait) obj);
    }
}
