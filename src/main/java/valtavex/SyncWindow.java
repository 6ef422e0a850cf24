/*
 * Value grouping a start time, an end time and a sync time, with null-safe equality and hashing
 * over all three.
 */
package valtavex;

import java.util.Date;
import java.util.Objects;

public final class SyncWindow {
    public final Date endTime;
    public final Date startTime;
    public final Date syncTime;

    /**
     * The dates are stored as passed, with no copy and no order check, so start may follow end and
     * any of them may be null.
     */
    public SyncWindow(Date startTime, Date endTime, Date syncTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.syncTime = syncTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SyncWindow.class != obj.getClass()) {
            return false;
        }
        SyncWindow syncWindow = (SyncWindow) obj;
        return Objects.equals(this.startTime, syncWindow.startTime) && Objects.equals(this.endTime, syncWindow.endTime) && Objects.equals(this.syncTime, syncWindow.syncTime);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.startTime, this.endTime, this.syncTime);
    }
}
