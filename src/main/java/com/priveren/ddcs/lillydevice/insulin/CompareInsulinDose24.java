package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.model.InsulinDose;

import java.util.Comparator;

/**
 * Comparator over InsulinDose. Comparing any other type throws ClassCastException.
 */
public final class CompareInsulinDose24 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Integer.valueOf(((InsulinDose) obj2).getSequenceNumber()).compareTo(((InsulinDose) obj).getSequenceNumber());
    }
}
