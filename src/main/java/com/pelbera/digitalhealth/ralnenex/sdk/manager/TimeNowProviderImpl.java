package com.pelbera.digitalhealth.ralnenex.sdk.manager;

import com.pelbera.digitalhealth.ralnenex.sdk.TimeNowProvider;

/**
 * The clock of one synchronization: it stands at the reference timestamp the caller handed to
 * synchronize, which dates the pen's clock start and so its doses.
 */
class TimeNowProviderImpl implements TimeNowProvider {
    private final long referenceTimestamp;

    TimeNowProviderImpl(long referenceTimestamp) {
        this.referenceTimestamp = referenceTimestamp;
    }

    @Override
    public long getCurrentUtcMillis() {
        return referenceTimestamp;
    }
}
