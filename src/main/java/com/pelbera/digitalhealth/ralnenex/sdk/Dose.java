/*
 * Alongside the dose accessors, two enums turn an integer status value into a set of named flags.
 * Each fromBitFlag tests every constant's bitFlag against the value with a bitwise AND.
 */
package com.pelbera.digitalhealth.ralnenex.sdk;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public interface Dose extends Serializable {
    String getDrug();
    
    /**
     * Interface fields are implicitly public, static and final, so this is a shared float constant
     * of -1, reachable as Dose.UnitsNaN.
     */
    float UnitsNaN = -1;
    
    float getUnits();
    
    String getPriming();
    
    Date getDoseTime();
    
    Date getSynchronizedDate();
    
    int getStatusReporter();
    
    int getSecondsSinceInternalClockStart();
    
    boolean isValid();
    
    int getPenStatus();
    
    enum StatusReporter {
        MONITOR_INOPERABLE(0b100000),
        MEDICATION_COURSE_COMPLETE(0b100000000000L, true),
        MEDICATION_NOT_DISPENSED_AS_EXPECTED(0b1000000000000000L),
        MEDICATION_TAKEN_INCORRECTLY(0b10000000000);

        public final int bitFlag;
        public final boolean hasDoseValue;

        /**
         * Narrows the long argument to int. Every flag declared here is at most 32768, so the
         * narrowing keeps its value. Only MEDICATION_COURSE_COMPLETE sets hasDoseValue to true;
         * this constructor gives false to the others.
         */
        StatusReporter(long bitFlag) {
            this((int) bitFlag, false);
        }

        StatusReporter(long bitFlag, boolean hasDoseValue) {
            this.bitFlag = (int) bitFlag;
            this.hasDoseValue = hasDoseValue;
        }

        /**
         * Collects every status reporter whose bit flag is fully set in the value.
         *
         * @param value bit flag value
         * @return set of matching StatusReporters
         */
        public static Set<StatusReporter> fromBitFlag(int value) {
            Set<StatusReporter> statusFlags = new HashSet<>();
            for (StatusReporter statusReporter : StatusReporter.values()) {
                // A constant is added only when all its bits are set. So value 0 yields an empty
                // set, and 0b100000100000 (2080) yields MONITOR_INOPERABLE and
                // MEDICATION_COURSE_COMPLETE.
                if ((value & statusReporter.bitFlag) == statusReporter.bitFlag) {
                    statusFlags.add(statusReporter);
                }
            }
            return statusFlags;
        }
    }

    enum PenStatus {
        VALID(0x0000, null),
        ST_WARNING_EOL(0x0001, "A01.01"),
        ST_SENSOR_ERR(0x0002, "A03.01"),
        ST_INTERRUPTED_DOSE(0x0004, "A04.02"),
        ST_RECOVERABLE_ERR(0x0008, "A05.03"),
        ST_UNRECOVERABLE_ERR(0x0010, true, "A02.04"),
        ST_BIG_DOSE(0x0020, "A03.05"),
        ST_CRC_CORRUPTED(0x0100, "A05.08"),
        ST_EXP_END_OF_LIFE(0x0200, true, "A02.09"),
        ST_DOSE_IN_PROGRESS(0x0400, true, "A04.10");

        /**
         * Represents a bitFlag for penstatus of a dose
         */
        public final int bitFlag;
        /**
         * Whether this status marks a dose log error
         */
        public final boolean isValtaVexErrorStatus;
        /**
         * Message id of the pen status
         */
        public final String messageId;

        PenStatus(int bitFlag, String messageId) {
            this(bitFlag, false, messageId);
        }

        PenStatus(int bitFlag, boolean isValtaVexErrorStatus, String messageId) {
            this.bitFlag = bitFlag;
            this.isValtaVexErrorStatus = isValtaVexErrorStatus;
            this.messageId = messageId;
        }

        public boolean isSetIn(int flag) {
            return (flag & bitFlag) == bitFlag;
        }

        public static Set<PenStatus> fromBitFlag(int value) {
            // Zero has no bits to test, so it maps straight to a mutable set holding only VALID.
            if (value == 0){
                return new HashSet<>(Collections.singletonList(VALID));
            }
            Set<Dose.PenStatus> values = new HashSet<>();
            for (Dose.PenStatus status : Dose.PenStatus.values()) {
                // VALID is skipped here because its bitFlag of 0 would pass isSetIn for every
                // value. For example, 0x0014 yields ST_INTERRUPTED_DOSE and ST_UNRECOVERABLE_ERR,
                // and a nonzero value that matches no constant, such as 0x0040, yields an empty
                // set.
                if (status.bitFlag != 0 && status.isSetIn(value)) {
                    values.add(status);
                }
            }
            return values;
        }
    }
}
