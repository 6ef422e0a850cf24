/*
 * Holds the state of one dose-log parse: fixed inputs, plus the lists and flags the downloader
 * updates entry by entry. pendingDoses collects new entries, segmentDoses holds the current run of
 * entries that match the stored log, and the downloader sets complete and terminalDose to stop
 * paging.
 */
package app.dose.log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.vector.VectorIcons;

public final class ValtaVexParser {
    public final ArrayList pendingDoses = new ArrayList();
    public final ArrayList segmentDoses = new ArrayList();
    public final int maxDoses;
    public final Date dateStart;
    public final int segmentUsageCount;
    public final List currentDoses;
    public final Date fetchTime;
    public final Date stopTime;
    public DoseEntry terminalDose;
    public boolean complete;

    public ValtaVexParser(
        Date dateStart, int segmentUsageCount,
        List currentDoses, Date fetchTime, Date stopTime) {
        VectorIcons.logInfo(
            "d", String.format("ValtaVexParser dateStart: %s, segmentUsageCount: %s," +
                               " currentDoses: %s", dateStart, segmentUsageCount, currentDoses));
        // An empty list is allowed, but null is rejected before any field is set.
        if (currentDoses == null) {
            throw new IllegalArgumentException("Current doses can not be null");
        }
        this.dateStart = dateStart;
        this.segmentUsageCount = segmentUsageCount;
        // Kept as an unmodifiable view, so the parser cannot change the stored doses through this
        // field.
        this.currentDoses = Collections.unmodifiableList(currentDoses);
        this.fetchTime = fetchTime;
        this.stopTime = stopTime;
        // Caps the matching run at five: 12 stored doses give 5, 3 give 3, and 0 give 0.
        this.maxDoses = Math.min(
            5,
            this.currentDoses.size()
        );
    }
}
