/*
 * Measures the milliseconds elapsed since construction, using the injected clock.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.manager;

import com.pelbera.digitalhealth.ralnenex.sdk.TimeNowProvider;

class ExecutionTimer {
    private final TimeNowProvider timeNowProvider;
    final long start;
    ExecutionTimer(TimeNowProvider provider) {
        this.timeNowProvider = provider;
        start = provider.getCurrentUtcMillis();
    }
    int getDuration() {
        // intValue keeps only the low 32 bits, so spans past Integer.MAX_VALUE ms (about 24.8
        // days) wrap.
        return Long.valueOf(timeNowProvider.getCurrentUtcMillis() - start).intValue();
    }
}
