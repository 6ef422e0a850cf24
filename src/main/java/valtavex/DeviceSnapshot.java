package valtavex;

import java.util.Date;
import java.util.Objects;

/**
 * Device state at one point in time. All eight fields take part in equals and hashCode, and null
 * dates or strings are allowed.
 */
public final class DeviceSnapshot {
    public final String catalogNumber;
    public final Date endDate;
    public final Date lastSync;
    public final Date lastUpdate;
    public final int major;
    public final int minor;
    public final String model;
    public final Date startDate;

    public DeviceSnapshot(Date date, Date date2, Date date3, Date date4, int i, int i2, String str, String str2) {
        this.startDate = date;
        this.endDate = date2;
        this.lastUpdate = date3;
        this.lastSync = date4;
        this.major = i;
        this.minor = i2;
        this.catalogNumber = str;
        this.model = str2;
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
        return Objects.equals(this.startDate, deviceSnapshot.startDate) && Objects.equals(this.endDate, deviceSnapshot.endDate) && Objects.equals(this.lastUpdate, deviceSnapshot.lastUpdate) && Objects.equals(this.lastSync, deviceSnapshot.lastSync) && this.major == deviceSnapshot.major && this.minor == deviceSnapshot.minor && Objects.equals(this.catalogNumber, deviceSnapshot.catalogNumber) && Objects.equals(this.model, deviceSnapshot.model);
    }

    @Override
    public final int hashCode() {
        // Must hash the same fields that equals compares, so that equal snapshots hash alike.
        return Objects.hash(this.startDate, this.endDate, this.lastUpdate, this.lastSync, Integer.valueOf(this.major), Integer.valueOf(this.minor), this.catalogNumber, this.model);
    }
}
