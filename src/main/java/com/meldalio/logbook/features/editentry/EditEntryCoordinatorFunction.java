/*
 * Turns EditEntryCoordinator callbacks into one-argument functions. The stored kind decides
 * whether the argument is treated as a Uri to open, a URL string, stored bolus calculator settings
 * or a log entry location. The matching static coordinator method then receives the coordinator
 * and that argument, and its result is returned unchanged.
 */
package com.meldalio.logbook.features.editentry;

import android.net.Uri;

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings;
import com.meldalio.logbook.common.logentry.core.LogEntryLocation;

import kotlin.jvm.functions.Function1;

public final class EditEntryCoordinatorFunction implements Function1 {
    /**
     * 0 expects a Uri, 1 a String, 2 StoredBolusCalculatorSettings, and anything else a
     * LogEntryLocation. The argument must have the type for its kind, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final EditEntryCoordinator coordinator;

    public EditEntryCoordinatorFunction(EditEntryCoordinator editEntryCoordinator, int i) {
        this.kind = i;
        this.coordinator = editEntryCoordinator;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        EditEntryCoordinator editEntryCoordinator = this.coordinator;
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                return EditEntryCoordinator.openUri(editEntryCoordinator, uri);
            case 1:
                String str = (String) obj;
                return EditEntryCoordinator.openUrl(editEntryCoordinator, str);
            case 2:
                BolusCalculatorSettings.StoredBolusCalculatorSettings storedBolusCalculatorSettings = (BolusCalculatorSettings.StoredBolusCalculatorSettings) obj;
                return EditEntryCoordinator.onBolusCalculatorSettings(editEntryCoordinator, storedBolusCalculatorSettings);
            // Every kind above 2, and every negative kind, is treated as a log entry location.
            default:
                LogEntryLocation logEntryLocation = (LogEntryLocation) obj;
                return EditEntryCoordinator.onLogEntryLocation(editEntryCoordinator, logEntryLocation);
        }
    }
}
