/*
 * Turns an integer id into a Kotlin no-argument function that calls one of many static
 * EditEntryActivity callbacks. A single class can therefore stand in for many separate
 * zero-argument lambdas. Each invoke reads the id and the activity that were fixed at construction
 * and passes the activity as the only argument. The callback's result is returned unchanged,
 * except that the two boolean queries are boxed.
 */
package com.meldalio.logbook.features.editentry;

import kotlin.jvm.functions.Function0;

public final class EditEntryFunction0 implements Function0 {
    /**
     * Chooses the branch in invoke and is never reassigned. Ids 0 to 27 each map to a named
     * callback. Any other value, including a negative one, falls through to the default branch.
     */
    public final int id;
    /**
     * Passed as the only argument to whichever static callback the id selects.
     */
    public final EditEntryActivity activity;

    /**
     * The activity comes first and the id second. For example, new EditEntryFunction0(a, 9) makes
     * invoke call onDateClicked(a).
     */
    public EditEntryFunction0(EditEntryActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        EditEntryActivity activity = this.activity;
        switch (this.id) {
            case 0:
                return EditEntryActivity.onBackClicked(activity);
            case 1:
                return EditEntryActivity.onSaveClicked(activity);
            case 2:
                return EditEntryActivity.onDeleteClicked(activity);
            case 3:
                return EditEntryActivity.onCancelClicked(activity);
            case 4:
                return EditEntryActivity.onShowAllFieldsClicked(activity);
            case 5:
                return EditEntryActivity.onCustomizeCellsClicked(activity);
            case 6:
                return EditEntryActivity.onSeparateClicked(activity);
            case 7:
                return EditEntryActivity.onUpgradeClicked(activity);
            case 8:
                return EditEntryActivity.onLearnMoreClicked(activity);
            case 9:
                return EditEntryActivity.onDateClicked(activity);
            case 10:
                return EditEntryActivity.onTimeClicked(activity);
            case 11:
                return EditEntryActivity.onPhotoButtonClicked(activity);
            case 12:
                return EditEntryActivity.onBolusCalculatorClicked(activity);
            case 13:
                // isProUser yields a primitive boolean, so it is boxed to fit Function0's Object
                // return type.
                return Boolean.valueOf(EditEntryActivity.isProUser(activity));
            case 14:
                return EditEntryActivity.onKeyboardDone(activity);
            case 15:
                return EditEntryActivity.onDiscardConfirmed(activity);
            case 16:
                return EditEntryActivity.onDiscardDismissed(activity);
            case 17:
                return EditEntryActivity.onPreviousInjectionsClicked(activity);
            case 18:
                return EditEntryActivity.onReminderClicked(activity);
            case 19:
                return EditEntryActivity.onSyncFinished(activity);
            case 20:
                return EditEntryActivity.onDialogDismissed(activity);
            case 21:
                return EditEntryActivity.onErrorDismissed(activity);
            case 22:
                return EditEntryActivity.onRetryClicked(activity);
            case 23:
                return EditEntryActivity.onEntrySaved(activity);
            case 24:
                // Boxed for the same reason as the isProUser branch, so callers receive a Boolean
                // object.
                return Boolean.valueOf(EditEntryActivity.hasUnsavedChanges(activity));
            case 25:
                return EditEntryActivity.onActivityTypeClicked(activity);
            case 26:
                return EditEntryActivity.onLocationClicked(activity);
            case 27:
                return EditEntryActivity.onTagsClicked(activity);
            // Reached by id 28 and by every id outside 0 to 27, so a mistyped id silently calls
            // onMedicationClicked instead of failing.
            default:
                return EditEntryActivity.onMedicationClicked(activity);
        }
    }
}
