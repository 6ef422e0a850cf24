/*
 * Analytics event whose name is fixed at construction, while its attributes are attached later
 * through the chainable setAttributes. Until then getAttributes returns null.
 */
package com.pelbera.digitalhealth.ralnenex.sdk;

import java.util.Objects;

public class AnalyticsEventImpl implements AnalyticsEvent {
    private final EventName eventName;
    private AnalyticsAttributes attributes;

    public AnalyticsEventImpl(EventName eventName) {
        this.eventName = eventName;
    }

    @Override
    public EventName getEventName() {
        return eventName;
    }

    @Override
    public AnalyticsAttributes getAttributes() {
        return attributes;
    }

    public AnalyticsEventImpl setAttributes(AnalyticsAttributes attributes) {
        this.attributes = attributes;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnalyticsEventImpl that = (AnalyticsEventImpl) o;
        // Event names are compared with ==, and attributes through their own equals. Two events
        // with the same name and null attributes are therefore equal.
        return eventName == that.eventName && Objects.equals(attributes, that.attributes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventName, attributes);
    }
}
