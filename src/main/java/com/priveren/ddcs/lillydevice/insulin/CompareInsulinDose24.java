/*
 * Orders InsulinDose objects by descending sequence number, comparing the second argument's number
 * against the first's.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.model.InsulinDose;

import java.util.Comparator;

public final class CompareInsulinDose24 implements Comparator {
    @Override
    public final int compare(Object dose1, Object dose2) {
        // Example: with numbers 3 and 7, the result is positive, so 7 comes first.
        return Integer.valueOf(((InsulinDose) dose2).getSequenceNumber()).compareTo(((InsulinDose) dose1).getSequenceNumber());
    }
}
