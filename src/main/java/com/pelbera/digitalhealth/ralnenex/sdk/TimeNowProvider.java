package com.pelbera.digitalhealth.ralnenex.sdk;

/**
 * Source of the current time for the SDK: session timing, pen clock offsets and event timestamps.
 */
public interface TimeNowProvider {
    /**
     * @return The current UTC time in milliseconds since the epoch.
     */
    long getCurrentUtcMillis();
}
