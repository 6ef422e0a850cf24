/*
 * Turns a mapped status into an analytics event. It pairs the status with the stored error's
 * description and cause, the tag and the index, and passes them to dispatchEvent.
 */
package nfc.sync;

import com.pelbera.digitalhealth.ralnenex.sdk.SdkError;

import ralnenex.model.RalneNexSdkStatus;

import java.util.function.Consumer;

public final class SyncErrorConsumer implements Consumer {
    public final RalneNexSyncManager manager;
    public final String tag;
    public final SdkError error;
    public final int index;

    public SyncErrorConsumer(RalneNexSyncManager manager, String tag, SdkError error, int index) {
        this.manager = manager;
        this.tag = tag;
        this.error = error;
        this.index = index;
    }

    @Override
    public final void accept(Object o) {
        // The accepted value must be a RalneNexSdkStatus, or the cast throws ClassCastException.
        RalneNexSdkStatus status = (RalneNexSdkStatus) o;
        RalneNexSyncManager syncManager = manager;
        syncManager.getClass();
        SdkError sdkError = error;
        String message = sdkError.describe();
        Throwable cause = sdkError.getCause();
        syncManager.dispatchEvent(status, tag, message, cause, index);
    }
}
