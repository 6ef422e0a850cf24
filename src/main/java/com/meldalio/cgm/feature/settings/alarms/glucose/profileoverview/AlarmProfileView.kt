/*
 * Shows one glucose alarm profile: an enable switch, a title, an optional time block and
 * description, and a table of high, low and very low alarm values. The formatters are
 * field-injected when the view is built, except in edit mode. updateAlarmProfileViewState draws a
 * whole state at once. Each threshold is formatted in the state's display unit, or shown with the
 * off string when its setting is disabled. Switch changes and edit button clicks are exposed as
 * flows for the owner to collect.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.architecture.injector.Injectors
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSetting
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsViewInjector
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmAlarmProfileViewBinding
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.widget.checkedChanges
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter

class AlarmProfileView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    lateinit var glucoseConcentrationFormatter: GlucoseConcentrationFormatter

    lateinit var alarmTimeFormatter: AlarmTimeFormatter
    /**
     * With attachToParent true, the layout's views are added as children of this ConstraintLayout.
     */
    private val binding = CgmAlarmProfileViewBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
        /* attachToParent = */ true,
    )


    init {
        // In a layout preview injection is skipped. The lateinit formatters then stay unset, and
        // formatting a state would throw there.
        if (!isInEditMode) {
            Injectors.get<GlucoseAlarmsViewInjector>(this).inject(this)
        }
    }

    fun updateAlarmProfileViewState(viewState: AlarmProfileViewState) = with(binding) {
        switchEnableAlarm.isChecked = viewState.profileEnabled
        tvTitle.text = viewState.profileName
        // The time block shows only when both are true. For example, an enabled profile with a
        // null alarmTime hides it, and its text is set to null.
        tvTimeBlock.visibility = if (viewState.alarmTime != null && viewState.profileEnabled) View.VISIBLE else View.GONE
        tvTimeBlock.text = viewState.alarmTime?.formatTimeBlock()
        tvAlarmDescription.visibility = if (viewState.profileDescription != null) View.VISIBLE else View.GONE
        tvAlarmDescription.text = viewState.profileDescription
        tvHighAlarmValue.text = viewState.alarmSettings.highAlarmSetting.formatAlarmSetting(viewState.gcDisplayUnit)
        tvLowAlarmValue.text = viewState.alarmSettings.lowAlarmSetting.formatAlarmSetting(viewState.gcDisplayUnit)
        tvVeryLowAlarmValue.text = viewState.alarmSettings.veryLowAlarmSetting.formatAlarmSetting(viewState.gcDisplayUnit)
        // A disabled profile hides the whole table. The values above are still formatted first.
        tableAlarms.visibility = if (viewState.profileEnabled) View.VISIBLE else View.GONE
    }

    private fun AlarmSetting.formatAlarmSetting(gcDisplayUnit: GlucoseConcentrationUnit): String {
        // A disabled setting shows the off string and ignores its threshold and the unit.
        if (!enabled) return context.getString(R.string.CGM_Alarms_Off)
        return glucoseConcentrationFormatter.formatValueWithUnit(threshold, gcDisplayUnit)
    }

    private fun AlarmTime.formatTimeBlock() = alarmTimeFormatter.format(this)

    /**
     * Each read of this getter builds a new flow from the switch.
     */
    val profileEnableStateChangedFlow
        get() = binding.switchEnableAlarm.checkedChanges()

    val throttledEditProfileClicks
        get() = binding.btnEditProfile.throttledClicks()

    /**
     * Turns the switch on without going through a view state.
     */
    fun setSwitchChecked() {
        binding.switchEnableAlarm.isChecked = true
    }

    /**
     * Only controls whether the user can toggle the switch. The checked state stays as it is.
     */
    fun setSwitchEnabled(isEnabled: Boolean) {
        binding.switchEnableAlarm.isEnabled = isEnabled
    }
}
