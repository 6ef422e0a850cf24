/*
 * Pairs a DeviceLogEntry with a boolean flag, with equality and hashing over both.
 */
package valtavex;

import java.util.Objects;

public final class FlaggedRecord {
    public final DeviceLogEntry entry;
    public final boolean flagged;

    public FlaggedRecord(DeviceLogEntry entry, boolean flagged) {
        this.entry = entry;
        this.flagged = flagged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FlaggedRecord.class != obj.getClass()) {
            return false;
        }
        FlaggedRecord flaggedRecord = (FlaggedRecord) obj;
        // The flag is compared first, so differing flags return false before the entry is read.
        // The entry on this side must be non-null.
        return this.flagged == flaggedRecord.flagged && this.entry.equals(flaggedRecord.entry);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.entry, Boolean.valueOf(this.flagged));
    }
}
