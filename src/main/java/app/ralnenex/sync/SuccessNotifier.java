/*
 * Runnable that reports one Event to a SyncListener as a successful PenUpdate, with the variant
 * deciding which side of the update the event fills.
 */
package app.ralnenex.sync;

import app.dose.log.Event;

import ralnenex.SyncListener;

public final class SuccessNotifier implements Runnable {
    public final int variant;
    public final SyncListener listener;
    public final Event event;

    public SuccessNotifier(SyncListener syncListener, Event event, int i10) {
        this.variant = i10;
        this.listener = syncListener;
        this.event = event;
    }

    @Override
    public final void run() {
        // Variant 0 reports the event as the current value with no previous one; any other variant
        // reports it as the previous value with no current one, so variant 1 yields
        // PenUpdate(event, null).
        switch (this.variant) {
            case 0:
                SyncListener syncListener = this.listener;
                Event event = this.event;
                PenUpdate PenUpdate = new PenUpdate(null, event);
                syncListener.onSuccess(PenUpdate);
                break;
            default:
                SyncListener syncListener2 = this.listener;
                Event event2 = this.event;
                PenUpdate PenUpdate2 = new PenUpdate(event2, null);
                syncListener2.onSuccess(PenUpdate2);
                break;
        }
    }
}
