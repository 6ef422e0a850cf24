/*
 * Holds a fixed instant, DISTANT_PAST, which dose post-processing compares clock-sync dates
 * against.
 */
package com.priveren.ddcs.lillydevice.common.util;

import java.time.Instant;

public class DateConstants {

    private DateConstants() {
        throw new IllegalStateException("DateConstants class cannot be instantiated");
    }

    public static final Instant DISTANT_PAST = Instant.parse("0000-12-30T00:00:00.000Z");
}
