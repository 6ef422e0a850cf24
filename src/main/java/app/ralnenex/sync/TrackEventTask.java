/*
 * Builds a TrackedEvent for one status and hands it to the shared debug logger. Its info holds the
 * stored message, details and code, the current wall-clock time, and an error string derived from
 * the throwable.
 */
package app.ralnenex.sync;

import app.vector.VectorIcons;

import com.meldalio.logbook.feature.pen.ralnenex.sdk.SdkLogger;

import java.util.Optional;

import pensync.EventInfo;
import pensync.SyncEventType;
import pensync.TrackedEvent;

public final class TrackEventTask implements Runnable {
    public final RalneNexSync owner;
    public final SyncEventType status;
    public final String message;
    public final String details;
    public final int code;
    public final Throwable error;

    public TrackEventTask(RalneNexSync owner, SyncEventType status, String message,
                          String details, int code, Throwable error) {
        this.owner = owner;
        this.status = status;
        this.message = message;
        this.details = details;
        this.code = code;
        this.error = error;
    }

    @Override
    public final void run() {
        TrackedEvent event = new TrackedEvent(this.status);
        EventInfo info = new EventInfo();
        info.message = this.message;
        info.details = this.details;
        info.code = this.code;
        this.owner.clock.getClass();
        info.timestamp = System.currentTimeMillis();
        Throwable error = this.error;
        // A null throwable yields a null error field; otherwise the mapped value is cast to
        // String.
        info.error = (String) Optional.ofNullable(error)
                .map(new ai.onnxruntime.a_2(28))
                .orElse(null);
        event.info = info;
        SdkLogger logger = VectorIcons.debugLogger;
        // When no logger is installed, the event is built and then dropped.
        if (logger != null) {
            logger.trackEvent(event);
        }
    }
}
