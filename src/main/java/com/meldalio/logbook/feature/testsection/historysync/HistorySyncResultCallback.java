/*
 * Formats sync and merge results through static helpers picked by id, keeping no captured state.
 */
package com.meldalio.logbook.feature.testsection.historysync;

import kotlin.jvm.functions.Function1;

import com.meldalio.historysync.MergeResult;
import com.meldalio.historysync.SyncResult;

public final class HistorySyncResultCallback implements Function1 {
    public final int id;

    public HistorySyncResultCallback(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 takes a SyncResult; every other id expects a MergeResult, so id 2 behaves like id
        // 1.
        switch (this.id) {
            case 0:
                return HistorySyncTestSection$items$1$1.syncResultLine((SyncResult) obj);
            default:
                return HistorySyncTestSection$items$1$1.mergeResultLine((MergeResult) obj);
        }
    }
}
