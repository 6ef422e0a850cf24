/*
 * Provides one-argument callbacks for EditEntryActivity. Each instance keeps the activity and a
 * fixed selector. On invoke, it casts its single argument to the type the chosen static method
 * takes, from dialog results and load errors to view-model states and meal tags, and returns that
 * method's result. Selectors 0 to 8 name specific targets, and all other values go to the default.
 */
package com.meldalio.logbook.features.editentry;

import com.meldalio.logbook.common.tag.MealTag;
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel;
import com.meldalio.logbook.features.editentry.delete.LiveDataEvent;
import com.meldalio.logbook.features.editentry.view.LogbookLoggingInterface;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class EditEntryEventHandler implements Function1 {
  public final int switching_field;
  public final EditEntryActivity activity;

  public EditEntryEventHandler(EditEntryActivity activity, int switching) {
    this.switching_field = switching;
    this.activity = activity;
  }

  @Override // Function1
  public final Object invoke(Object p1) {
    // Each cast runs before its call, so an argument of the wrong type throws ClassCastException
    // here, while a null argument passes any cast unchanged.
    switch (this.switching_field) {
      case 0:
        // Selectors 0, 1, 2 and the default all take AlertDialogData, so different dialogs share
        // one argument type but route to different handlers.
        return EditEntryActivity.onDialogResult(this.activity, (AlertDialogData) p1);
      case 1:
        return EditEntryActivity.onPenConnectedDialogResult(this.activity, (AlertDialogData) p1);
      case 2:
        return EditEntryActivity.onScheduleReminderResult(this.activity, (AlertDialogData) p1);
      case 3:
        return EditEntryActivity.onForwardFocusLogging(this.activity, (LogbookLoggingInterface) p1);
      case 4:
        return EditEntryActivity.observeBolusCalculatorStateChanges(this.activity, (BolusCalculatorViewModel.State) p1);
      case 5:
        return EditEntryActivity.onLoadError(this.activity, (Throwable) p1);
      case 6:
        return EditEntryActivity.onDeleteLogEntryEvent(this.activity, (LiveDataEvent) p1);
      case 7:
        // Raw Set cast, so the element types are not checked at this point.
        return EditEntryActivity.onFoodTypeTagsConfirmed(this.activity, (Set) p1);
      case 8:
        return EditEntryActivity.onFoodTypeToggled(this.activity, (MealTag) p1);
      default:
        return EditEntryActivity.onFixEntriesDialogResult(this.activity, (AlertDialogData) p1);
    }
  }
}
