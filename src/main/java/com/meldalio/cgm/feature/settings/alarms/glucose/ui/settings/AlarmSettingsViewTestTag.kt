/*
 * Holds the tag strings that AlarmSettingsView attaches with Modifier.testTag, so UI tests can
 * find the back arrow, save button, time block row, unsaved changes dialog and nested edit view by
 * the same constants.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings

/**
 * Constants used as test tags in [AlarmSettingsView].
 */
public object AlarmSettingsViewTestTag {
    public const val BUTTON_ALARM_TIME: String =
        "test-tag-meldalio-alarm-settings-view-button-alarm-time"

    public const val BUTTON_SAVE: String =
        "test-tag-meldalio-alarm-settings-view-button-save"

    public const val DIALOG_UNSAVED_CHANGES: String =
        "test-tag-meldalio-alarm-settings-dialog-unsaved-changes"

    public const val EDIT_ALARM_SETTINGS_VIEW: String =
        "test-tag-meldalio-alarm-settings-view-edit-alarm-settings-view"

    public const val TOOLBAR_BUTTON_BACK: String =
        "test-tag-meldalio-alarm-settings-view-toolbar-button-back"
}
