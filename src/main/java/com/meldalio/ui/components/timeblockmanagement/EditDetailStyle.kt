package com.meldalio.ui.components.timeblockmanagement

/**
 * Contains all data points that are relevant to style the Edit Time Block screen.
 *
 * @param backgroundColor Optional custom background color.
 * @param toolbarStyle style of the toolbar on top of the screen.
 * @param timePickerStyle style of the time picker button.
 * @param timePickerDialogStyle style of the time picker dialog.
 * @param requestDeletionDialogStyle style of the time block deletion confirmation dialog.
 * @param unsavedChangesDialogStyle style of the unsaved changes dialog.
 * @param saveButtonText the text of the save button.
 */
data class EditDetailStyle(
    val backgroundColor: Int? = null,
    val toolbarStyle: ToolbarStyle,
    val timePickerStyle: TimePickerButtonStyle,
    val timePickerDialogStyle: TimePickerDialogStyle,
    val requestDeletionDialogStyle: DialogStyle.PrimaryAndSecondaryDialogStyle,
    val unsavedChangesDialogStyle: DialogStyle.PrimaryAndSecondaryDialogStyle,
    val saveButtonText: CharSequence
)
