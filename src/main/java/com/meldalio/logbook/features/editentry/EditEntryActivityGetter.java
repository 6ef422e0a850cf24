/*
 * Packages a no-argument callback bound to one EditEntryActivity. The constructor captures the
 * activity and a selector number, and each invoke call switches on that number to forward to one
 * static EditEntryActivity method, returning that method's result. One class thus stands in for
 * thirty distinct callbacks. Which callback an instance is depends only on the selector given at
 * construction, and that selector never changes afterwards.
 */
package com.meldalio.logbook.features.editentry;

import kotlin.jvm.functions.Function0;

public final class EditEntryActivityGetter implements Function0 {
  /**
   * Selector fixed at construction. Values 0 to 28 pick a specific target, and any other value,
   * negative or above 28, falls to the default branch.
   */
  public final int switching_field;
  /**
   * Passed as the sole argument to every target, so the callback keeps a reference to the activity
   * for as long as the callback itself is referenced.
   */
  public final EditEntryActivity activity;

  public EditEntryActivityGetter(EditEntryActivity activity, int switching) {
    this.switching_field = switching;
    this.activity = activity;
  }

  @Override // Function0
  public final Object invoke() {
    // Dispatch depends only on the final selector, so repeated calls on one instance always reach
    // the same target method.
    switch (this.switching_field) {
      case 0:
        return EditEntryActivity.navigateToReviewPenEntry(this.activity);
      case 1:
        return EditEntryActivity.runNavigateToReviewPenEntry(this.activity);
      case 2:
        return EditEntryActivity.onTopAppbarNavigationClick(this.activity);
      case 3:
        return EditEntryActivity.onTopAppBarAction(this.activity);
      case 4:
        return EditEntryActivity.onSaveCompleted(this.activity);
      case 5:
        return EditEntryActivity.handleWarning(this.activity);
      case 6:
        return EditEntryActivity.handleWarningDismissed(this.activity);
      case 7:
        return EditEntryActivity.handleWarningConfirmed(this.activity);
      case 8:
        return EditEntryActivity.onEntryLoaded(this.activity);
      case 9:
        return EditEntryActivity.onTileEditTextCleared(this.activity);
      case 10:
        return EditEntryActivity.onEditableEntryBuilt(this.activity);
      case 11:
        return EditEntryActivity.runSetupLogbookEditTextForTiles(this.activity);
      case 12:
        // Targets with a primitive boolean result are boxed here, because invoke must return
        // Object to satisfy Function0; selector 23 does the same.
        return Boolean.valueOf(EditEntryActivity.isTileEditTextEnabled(this.activity));
      case 13:
        return EditEntryActivity.onTilesSetupComplete(this.activity);
      case 14:
        return EditEntryActivity.onTilesSetupRequested(this.activity);
      case 15:
        return EditEntryActivity.onBolusCalculated(this.activity);
      case 16:
        return EditEntryActivity.onTilesEditTextSetupDone(this.activity);
      case 17:
        return EditEntryActivity.onEntryMergedInBackground(this.activity);
      case 18:
        return EditEntryActivity.scheduleReminder2(this.activity);
      case 19:
        return EditEntryActivity.onEntryChangedWhileEditing(this.activity);
      case 20:
        return EditEntryActivity.onTopAppbarActionClicked(this.activity);
      case 21:
        return EditEntryActivity.showFixIncompleteEntriesDialog(this.activity);
      case 22:
        return EditEntryActivity.onErrorCallback(this.activity);
      case 23:
        return Boolean.valueOf(EditEntryActivity.isSaveAllowed(this.activity));
      case 24:
        return EditEntryActivity.onSyncFailedDialog(this.activity);
      case 25:
        return EditEntryActivity.onSyncFailedAction(this.activity);
      case 26:
        return EditEntryActivity.onTempBasalSetupDone(this.activity);
      case 27:
        return EditEntryActivity.onHideFoodTypeBottomSheet(this.activity);
      case 28:
        return EditEntryActivity.onTagsUpdated(this.activity);
      // Selector 29 lands here, and so does any value outside 0 to 28, which calls this method
      // rather than raising an error.
      default:
        return EditEntryActivity.showEntryModifiedOrDeletedDialogAction(this.activity);
    }
  }
}
