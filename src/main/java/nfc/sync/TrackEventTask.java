/*
 * Builds an analytics record from the status, pen id, detail, code and cause captured at creation,
 * then passes it to IconCatalog's fallback logger. If that logger is null when run executes, the
 * event is dropped silently. The manager queues it on taskExecutor, so it runs off the caller's
 * thread.
 */
package nfc.sync;

import com.meldalio.logbook.feature.pen.ralnenex.sdk.SdkLogger;

import app.icons.IconCatalog;

import ralnenex.model.AnalyticsAttributes;
import ralnenex.model.AttributesHolder;
import ralnenex.model.RalneNexSdkStatus;

import java.util.Optional;

public final class TrackEventTask implements Runnable {
    public final RalneNexSyncManager manager;
    public final RalneNexSdkStatus eventType;
    public final String penId;
    public final String detail;
    public final int code;
    public final Throwable cause;

    public TrackEventTask(RalneNexSyncManager manager, RalneNexSdkStatus eventType, String penId, String detail, int code, Throwable cause) {
        this.manager = manager;
        this.eventType = eventType;
        this.penId = penId;
        this.detail = detail;
        this.code = code;
        this.cause = cause;
    }

    @Override
    public final void run() {
        AttributesHolder holder = new AttributesHolder(this.eventType);
        AnalyticsAttributes attributes = new AnalyticsAttributes();
        attributes.sessionId = this.penId;
        attributes.message = detail;
        // The integer code is stored in the duration attribute.
        attributes.duration = code;
        manager.doseFilter.getClass();
        // The timestamp is taken when the task runs, not when it was queued, so any delay in the
        // queue shows up in the time.
        attributes.timestamp = System.currentTimeMillis();
        // Stays null when there is no cause.
        attributes.throwable = (String) Optional.ofNullable(cause).map(new com.fasterxml.jackson.databind.introspect.a_2(27)).orElse(null);
        holder.attributes = attributes;
        SdkLogger logger = IconCatalog.fallbackSdkLogger;
        if (logger != null) {
            logger.trackEvent(holder);
        }
    }
}
