/*
 * Holds, in final fields, the manager, the pen id, an androidx.recyclerview.widget.k value and the
 * state callback for one request. It has no logic of its own.
 */
package nfc.sync;

import ralnenex.model.SyncStateCallback;

public final class SyncRequest {
    public final RalneNexSyncManager manager;
    public final String penId;
    public final androidx.recyclerview.widget.k recycler;
    public final SyncStateCallback callback;

    public SyncRequest(RalneNexSyncManager manager, String penId, androidx.recyclerview.widget.k recycler, SyncStateCallback callback) {
        this.manager = manager;
        this.penId = penId;
        this.recycler = recycler;
        this.callback = callback;
    }
}
