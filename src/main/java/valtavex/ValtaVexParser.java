/*
 * Holds the setup for parsing dose data. It keeps start, end and latest dates, a segment usage
 * count and a read-only view of the current doses, plus empty lists for parsed doses and events
 * and fields for the last dose and a last-segment marker.
 */
package valtavex;

import app.icons.IconCatalog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class ValtaVexParser {
    public final Date dateEnd;
    public final Date dateLatest;
    public final Date dateStart;
    public final List currentDoses;
    public final ArrayList events;
    public boolean lastSegmentReached;
    public final int maxDoseCount;
    public final ArrayList parsedDoses;
    public final int segmentUsageCount;
    public DoseEntry lastDose;

    public ValtaVexParser(Date date, int i, List list, Date date2, Date date3) {
        ArrayList arrayList = new ArrayList();
        this.parsedDoses = arrayList;
        ArrayList arrayList2 = new ArrayList();
        this.events = arrayList2;
        // The log call runs before the null check, so a null dose list is logged before the
        // exception is thrown.
        IconCatalog.sendLog("d", String.format("ValtaVexParser dateStart: %s, segmentUsageCount: %s, currentDoses: %s", date, Integer.valueOf(i), list));
        if (list == null) {
            throw new IllegalArgumentException("Current doses can not be null");
        }
        this.dateStart = date;
        this.segmentUsageCount = i;
        // unmodifiableList wraps the list rather than copying it, so later changes the caller
        // makes to its list still show here.
        this.currentDoses = Collections.unmodifiableList(list);
        this.dateEnd = date2;
        this.dateLatest = date3;
        // Caps the count at five: eight doses give 5, three give 3, and an empty list gives 0.
        this.maxDoseCount = Math.min(5, list.size());
    }
}
