/*
 * Turns each SyncEventType it is given into a detailed event on the owning RalneNexSync, pairing
 * it with the stored label, the elapsed value and the SdkError's message and cause.
 */
package app.ralnenex.sync;

import com.pelbera.digitalhealth.ralnenex.sdk.SdkError;

import java.util.function.Consumer;

import pensync.SyncEventType;

public final class ErrorConsumer implements Consumer {
    public final RalneNexSync owner;
    public final String label;
    public final SdkError error;
    public final int elapsed;

    public ErrorConsumer(RalneNexSync owner, String label, SdkError error, int elapsed) {
        this.owner = owner;
        this.label = label;
        this.error = error;
        this.elapsed = elapsed;
    }

    @Override
    public final void accept(Object event) {
        RalneNexSync sync = this.owner;
        sync.getClass();
        String message = this.error.a();
        Throwable cause = this.error.getCause();
        // The accepted object is cast to SyncEventType, so an object of any other type throws
        // ClassCastException.
        sync.postEventDetailed(
                (SyncEventType) event, this.label, message, cause, this.elapsed);
    }
}
