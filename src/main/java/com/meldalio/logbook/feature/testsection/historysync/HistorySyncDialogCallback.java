/*
 * Serves two history-sync callbacks from one class, holding one untyped captured object whose type
 * depends on the id. For id 0 it is a HistorySyncResult passed with an AlertDialogData; for any
 * other id it is the HistorySyncTestSection whose refresh runs on the given fragment.
 */
package com.meldalio.logbook.feature.testsection.historysync;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.meldalio.historysync.HistorySyncResult;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

public final class HistorySyncDialogCallback implements Function1 {
    public final int id;
    public final Object captured;

    public HistorySyncDialogCallback(Object obj, int i) {
        this.id = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        Object obj2 = this.captured;
        // Pairing matters: building id 0 with a section, or id 1 with a result, only fails at
        // invoke time with ClassCastException.
        switch (i) {
            case 0:
                return HistorySyncTestSection$items$1$1.showSyncResultDialog((HistorySyncResult) obj2, (AlertDialogData) obj);
            default:
                return HistorySyncTestSection.onRefreshClick((HistorySyncTestSection) obj2, (Fragment) obj);
        }
    }
}
