/*
 * Mutable serializable record of one analytics event: message, duration, session id, timestamp and
 * throwable text, all public and set directly after the no-argument constructor. equals, hashCode
 * and toString all read these fields and add a fixed SDK version string.
 */
package ralnenex.model;

import java.io.Serializable;
import java.util.Objects;

public final class AnalyticsAttributes implements Serializable {
    /**
     * Fields start as null or 0 and can be reassigned at any time, which changes the hash of an
     * instance already stored in a hash-based collection.
     */
    public String message;
    public int duration;
    public String sessionId;
    public long timestamp;
    public String throwable;

    public AnalyticsAttributes() {
        super();
    }

    /**
     * Returns true only when the other object is exactly AnalyticsAttributes and its timestamp,
     * duration, sessionId, message and throwable all match; Objects.equals counts two null strings
     * as equal.
     */
    @Override
    public final boolean equals(Object o) {
        boolean success;
        if(this == o) {
            success = true;
        }
        else if(o == null || AnalyticsAttributes.class != o.getClass()) {
            success = false;
        }
        else {
            AnalyticsAttributes analyticsAttributesImpl = (AnalyticsAttributes)o;
            if(this.timestamp != analyticsAttributesImpl.timestamp) {
                success = false;
            }
            else if(this.duration != analyticsAttributesImpl.duration) {
                success = false;
            }
            else if(!Objects.equals(this.sessionId, analyticsAttributesImpl.sessionId)) {
                success = false;
            }
            else if(!Objects.equals(this.message, analyticsAttributesImpl.message)) {
                success = false;
            }
            else if(!Objects.equals(this.throwable, analyticsAttributesImpl.throwable)) {
                success = false;
            }
            else if("3.0.0-RC4".equals("3.0.0-RC4")) {
                success = true;
            }
            else {
                success = false;
            }
        }

        return success;
    }

    @Override
    public final int hashCode() {
        // Hashes the five fields compared by equals plus the version constant, so equal instances
        // give equal hashes.
        Object[] values = new Object[6];
        Long timestamp = this.timestamp;
        Integer duration = this.duration;
        values[0] = this.sessionId;
        values[1] = timestamp;
        values[2] = duration;
        values[3] = this.message;
        values[4] = this.throwable;
        values[5] = "3.0.0-RC4";
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        // Null strings print inside the quotes as the word null, for example message='null'.
        StringBuilder sb = new StringBuilder();
        sb.append("AnalyticsAttributesImpl{sessionId='");
        sb.append(this.sessionId);
        sb.append("', timestamp=");
        sb.append(this.timestamp);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", message='");
        sb.append(this.message);
        sb.append("', throwable='");
        sb.append(this.throwable);
        sb.append("', sdkVersion='3.0.0-RC4'}");
        return sb.toString();
    }
}
