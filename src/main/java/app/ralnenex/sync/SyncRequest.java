/*
 * Immutable holder that binds a pen identifier to the RalneNexSync manager, an adapter and a
 * SyncListener; all four references are fixed at construction.
 */
package app.ralnenex.sync;

import ralnenex.SyncListener;

public final class SyncRequest {

    public final RalneNexSync manager;

    public final String penId;

    public final androidx.recyclerview.widget.k adapter;

    public final SyncListener listener;

    public SyncRequest(RalneNexSync manager, String penId, androidx.recyclerview.widget.k adapter, SyncListener listener) {
        this.manager = manager;
        this.penId = penId;
        this.adapter = adapter;
        this.listener = listener;
    }
}
