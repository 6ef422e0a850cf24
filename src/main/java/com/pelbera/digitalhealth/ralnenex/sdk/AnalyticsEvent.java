/*
 * Pairs an event name with its attributes, serializable like AnalyticsAttributes.
 */
package com.pelbera.digitalhealth.ralnenex.sdk;

import java.io.Serializable;

public interface AnalyticsEvent extends Serializable {
    EventName getEventName();

    AnalyticsAttributes getAttributes();
}
