package com.pelbera.digitalhealth.ralnenex.sdk.nfc;

/**
 * The clock a session measures its connection time with: milliseconds since boot, as
 * SystemClock.elapsedRealtime gives them.
 */
interface SessionTimer {
    long getElapsedRealtime();
}
