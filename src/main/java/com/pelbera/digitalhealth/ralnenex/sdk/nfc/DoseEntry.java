/*
 * Represents one dose log record read from a pen over NFC and converts it to and from a fixed
 * 12-byte form. fromByteArray decodes the record and derives the absolute dose time from the log
 * start date. toByteArray writes the same fields back. Units pass through sanitizeUnits in the
 * constructor and in matches, so stored and compared values share the same rounding and the same
 * -1 marker for a missing amount. Status helpers decode the pen status bit flags through
 * PenStatus.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

import com.pelbera.digitalhealth.ralnenex.sdk.Dose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class DoseEntry implements Dose {

    public static final long serialVersionUID = 1L;

    /**
     * isValid compares the whole decoded flag set against this one-element set. Any extra flag set
     * next to VALID makes the dose invalid.
     */
    private static final Set<PenStatus> VALID_PEN_STATUS = new HashSet<>(Collections.singleton(PenStatus.VALID));

    /**
     * This is the four-byte units field used when there is no amount. fromByteArray maps it to -1,
     * and toByteArray writes it back for -1 or NaN.
     */
    static final ByteArray NaN = ByteArray.of(0x0, 0x7F, 0xFF, 0xFF);

    private final int secondsSinceInternalClockStart;
    private final float units;
    private final int penStatus;
    private final int statusReporter;
    private final String priming;
    private final String drug;
    private final Date synchronizedDate;

    /**
     * This is the only mutable field. setDoseTime replaces it and returns this, so calls can be
     * chained.
     */
    private Date doseTime;

    public DoseEntry(int secondsSinceInternalClockStart, float units,
                     int penStatus, int statusReporter, Date doseTime, Date synchronizedDate) {
        this(secondsSinceInternalClockStart, units, penStatus, statusReporter, doseTime, synchronizedDate, null, null);
    }

    public DoseEntry(int secondsSinceInternalClockStart, float units,
                     int penStatus, int statusReporter, Date doseTime, Date synchronizedDate, String priming, String drug) {
        this.secondsSinceInternalClockStart = secondsSinceInternalClockStart;
        // NaN or negative units become -1. Other values are rounded to one decimal, so 2.46 is
        // stored as 2.5.
        this.units = sanitizeUnits(units);
        this.penStatus = penStatus;
        this.statusReporter = statusReporter;
        this.doseTime = doseTime;
        this.synchronizedDate = synchronizedDate;
        this.priming = priming;
        this.drug = drug;
    }

    @Override
    public String getDrug() {
        return drug;
    }

    @Override
    public String getPriming() {
        return priming;
    }

    @Override
    public Date getSynchronizedDate() {
        return synchronizedDate;
    }

    @Override
    public int getPenStatus() {
        return penStatus;
    }

    @Override
    public int getStatusReporter() {
        return statusReporter;
    }

    @Override
    public boolean isValid() {
        final Set<PenStatus> penStatuses = PenStatus.fromBitFlag(this.getPenStatus());
        return VALID_PEN_STATUS.equals(penStatuses);
    }

    @Override
    public Date getDoseTime() {
        return doseTime;
    }

    @Override
    public int getSecondsSinceInternalClockStart() {
        return secondsSinceInternalClockStart;
    }

    @Override
    public float getUnits() {
        return units;
    }

    DoseEntry setDoseTime(Date doseTime) {
        this.doseTime = doseTime;
        return this;
    }

    boolean isValtaVexErrorDose() {
        final List<PenStatus> doseStates = new ArrayList<>(PenStatus.fromBitFlag(this.getPenStatus()));
        // True only when exactly one flag is decoded and that flag is marked as a ValtaVex error
        // status.
        return doseStates.size() == 1 && doseStates.get(0).isValtaVexErrorStatus;
    }

    boolean isRecoverableOrCrcError() {
        return PenStatus.ST_RECOVERABLE_ERR.isSetIn(this.penStatus) || PenStatus.ST_CRC_CORRUPTED.isSetIn(this.penStatus);
    }

    /* Entries with a recoverable error and no units are matched by secondsSinceInternalClockStart only,
     * all others also by units and pen status. */
    boolean matches(Dose otherDoseEntry) {
        if (otherDoseEntry == null) {
            return false;
        }

        // A recoverable error with no amount matches any entry with the same clock seconds,
        // whatever its units or status.
        if (PenStatus.ST_RECOVERABLE_ERR.isSetIn(this.getPenStatus()) && this.getUnits() == -1) {
            return otherDoseEntry.getSecondsSinceInternalClockStart() == this.getSecondsSinceInternalClockStart();
        }

        // The other entry's units are rounded the same way, so an entry holding 2.46 matches one
        // holding 2.5.
        final float otherUnits = sanitizeUnits(otherDoseEntry.getUnits());

        return otherDoseEntry.getSecondsSinceInternalClockStart() == this.getSecondsSinceInternalClockStart()
                && otherUnits == this.units && otherDoseEntry.getPenStatus() == this.getPenStatus();
    }

    @Override
    public String toString() {
        return "\nDoseEntry{\n" +
                " secondsSinceInternalClockStart=" + secondsSinceInternalClockStart +
                "\n units=" + units +
                "\n penStatus=" + penStatus +
                "\n statusReporter=" + statusReporter +
                "\n doseTime=" + doseTime +
                "\n priming=" + priming +
                "\n drug=" + drug +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DoseEntry doseEntry = (DoseEntry) o;
        // synchronizedDate is left out here and in hashCode, so the same dose synchronized at
        // different times stays equal.
        return secondsSinceInternalClockStart == doseEntry.secondsSinceInternalClockStart && Float.compare(doseEntry.units, units) == 0 && penStatus == doseEntry.penStatus && statusReporter == doseEntry.statusReporter && Objects.equals(doseTime, doseEntry.doseTime) && Objects.equals(priming, doseEntry.priming) && Objects.equals(drug, doseEntry.drug);
    }

    @Override
    public int hashCode() {
        return Objects.hash(secondsSinceInternalClockStart, doseTime, units, penStatus, statusReporter, priming, drug);
    }

    public static DoseEntry fromByteArray(Date logStartDate, ByteArray decodedByteArray, Date synchronizedDate) {
        final ByteArrayReader reader = new ByteArrayReader(decodedByteArray);
        // Fields are read in the order toByteArray writes them: 4 bytes of seconds, 4 bytes of
        // units, then 2 bytes each of status reporter and pen status.
        final int seconds = reader.readUInt32();

        ByteArray units = reader.copyOfRange(4);
        final float drugUnits;
        if (NaN.equals(units)) {
            drugUnits = -1;
        } else {
            // The first two bytes of the units field are ignored. The last two are read unsigned
            // and divided by ten, so 0x00 0x19 gives 25 and then 2.5 units.
            units = units.copyOfRange(2);
            drugUnits = units.asBigEndian() / 10f;
        }

        final int statusReporter = reader.readUInt16();
        final int penStatus = reader.readUInt16();

        // The cast to long keeps seconds times 1000 from overflowing an int; 90 seconds gives a
        // dose time 90000 ms after logStartDate.
        final Date doseTime = new Date(logStartDate.getTime() + ((long) seconds * 1_000L));

        return new DoseEntry(seconds, drugUnits, penStatus, statusReporter, doseTime, synchronizedDate);
    }

    public ByteArray toByteArray() {
        final ByteArray valueBytes;
        // A -1 amount, including one from NaN or negative input, goes back out as the NaN pattern,
        // which keeps the round trip through fromByteArray intact.
        if (Float.valueOf(units).isNaN() || units == -1) {
            valueBytes = NaN;
        } else {
            // Casting truncates toward zero, and toBigEndian keeps only the low two bytes. 2.5
            // units gives 25, written as 0x00 0x19.
            final int unitsInByte = (int) (units * 10);
            valueBytes = ByteArray.of(0xFF, 0).concat(ByteArray.toBigEndian(unitsInByte, 2));  // 0xFF, 0 followed by the units times ten
        }
        return ByteArray.toBigEndian(secondsSinceInternalClockStart, 4)
                .concat(valueBytes)
                .concat(ByteArray.toBigEndian(statusReporter, 2))
                .concat(ByteArray.toBigEndian(penStatus, 2));
    }

    private static float sanitizeUnits(float units) {
        if (Float.isNaN(units) || units < 0) {
            units = -1;
        }

        // -1 survives rounding unchanged, since Math.round(-10) is -10.
        return (float) (Math.round(units * 10)) / 10f;
    }
}
