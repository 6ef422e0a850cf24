package com.pelbera.digitalhealth.ralnenex.sdk;

/**
 * Receives analytics events of the SDK.
 */
public interface Monitor {
    /**
     * Tracks an analytics event.
     *
     * @param analyticsEvent AnalyticsEvent to be sent to consuming client
     */
    void trackEvent(AnalyticsEvent analyticsEvent);
}
