/*
 * Value holding a device's start, end, last-update and last-sync dates, a major and a minor
 * number, a catalog number and a model string. Equality and hashing cover all eight fields and
 * treat null objects as equal to null.
 */
package valtavex;

import java.util.Date;
import java.util.Objects;

public final class DeviceSnapshot {
    public final String catalogNumber;
    public final Date endDate;
    public final Date lastSync;
    public final Date lastUpdate;
    public final int major;
    public final int minor;
    public final String model;
    public final Date startDate;

    /**
     * No argument is checked, so any date or string may be null. The Dates are stored as passed,
     * so changing one afterwards changes equals and hashCode.
     */
    public DeviceSnapshot(Date startDate, Date endDate, Date lastUpdate, Date lastSync, int major, int minor, String catalogNumber, String model) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.lastUpdate = lastUpdate;
        this.lastSync = lastSync;
        this.major = major;
        this.minor = minor;
        this.catalogNumber = catalogNumber;
        this.model = model;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DeviceSnapshot.class != obj.getClass()) {
            return false;
        }
        DeviceSnapshot deviceSnapshot = (DeviceSnapshot) obj;
        // Objects.equals makes two null dates or strings equal, while major and minor compare as
        // plain ints.
        return Objects.equals(this.startDate, deviceSnapshot.startDate) && Objects.equals(this.endDate, deviceSnapshot.endDate) && Objects.equals(this.lastUpdate, deviceSnapshot.lastUpdate) && Objects.equals(this.lastSync, deviceSnapshot.lastSync) && this.major == deviceSnapshot.major && this.minor == deviceSnapshot.minor && Objects.equals(this.catalogNumber, deviceSnapshot.catalogNumber) && Objects.equals(this.model, deviceSnapshot.model);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.startDate, this.endDate, this.lastUpdate, this.lastSync, Integer.valueOf(this.major), Integer.valueOf(this.minor), this.catalogNumber, this.model);
    }
}
