package com.priveren.ddcs.lillydevice.insulin;

import java.util.Comparator;

/**Utility class holding a comparator that orders LabColorTableRow objects by their sigma distance
 * from the current color.
 */
public class LabColorTableRowComparator {

   public static final Comparator<LabColorTableRow> SIGMA_COLOR_DISTANCE_COMPARATOR =
           new LabColorTableRowSigmaComparator();

    private LabColorTableRowComparator() {
        //private for utility class
    }

    /**
     * An ascending sort puts the row nearest the current colour first. Each comparison recomputes
     * both distances.
     */
    static int compareSigmaDistance(LabColorTableRow one, LabColorTableRow other) {
        return Double.compare(one.sigmaDistance(), other.sigmaDistance());
    }
}
