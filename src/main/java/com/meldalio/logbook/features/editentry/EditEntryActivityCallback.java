/*
 * Routes a one-argument callback to one of eleven static handlers on EditEntryActivity, picked by
 * the id fixed at construction. Each case casts the argument to the type its handler expects,
 * passes the stored activity along and returns whatever the handler returns. One class serves many
 * call sites, so the id and the argument's runtime type must agree or the cast throws
 * ClassCastException.
 */
package com.meldalio.logbook.features.editentry;

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings;
import com.meldalio.logbook.common.logentry.core.LogEntryLocation;
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel;
import com.meldalio.logbook.features.editentry.delete.LiveDataEvent;
import com.meldalio.logbook.features.editentry.view.LogbookLoggingInterface;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class EditEntryActivityCallback implements Function1 {
    public final int id;
    public final EditEntryActivity activity;

    public EditEntryActivityCallback(EditEntryActivity editEntryActivity, int i) {
        this.id = i;
        this.activity = editEntryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any id outside 0 to 9, such as 10 or -1, reaches the default branch, so it routes to
        // onLocationChanged and needs a LogEntryLocation argument.
        switch (this.id) {
            case 0:
                // Ids 0, 1, 3 and 8 all take AlertDialogData, so a mix-up among them still casts
                // without error but opens a different kind of dialog.
                return EditEntryActivity.showAlertDialog(this.activity, (AlertDialogData) obj);
            case 1:
                return EditEntryActivity.showConfirmationDialog(this.activity, (AlertDialogData) obj);
            case 2:
                return EditEntryActivity.onBolusCalculatorSettings(this.activity, (BolusCalculatorSettings.StoredBolusCalculatorSettings) obj);
            case 3:
                return EditEntryActivity.showWarningDialog(this.activity, (AlertDialogData) obj);
            case 4:
                return EditEntryActivity.onLoggingInterface(this.activity, (LogbookLoggingInterface) obj);
            case 5:
                return EditEntryActivity.onDeleteEvent(this.activity, (LiveDataEvent) obj);
            case 6:
                return EditEntryActivity.onBolusCalculatorState(this.activity, (BolusCalculatorViewModel.State) obj);
            case 7:
                return EditEntryActivity.onError(this.activity, (Throwable) obj);
            case 8:
                return EditEntryActivity.showInfoDialog(this.activity, (AlertDialogData) obj);
            case 9:
                return EditEntryActivity.onSelectionChanged(this.activity, (Set) obj);
            default:
                return EditEntryActivity.onLocationChanged(this.activity, (LogEntryLocation) obj);
        }
    }
}
