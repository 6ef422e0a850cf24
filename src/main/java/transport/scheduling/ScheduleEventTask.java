/*
 * Two unrelated jobs share the same two Object fields, and the constructor used decides their
 * contents. After the (Uploader, UploadContext, delay) constructor, only execute works: it stores
 * a next call time of now plus the delay. After the (String, delay, EventPayload) constructor,
 * only handle works: it passes those values to the EventLogger from the provider. Calling the
 * other method fails with ClassCastException.
 */
package transport.scheduling;

import core.UploadContext;

import deferred.DeferredCallback;
import deferred.DeferredProvider;

import events.EventPayload;

import guard.CriticalSection;

import logging.EventLogger;

import store.EventStorage;
import store.NextCallTimeUpdate;
import store.SqliteEventStorage;

import time.TimeSource;

import upload.Uploader;

public final class ScheduleEventTask implements CriticalSection, DeferredCallback {
    /**
     * Holds the Uploader for execute or the transport name for handle.
     */
    public final Object transportName;
    /**
     * Holds the UploadContext for execute or the EventPayload for handle.
     */
    public final Object event;
    public final long delayMillis;

    public ScheduleEventTask(Uploader environment, UploadContext transportContext, long delayMillis) {
        this.transportName = environment;
        this.event = transportContext;
        this.delayMillis = delayMillis;
    }

    public ScheduleEventTask(String transportName, long delayMillis, EventPayload event) {
        this.transportName = transportName;
        this.delayMillis = delayMillis;
        this.event = event;
    }

    @Override
    public void handle(DeferredProvider provider) {
        String transportName = (String) this.transportName;
        EventPayload event = (EventPayload) this.event;
        ((EventLogger) provider.get()).logEvent(transportName, this.delayMillis, event);
    }

    @Override
    public Object execute() {
        Uploader env = (Uploader) this.transportName;
        UploadContext transportContext = (UploadContext) this.event;
        EventStorage eventStore = (EventStorage) env.eventStore;
        // Uses the clock of the Uploader, so the delay must be in the clock's units.
        NextCallTimeUpdate event = new NextCallTimeUpdate(((TimeSource) env.clock).currentTime() + this.delayMillis, transportContext);
        ((SqliteEventStorage) eventStore).apply(event);
        return null;
    }
}
