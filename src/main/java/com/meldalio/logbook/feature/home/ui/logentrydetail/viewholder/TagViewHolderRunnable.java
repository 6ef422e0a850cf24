/*
 * Wraps one of two static bind callbacks of LogEntryDetailTagViewHolder as a Runnable, picked by
 * the id given at construction. Each run call passes the stored holder to the chosen callback.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder;

public final class TagViewHolderRunnable implements Runnable {
    public final int lambdaId;
    public final LogEntryDetailTagViewHolder viewHolder;

    public TagViewHolderRunnable(LogEntryDetailTagViewHolder logEntryDetailTagViewHolder, int i) {
        this.lambdaId = i;
        this.viewHolder = logEntryDetailTagViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The id selects which of the view holder's runnables this instance runs.
        switch (this.lambdaId) {
            case 0:
                LogEntryDetailTagViewHolder.bind$lambda$5$lambda$3(this.viewHolder);
                return;
            // Every id except 0 reaches this branch, so an unexpected id still runs bind$lambda$5
            // rather than doing nothing.
            default:
                LogEntryDetailTagViewHolder.bind$lambda$5(this.viewHolder);
                return;
        }
    }
}
