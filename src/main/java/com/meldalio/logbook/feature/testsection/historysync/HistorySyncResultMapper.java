/*
 * A Kotlin one-argument function whose behaviour is fixed at construction by an integer selector;
 * each call is forwarded to one of two static helpers.
 */
package com.meldalio.logbook.feature.testsection.historysync;

import com.meldalio.historysync.MergeResult;
import com.meldalio.historysync.SyncResult;

import kotlin.jvm.functions.Function1;

// Maps a sync result (branch 0) or a merge result (any other branch).
public final class HistorySyncResultMapper implements Function1 {
    public final int branch;

    public HistorySyncResultMapper(int i) {
        this.branch = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.branch;
        // Only 0 is matched exactly, so every other value, negatives included, takes the
        // MergeResult path; an argument of the wrong type throws ClassCastException.
        return switch (i) {
            case 0 -> HistorySyncTestSection$items$1$1.items$lambda$1$lambda$6$lambda$5((SyncResult) obj);
            default -> HistorySyncTestSection$items$1$1.access$defaultResultText((MergeResult) obj);
        };
    }
}
