package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.model.ClockSync;
import com.priveren.ddcs.lillydevice.insulin.model.InjectorTimeInterval;

import java.io.Serializable;
import java.time.Instant;

/**
 * Event record filled only through Builder; there are no public setters, so fields change only
 * while the builder still holds the instance.
 */
public class InjectorEvent implements Serializable {
    private static final long serialVersionUID = 3728330935683430581L;

    /**
     * Base epoch clock sync
     */
    private ClockSync baseEpochClockSync;

    /**
     * Base time
     */
    private InjectorTimeInterval baseTime;

    /**
     * The event message
     */
    private String eventMessage;

    /**
     * The injector event code
     */
    private int injectorEventCode;

    /**
     * The injector time stamp
     */
    private Instant injectorTimeStamp;

    /**
     * The injector event sequence number
     */
    private int sequenceNumber;

    /**
     * The sync time
     */
    private Instant syncTime;

    /**
     * The sync time zone offset
     */
    private int syncTimeZoneOffset;

    /**
     * Get event builder
     *
     * @return builder
     */
    public static InjectorEvent.Builder getBuilder() {
        return new InjectorEvent.Builder();
    }

    /**
     * Get baseEpochClockSync
     *
     * @return baseEpochClockSync, or a clock sync at index 0 and the epoch when none is set
     */
    public ClockSync getBaseEpochClockSync() {
        // Never returns null: when no clock sync was set, a new index 0 / epoch fallback is made
        // on each call and not stored, so two calls give distinct objects.
        return baseEpochClockSync != null ? baseEpochClockSync : new ClockSync(0, Instant.EPOCH);
    }

    /**
     * Get base time
     *
     * @return base time
     */
    public InjectorTimeInterval getBaseTime() {
        return baseTime;
    }

    /**
     * Get event message
     *
     * @return event message
     */
    public String getEventMessage() {
        return eventMessage;
    }

    /**
     * Get injectorEventCode
     *
     * @return injectorEventCode
     */
    public int getInjectorEventCode() {
        return injectorEventCode;
    }

    /**
     * Get injectorTimeStamp
     *
     * @return injectorTimeStamp
     */
    public Instant getInjectorTimeStamp() {
        return injectorTimeStamp;
    }

    /**
     * Get sequenceNumber
     *
     * @return sequenceNumber
     */
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * Get syncTime
     *
     * @return syncTime
     */
    public Instant getSyncTime() {
        return syncTime;
    }

    /**
     * Get syncTimeZoneOffset
     *
     * @return syncTimeZoneOffset
     */
    public int getSyncTimeZoneOffset() {
        return syncTimeZoneOffset;
    }

    /**
     * Builder
     */
    public static class Builder {
        /**
         * The single instance being filled; every setter writes straight into it.
         */
        private InjectorEvent event = new InjectorEvent();

        /**
         * Private so builders come only from getBuilder().
         */
        private Builder() {}

        public InjectorEvent.Builder baseEpochClockSync(ClockSync baseEpochClockSync) {
            event.baseEpochClockSync = baseEpochClockSync;
            return this;
        }

        public InjectorEvent.Builder baseTime(InjectorTimeInterval baseTime) {
            event.baseTime = baseTime;
            return this;
        }

        public InjectorEvent build() {
            // Hand over the filled instance and start a fresh one, so setter calls after build()
            // cannot change an event already returned. Values set before build() do not carry over
            // to the next event.
            InjectorEvent ret = event;
            event = new InjectorEvent();
            return ret;
        }

        public InjectorEvent.Builder eventMessage(String eventMessage) {
            event.eventMessage = eventMessage;
            return this;
        }

        /**
         * Unset int fields stay 0, so a code, sequence number or offset of 0 cannot be told apart
         * from "never set".
         */
        public InjectorEvent.Builder injectorEventCode(int injectorEventCode) {
            event.injectorEventCode = injectorEventCode;
            return this;
        }

        public InjectorEvent.Builder injectorTimeStamp(Instant injectorTimeStamp) {
            event.injectorTimeStamp = injectorTimeStamp;
            return this;
        }

        public InjectorEvent.Builder sequenceNumber(int sequenceNumber) {
            event.sequenceNumber = sequenceNumber;
            return this;
        }

        public InjectorEvent.Builder syncTime(Instant syncTime) {
            event.syncTime = syncTime;
            return this;
        }

        public InjectorEvent.Builder syncTimeZoneOffset(int syncTimeZoneOffset) {
            event.syncTimeZoneOffset = syncTimeZoneOffset;
            return this;
        }
    }

}
