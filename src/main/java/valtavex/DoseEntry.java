/*
 * Describes one dose record as a Persistable. It holds the seconds since the internal clock
 * started, units rounded to one decimal, a pen status bit field, a status reporter code, dose and
 * logged times, and priming and drug strings. The constructor normalizes units, and
 * hasPenStatusFlags tests two status bits. equals, hashCode and toString cover every field except
 * loggedTime.
 */
package valtavex;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;

import ralnenex.model.Persistable;
import ralnenex.model.StatusFlag;

public final class DoseEntry implements Persistable {
    /**
     * Four bytes built with ofInts, so 127 and 255 are stored as 0x7F and 0xFF.
     */
    public static final ByteArray DEFAULT_BYTES;
    /**
     * The only non-final field. Reassigning it after construction changes equals and hashCode.
     */
    public Date doseTime;
    public final String drug;
    public final Date loggedTime;
    public final String priming;
    public final int secondsSinceInternalClockStart;
    public final int statusReporter;
    public final float units;
    public final int penStatus;

    static {
        // The set is built and then discarded.
        new HashSet<>(Collections.singleton(StatusFlag.VALID));
        DEFAULT_BYTES = ByteArray.ofInts(0, 127, 255, 255);
    }

    public DoseEntry(int secondsSinceInternalClockStart, float units, int penStatus, int statusReporter, Date doseTime, Date loggedTime, String priming, String drug) {
        this.secondsSinceInternalClockStart = secondsSinceInternalClockStart;
        // NaN and negative amounts are replaced by -1, which passes through the rounding below
        // unchanged.
        if (Float.isNaN(units) || units < 0.0f) {
            units = -1.0f;
        }
        // Rounds to one decimal by scaling: 2.46 becomes Math.round(24.6) = 25, then 2.5.
        // Math.round returns an int here, so the division by 10.0f yields a float.
        this.units = Math.round(units * 10.0f) / 10.0f;
        this.penStatus = penStatus;
        this.statusReporter = statusReporter;
        this.doseTime = doseTime;
        this.loggedTime = loggedTime;
        this.priming = priming;
        this.drug = drug;
    }

    public final boolean hasPenStatusFlags() {
        int i = this.penStatus;
        // True when the bit with value 8 or the bit with value 256 is set. A status of 264 sets
        // both, 9 sets only the first, and 4 sets neither.
        return (i & 8) == 8 || (i & 256) == 256;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DoseEntry.class != obj.getClass()) {
            return false;
        }
        DoseEntry doseEntry = (DoseEntry) obj;
        // loggedTime is left out here and in hashCode, so entries that differ only in logged time
        // are equal. Float.compare treats two -1 markers as equal.
        return this.secondsSinceInternalClockStart == doseEntry.secondsSinceInternalClockStart && Float.compare(doseEntry.units, this.units) == 0 && this.penStatus == doseEntry.penStatus && this.statusReporter == doseEntry.statusReporter && Objects.equals(this.doseTime, doseEntry.doseTime) && Objects.equals(this.priming, doseEntry.priming) && Objects.equals(this.drug, doseEntry.drug);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.secondsSinceInternalClockStart), this.doseTime, Float.valueOf(this.units), Integer.valueOf(this.penStatus), Integer.valueOf(this.statusReporter), this.priming, this.drug);
    }

    @Override
    public final String toString() {
        // loggedTime is also left out of the text.
        StringBuilder sb = new StringBuilder("\nDoseEntry{\n secondsSinceInternalClockStart=");
        sb.append(this.secondsSinceInternalClockStart);
        sb.append("\n units=");
        sb.append(this.units);
        sb.append("\n penStatus=");
        sb.append(this.penStatus);
        sb.append("\n statusReporter=");
        sb.append(this.statusReporter);
        sb.append("\n doseTime=");
        sb.append(this.doseTime);
        sb.append("\n priming=");
        sb.append(this.priming);
        sb.append("\n drug=");
        return sb.append(this.drug).append('}').toString();
    }
}
