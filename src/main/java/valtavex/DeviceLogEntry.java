/*
 * Holds one device log record as an SdkMessage. The record has a timestamp, device and firmware
 * strings, a kind code, a date, a dose history, a persistable dose, a device snapshot and an event
 * list. Equality and hashing cover all nine fields. The constructor swaps a null history for an
 * empty DoseHistory and a null event list for an empty ArrayList, so those two fields are never
 * null; the others are stored as given.
 */
package valtavex;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import ralnenex.model.Persistable;
import ralnenex.model.SdkMessage;

public final class DeviceLogEntry implements SdkMessage {
    public final Date date;
    public final String deviceId;
    public final Persistable dose;
    /**
     * The caller's list is kept without copying, so later changes to it alter this entry's
     * equality and hash.
     */
    public final List events;
    public final String firmware;
    public final DoseHistory history;
    public final int kind;
    public final DeviceSnapshot snapshot;
    public final long timestamp;

    public DeviceLogEntry(long timestamp, String deviceId, String firmware, int kind, Date date, DoseHistory doseHistory, Persistable persistable, DeviceSnapshot deviceSnapshot, List list) {
        this.timestamp = timestamp;
        this.deviceId = deviceId;
        this.firmware = firmware;
        this.kind = kind;
        this.date = date;
        // The default history is built fresh for each entry, so entries never share it.
        this.history = doseHistory == null ? new DoseHistory(new ArrayList(), null) : doseHistory;
        this.dose = persistable;
        this.snapshot = deviceSnapshot;
        this.events = list == null ? new ArrayList() : list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DeviceLogEntry.class != obj.getClass()) {
            return false;
        }
        DeviceLogEntry deviceLogEntry = (DeviceLogEntry) obj;
        return this.timestamp == deviceLogEntry.timestamp && this.kind == deviceLogEntry.kind && Objects.equals(this.deviceId, deviceLogEntry.deviceId) && Objects.equals(this.firmware, deviceLogEntry.firmware) && Objects.equals(this.date, deviceLogEntry.date) && Objects.equals(this.history, deviceLogEntry.history) && Objects.equals(this.dose, deviceLogEntry.dose) && Objects.equals(this.snapshot, deviceLogEntry.snapshot) && Objects.equals(this.events, deviceLogEntry.events);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.timestamp), this.deviceId, this.firmware, Integer.valueOf(this.kind), this.date, this.history, this.dose, this.snapshot, this.events);
    }
}
