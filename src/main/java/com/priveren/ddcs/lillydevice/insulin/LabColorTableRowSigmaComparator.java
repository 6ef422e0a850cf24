/*
 * Raw Comparator that orders LabColorTableRow objects by ascending sigmaDistance, so each compared
 * row must have its current color set.
 */
package com.priveren.ddcs.lillydevice.insulin;

import java.util.Comparator;

public final class LabColorTableRowSigmaComparator implements Comparator {
    public int compare(Object row1, Object row2) {
        return LabColorTableRowComparator.compareSigmaDistance((LabColorTableRow)row1, (LabColorTableRow)row2);
    }
}
