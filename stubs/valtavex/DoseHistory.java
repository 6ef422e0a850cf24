package valtavex;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for the NFC pen SDK's dose history (in no file here): the doses read from a pen and the
 * time of the sync that read them, as DeviceLogEntry, ValtaVexReader and the app read them.
 */
public final class DoseHistory {
    public final List<DoseEntry> doses;
    public final Date lastSyncTime;

    public DoseHistory(List doses, Date lastSyncTime) {
        this.doses = doses;
        this.lastSyncTime = lastSyncTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DoseHistory.class != obj.getClass()) {
            return false;
        }
        DoseHistory other = (DoseHistory) obj;
        return Objects.equals(doses, other.doses) && Objects.equals(lastSyncTime, other.lastSyncTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(doses, lastSyncTime);
    }
}
