/*
 * Orders InjectorEvent objects by descending sequence number.
 */
package com.priveren.ddcs.lillydevice.insulin;

import java.util.Comparator;

public final class CompareInjectorEvent25 implements Comparator {
    @Override
    public final int compare(Object event1, Object event2) {
        // Example: with numbers 5 and 9, the result is 9 compared to 5, which is positive, so 9
        // sorts first.
        return Integer.valueOf(((InjectorEvent) event2).getSequenceNumber()).compareTo(((InjectorEvent) event1).getSequenceNumber());
    }
}
