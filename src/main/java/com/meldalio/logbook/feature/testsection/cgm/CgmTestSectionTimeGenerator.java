/*
 * Adapts two time callbacks to Function2, chosen by selector.
 */
package com.meldalio.logbook.feature.testsection.cgm;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function2;

public final class CgmTestSectionTimeGenerator implements Function2 {
    public final int selector;

    public CgmTestSectionTimeGenerator(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object time, Object value) {
        // The cast from Object to long unboxes through Long, so value must be a Long. An Integer
        // throws a ClassCastException and null throws a NullPointerException.
        return switch (selector) {
            case 0 -> CgmTestSection$generateCgmDataAndUpsertInDawn$2.a((ZonedDateTime) time, (long) value);
            default -> CgmTestSection.d((ZonedDateTime) time, (long) value);
        };
    }
}
