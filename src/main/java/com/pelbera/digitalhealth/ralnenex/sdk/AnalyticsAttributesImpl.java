/*
 * Mutable, chainable holder for the values declared by AnalyticsAttributes. Each setter stores its
 * argument and returns the same object, so several fields can be filled in one expression, for
 * example new AnalyticsAttributesImpl().setSessionId(id).setDuration(5). Fields that are never set
 * keep Java defaults: null for the strings and 0 for timestamp and duration.
 */
package com.pelbera.digitalhealth.ralnenex.sdk;

import java.util.Objects;

public class AnalyticsAttributesImpl implements AnalyticsAttributes {

    private String sessionId;
    private long timestamp;
    private int duration;
    private String message;
    private String throwable;
    private String sdkVersion;

    @Override
    public String getSessionId() {
        return sessionId;
    }

    public AnalyticsAttributesImpl setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    public AnalyticsAttributesImpl setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    public AnalyticsAttributesImpl setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public AnalyticsAttributesImpl setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public String getThrowable() {
        return throwable;
    }

    public AnalyticsAttributesImpl setThrowable(String throwable) {
        this.throwable = throwable;
        return this;
    }


    @Override
    public String getSdkVersion() {
        return sdkVersion;
    }

    public AnalyticsAttributesImpl setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

    @Override
    public String toString() {
        return "AnalyticsAttributesImpl{" +
                "sessionId='" + sessionId + '\'' +
                ", timestamp=" + timestamp +
                ", duration=" + duration +
                ", message='" + message + '\'' +
                ", throwable='" + throwable + '\'' +
                ", sdkVersion='" + sdkVersion + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnalyticsAttributesImpl that = (AnalyticsAttributesImpl) o;
        // Equality needs the exact same runtime class, so a subclass instance never equals a plain
        // one. All six fields take part, and a null string matches only null.
        return timestamp == that.timestamp && duration == that.duration && Objects.equals(sessionId, that.sessionId) && Objects.equals(message, that.message) && Objects.equals(throwable, that.throwable) && Objects.equals(sdkVersion, that.sdkVersion);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, which keeps the two consistent. Because
        // the setters change these fields, an instance changed after it is stored as a HashSet
        // element or HashMap key will hash differently from when it was stored.
        return Objects.hash(sessionId, timestamp, duration, message, throwable, sdkVersion);
    }
}
