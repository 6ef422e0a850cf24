/*
 * Holds one dose-log entry decoded from a device's 12-byte record: clock seconds, units, two
 * status words, the computed dose time and the report time. The downloader builds these, compares
 * them field by field with stored entries, and uses hasErrorFlag to decide when a download stops.
 * doseTime stays mutable so the downloader can replace it on error-flagged entries.
 */
package app.dose.log;

import app.sdk.DoseRecord;
import app.sdk.DoseStatus;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;

public final class DoseEntry implements DoseRecord {
    /**
     * Four-byte units value that the downloader reads as "no units recorded" and turns into -1.
     */
    public static final Bytes MISSING_VALUE;
    public final int secondsSinceClockStart;
    public final float units;
    public final int penStatus;
    public final int statusReporter;
    /**
     * Not final because the downloader gives error-flagged entries a substitute time after
     * construction.
     */
    public Date doseTime;
    public final Date reportTime;
    public final String priming;
    public final String drug;

    static {
        new HashSet<>(Collections.singleton(DoseStatus.VALID));
        MISSING_VALUE = Bytes.ofInts(0, 127, 255, 255);
    }

    public DoseEntry(int secondsSinceClockStart, float units, int penStatus, int statusReporter,
              Date doseTime, Date reportTime,
              String priming, String drug) {
        this.secondsSinceClockStart = secondsSinceClockStart;
        // NaN or negative units become -1; the value is rounded to one decimal
        this.units = Math.round((Float.isNaN(units) || units < 0 ? -1 : units) * 10f) / 10f;
        this.penStatus = penStatus;
        this.statusReporter = statusReporter;
        this.doseTime = doseTime;
        this.reportTime = reportTime;
        this.priming = priming;
        this.drug = drug;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final DoseEntry that = (DoseEntry) other;
        // reportTime is left out, so the same record fetched at two different times compares
        // equal. Float.compare makes two -1 unit markers equal.
        return secondsSinceClockStart == that.secondsSinceClockStart &&
               Float.compare(that.units, units) == 0 &&
               penStatus == that.penStatus &&
               statusReporter == that.statusReporter &&
               Objects.equals(doseTime, that.doseTime) &&
               Objects.equals(priming, that.priming) &&
               Objects.equals(drug, that.drug);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so reportTime does not affect the hash either.
        return Objects.hash(secondsSinceClockStart, doseTime, units, penStatus, statusReporter, priming, drug);
    }

    @Override
    public final String toString() {
        return "\nDoseEntry{\n" +
               " secondsSinceInternalClockStart=" + secondsSinceClockStart + "\n" +
               " units=" + units + "\n" +
               " penStatus=" + penStatus + "\n" +
               " statusReporter=" + statusReporter + "\n" +
               " doseTime=" + doseTime + "\n" +
               " priming=" + priming + "\n" +
               " drug=" + drug + "}";
    }

    public final boolean hasErrorFlag() {
        // Checks for bit 0x8 or bit 0x100. For example, a status of 0x108 or 0x100 is flagged,
        // while 0x4 is not.
        return (penStatus & 8) == 8 || (penStatus & 0x100) == 0x100;
    }

}
