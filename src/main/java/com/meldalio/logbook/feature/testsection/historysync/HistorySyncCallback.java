package com.meldalio.logbook.feature.testsection.historysync;

import androidx.fragment.app.Fragment;

import com.meldalio.historysync.HistorySyncResult;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

// Branch 0 captures a HistorySyncResult, any other branch the test section.
public final class HistorySyncCallback implements Function1 {
    public final int branch;
    public final Object captured;

    public HistorySyncCallback(Object captured, int i) {
        this.branch = i;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        int message = this.branch;
        Object obj2 = this.captured;
        // The branch fixes both casts. Branch 0 needs a captured HistorySyncResult and an
        // AlertDialogData argument. Otherwise it needs a HistorySyncTestSection and an Fragment. A
        // mismatch throws ClassCastException.
        return switch (message) {
            case 0 -> HistorySyncTestSection$items$1$1.items$lambda$1$lambda$6$lambda$4$lambda$3(
                    (HistorySyncResult) obj2, (AlertDialogData) obj);
            default -> HistorySyncTestSection.itemAction((HistorySyncTestSection) obj2, (Fragment) obj);
        };
    }
}
