/*
 * Read-only view of the data attached to an analytics event, serializable so events carrying it
 * can be serialized.
 */
package com.pelbera.digitalhealth.ralnenex.sdk;

import java.io.Serializable;

public interface AnalyticsAttributes extends Serializable {
    String getSessionId();

    long getTimestamp();

    int getDuration();

    String getMessage();

    String getThrowable();

    String getSdkVersion();
}
