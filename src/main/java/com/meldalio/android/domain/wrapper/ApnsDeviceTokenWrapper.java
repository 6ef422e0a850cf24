/*
 * Holds one ApnsDeviceToken, which is null until it is passed to the constructor or the setter;
 * the field name logEntry refers to that token.
 */
package com.meldalio.android.domain.wrapper;

import com.meldalio.android.domain.ApnsDeviceToken;

public class ApnsDeviceTokenWrapper {
    private ApnsDeviceToken logEntry;

    public ApnsDeviceTokenWrapper() {}

    public ApnsDeviceTokenWrapper(final ApnsDeviceToken logEntry) {
        this.logEntry = logEntry;
    }

    public ApnsDeviceToken getApnsDeviceToken() {
        return this.logEntry;
    }

    public void setApnsDeviceToken(ApnsDeviceToken logEntry) {
        this.logEntry = logEntry;
    }
}
