package nfc.sync;

import valtavex.DeviceLogEntry;

import ralnenex.model.SyncStateCallback;

/**
 * Delivers one entry to onSuccess in a ValtaVexPair whose other slot is null, so the callback tells
 * the two modes apart by which slot is set.
 */
public final class SuccessCallbackTask implements Runnable {
    public final int mode;
    public final SyncStateCallback callback;
    public final DeviceLogEntry entry;

    public SuccessCallbackTask(SyncStateCallback callback, DeviceLogEntry entry, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.entry = entry;
    }

    @Override
    public final void run() {
        // Mode 0 reports the entry in the second slot of the pair, any other mode in the first.
        switch (mode) {
            case 0:
                {
                    ValtaVexPair pair = new ValtaVexPair(null, entry);
                    callback.onSuccess(pair);
                    return;
                }
            default:
                {
                    ValtaVexPair pair = new ValtaVexPair(entry, null);
                    callback.onSuccess(pair);
                    return;
                }
        }
    }
}
