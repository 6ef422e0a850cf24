/*
 * Builds one opened alarm-settings state and derives variants with copy. Each variant changes one
 * thing — settings, time block or the save flag — and the test checks hasUnsavedChanges for it.
 * The dialog flag and edit UI state stay fixed throughout, so they play no part in the result
 * here.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings

import com.meldalio.cgm.common.settings.glucosealarm.AlarmSetting
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingUiState
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsUiState
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditVeryLowAlarmSettingUiState
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.mgdl
import java.time.LocalTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The alarm editor asks before leaving only when something would be lost: the settings or the time
 * block differ from those the screen opened with, or the current edit is invalid.
 */
class AlarmSettingsUnsavedChangesTest {

    /**
     * Baseline settings: high alarm at 180 mg/dL, low alarm at 70 mg/dL, very-low alarm on. All
     * three are enabled.
     */
    private val settings = AlarmSettings(
        AlarmSetting.HighAlarmSetting(true, 180.mgdl),
        AlarmSetting.LowAlarmSetting(true, 70.mgdl),
        AlarmSetting.VeryLowAlarmSetting(true),
    )
    /**
     * The time block runs from 22:00 to 07:00 and crosses midnight.
     */
    private val timeBlock = AlarmTime.TimeBlock(LocalTime.of(22, 0), LocalTime.of(7, 0))
    /**
     * The edit state mirrors the baseline as text, with a fixed very-low label of "54 mg/dL".
     */
    private val editState = EditAlarmSettingsUiState(
        EditAlarmSettingUiState(true, "180", "mg/dL", true, null),
        EditAlarmSettingUiState(true, "70", "mg/dL", true, null),
        EditVeryLowAlarmSettingUiState(true, "54 mg/dL", true),
    )
    /**
     * This is the baseline every test copies: no dialog shown and saving enabled.
     */
    private val opened = AlarmSettingsViewModel.State(
        title = "Secondary alarms",
        alarmSettings = settings,
        gcDisplayUnit = GlucoseConcentrationUnit.MG_DL,
        timeBlock = timeBlock,
        showUnsavedChangesDialog = false,
        isSaveEnabled = true,
        editAlarmSettingsUiState = editState,
    )

    @Test
    fun openedStateHasNothingToLose() {
        assertFalse(opened.hasUnsavedChanges)
    }

    @Test
    fun changedSettingsOrTimeBlockAreUnsaved() {
        // Raising only the high threshold from 180 to 200 mg/dL is enough to count as unsaved.
        val higher = settings.copy(highAlarmSetting = AlarmSetting.HighAlarmSetting(true, 200.mgdl))
        assertTrue(opened.copy(alarmSettings = higher).hasUnsavedChanges)
        // Moving only the end time from 07:00 to 08:00 is also enough.
        assertTrue(opened.copy(timeBlock = timeBlock.copy(endTime = LocalTime.of(8, 0))).hasUnsavedChanges)
    }

    @Test
    fun anInvalidEditCountsAsUnsaved() {
        // A disabled save stands for an invalid edit. It counts as unsaved even though the values
        // match the opened ones.
        assertTrue(opened.copy(isSaveEnabled = false).hasUnsavedChanges)
    }

    @Test
    fun editingBackToTheOpenedValuesLeavesNothingUnsaved() {
        // The first copy turns the low alarm off. The second copy restores the exact opened
        // settings, so the check compares values, not whether an edit ever happened.
        val edited = opened.copy(alarmSettings = settings.copy(lowAlarmSetting = AlarmSetting.LowAlarmSetting(false, 70.mgdl)))
        assertFalse(edited.copy(alarmSettings = settings).hasUnsavedChanges)
    }
}
