package com.priveren.ddcs.lillydevice.insulin;

import java.util.Comparator;

/**
 * Raw comparator. Both arguments must be LabColorTableRow, or the cast throws.
 */
public final class LabColorTableRowSigmaComparator implements Comparator {
    public int compare(Object param1, Object param2) {
        return LabColorTableRowComparator.compareSigmaDistance((LabColorTableRow)param1, (LabColorTableRow)param2);
    }
}
