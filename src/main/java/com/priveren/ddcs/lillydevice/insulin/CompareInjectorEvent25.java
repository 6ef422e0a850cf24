package com.priveren.ddcs.lillydevice.insulin;

import java.util.Comparator;

/**
 * Comparator over InjectorEvent. Comparing any other type throws ClassCastException.
 */
public final class CompareInjectorEvent25 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Integer.valueOf(((InjectorEvent) obj2).getSequenceNumber()).compareTo(((InjectorEvent) obj).getSequenceNumber());
    }
}
