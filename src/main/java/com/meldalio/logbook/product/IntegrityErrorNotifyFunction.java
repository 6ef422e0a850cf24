/*
 * Casts its single argument to j, throwing ClassCastException for any other type, and returns what
 * mapTarget gives for it.
 */
package com.meldalio.logbook.product;

import kotlin.jvm.functions.Function1;

import lf.j;

public final class IntegrityErrorNotifyFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return LogbookDawnIntegrityErrorNotifier$notify$1.mapTarget((j) obj);
    }
}
