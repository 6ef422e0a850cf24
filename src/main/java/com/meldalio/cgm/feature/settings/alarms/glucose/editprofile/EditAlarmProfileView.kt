/*
 * A custom view for editing one glucose alarm profile, with high and low thresholds and on/off
 * switches for the high, low and very low alarms. Callers call bind, which stores the display unit
 * and profile type, wires the listeners, fills the fields from a default profile and returns a
 * StateFlow. Each switch toggle or threshold edit replaces the draft UpdatedAlarmProfile and runs
 * the validator. The result is then published to the flow, either as a finished AlarmProfile or as
 * null, and any errors are shown on the input layouts. gcDisplayUnit and profileType are lateinit
 * and are only set in bind, so the lazy coordinators and the profile builder depend on bind
 * running first.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.cgm.common.settings.AlarmProfile
import com.meldalio.cgm.common.settings.AlarmSetting
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.ProfileType
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmEditAlarmProfileViewBinding
import com.meldalio.cgm.feature.settings.alarms.glucose.numberinput.create
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmProfileErrors
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmProfileValidator
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.UpdatedAlarmProfile
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.numberinput.NumberInputEditTextCoordinator
import com.meldalio.numberinput.NumberInputEditTextCoordinatorFactory
import com.meldalio.numberinput.onNumberInputChanged
import com.meldalio.numberinput.parser.FloatParser
import com.meldalio.resources.colors.R as ColorRes
import com.meldalio.resources.tools.resolveColorResourceId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EditAlarmProfileView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Set in bind and read by the lazy coordinators, threshold parsing and validation; reading it
     * before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var gcDisplayUnit: GlucoseConcentrationUnit
    private lateinit var profileType: ProfileType
    /**
     * Inflates the layout with this view as its parent and attaches it right away, so the child
     * views exist as soon as construction ends.
     */
    private val binding = CgmEditAlarmProfileViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the last valid profile, or null while the current input fails validation.
     */
    private val _state = MutableStateFlow<AlarmProfile?>(null)
    @Inject
    internal lateinit var alarmProfileValidator: AlarmProfileValidator
    /**
     * The working copy that every edit replaces through copy(); its thresholds are nullable
     * because typed text may not parse.
     */
    private var updatedAlarmProfile = UpdatedAlarmProfile()
    @Inject
    internal lateinit var formatter: GlucoseConcentrationFormatter

    /**
     * Lazy because gcDisplayUnit is unknown at construction; the first access happens in
     * bindViews, after bind has set the unit.
     */
    private val editHighAlarmCoordinator by lazy { createHighAlarmCoordinator() }
    private val editLowAlarmCoordinator by lazy { createLowAlarmCoordinator() }

    init {
        // The layout editor preview skips injection, so the validator and formatter stay
        // uninitialized there.
        if (!isInEditMode) {
            (Injectors.get(
                InjectorArgs(
                    this,
                    EditAlarmProfileViewInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as EditAlarmProfileViewInjector).inject(this)
        }
    }

    /**
     * Each listener copies the draft with one field changed and sends it through
     * updateAlarmProfile, so validation and publishing always happen in one place. bind sets the
     * switches after this runs, so the listeners can already fire during bind; the final
     * validation at the end of bind recomputes the state.
     */
    private fun bindViews(coroutineScope: CoroutineScope) {
        binding.switchEnableHighAlarm.setOnCheckedChangeListener { compoundButton, isChecked ->
            updateAlarmProfile(updatedAlarmProfile.copy(highAlarmEnabled = isChecked))
            binding.etLayoutHighAlarm.isVisible = isChecked
        }

        binding.switchEnableLowAlarm.setOnCheckedChangeListener { compoundButton, isChecked ->
            updateAlarmProfile(updatedAlarmProfile.copy(lowAlarmEnabled = isChecked))
            binding.etLayoutLowAlarm.isVisible = isChecked
        }

        binding.switchEnableVeryLowAlarm.setOnCheckedChangeListener { compoundButton, isChecked ->
            updateAlarmProfile(updatedAlarmProfile.copy(veryLowAlarmEnabled = isChecked))
            binding.groupVeryLowAlarm.isVisible = isChecked
        }

        // Only the text half of each emitted pair is used; text that does not parse becomes a null
        // threshold, which the validator then sees.
        editHighAlarmCoordinator.onNumberInputChanged().onEach { (_, value) ->
            updateAlarmProfile(updatedAlarmProfile.copy(highAlarmThreshold = toGlucoseConcentration(value)))
        }.launchIn(coroutineScope)

        editLowAlarmCoordinator.onNumberInputChanged().onEach { (_, value) ->
            updateAlarmProfile(updatedAlarmProfile.copy(lowAlarmThreshold = toGlucoseConcentration(value)))
        }.launchIn(coroutineScope)
    }

    /**
     * Formats only the number, because the unit is shown separately as the input layout's suffix.
     */
    private fun formatWith(
        value: GlucoseConcentration,
        glucoseConcentrationUnit: GlucoseConcentrationUnit
    ): String {
        return formatter.formatValueOnly(value, glucoseConcentrationUnit)
    }

    /**
     * Valid input uses the theme's primary text color, resolved from the attribute; invalid input
     * uses ColorRes.color.myhyponight.
     */
    private fun getSuffixColor(context: Context, isValid: Boolean): ColorStateList {
        return context.getColorStateList(
            if (isValid) context.resolveColorResourceId(
                android.R.attr.textColorPrimary
            ) else ColorRes.color.myhyponight
        )
    }

    /**
     * When isViewEnabled is true, the switches show the default profile's flags and only the
     * inputs of enabled alarms are visible. When it is false, the switches are hidden and all
     * three alarms are shown and treated as enabled.
     */
    private fun setUpSwitches(defaultProfile: AlarmProfile, isViewEnabled: Boolean) {
        binding.switchEnableHighAlarm.isVisible = isViewEnabled
        binding.switchEnableLowAlarm.isVisible = isViewEnabled
        binding.switchEnableVeryLowAlarm.isVisible = isViewEnabled

        if (isViewEnabled) {
            binding.switchEnableHighAlarm.isChecked = defaultProfile.highAlarmSetting.enabled
            binding.switchEnableLowAlarm.isChecked = defaultProfile.lowAlarmSetting.enabled
            binding.switchEnableVeryLowAlarm.isChecked = defaultProfile.veryLowAlarmSetting.enabled

            binding.etLayoutHighAlarm.isVisible = defaultProfile.highAlarmSetting.enabled
            binding.etLayoutLowAlarm.isVisible = defaultProfile.lowAlarmSetting.enabled
            binding.groupVeryLowAlarm.isVisible = defaultProfile.veryLowAlarmSetting.enabled
        } else {
            binding.etLayoutHighAlarm.isVisible = true
            binding.etLayoutLowAlarm.isVisible = true
            binding.groupVeryLowAlarm.isVisible = true
            // Forces the draft's flags on so that validation and the emitted profile treat every
            // alarm as active, whatever the default profile says.
            updatedAlarmProfile = updatedAlarmProfile.copy(
                highAlarmEnabled = true,
                lowAlarmEnabled = true,
                veryLowAlarmEnabled = true
            )
        }
    }

    /**
     * Chooses Primary or Secondary from profileType; the two branches are otherwise the same. It
     * is only called when the validator returned no errors, and !! throws if a threshold is still
     * null at that point.
     */
    private fun toAlarmProfile(alarmProfile: UpdatedAlarmProfile): AlarmProfile {
        return when (profileType) {
            ProfileType.Primary -> AlarmProfile.PrimaryAlarmProfile(
                profileEnabled = alarmProfile.profileEnabled,
                highAlarmSetting = AlarmSetting.HighAlarmSetting(
                    enabled = alarmProfile.highAlarmEnabled,
                    threshold = alarmProfile.highAlarmThreshold!!
                ),
                lowAlarmSetting = AlarmSetting.LowAlarmSetting(
                    enabled = alarmProfile.lowAlarmEnabled,
                    threshold = alarmProfile.lowAlarmThreshold!!
                ),
                veryLowAlarmSetting = AlarmSetting.VeryLowAlarmSetting(
                    enabled = alarmProfile.veryLowAlarmEnabled
                ),
                startTime = alarmProfile.startTime,
                endTime = alarmProfile.endTime,
            )
            ProfileType.Secondary -> AlarmProfile.SecondaryAlarmProfile(
                profileEnabled = alarmProfile.profileEnabled,
                highAlarmSetting = AlarmSetting.HighAlarmSetting(
                    enabled = alarmProfile.highAlarmEnabled,
                    threshold = alarmProfile.highAlarmThreshold!!
                ),
                lowAlarmSetting = AlarmSetting.LowAlarmSetting(
                    enabled = alarmProfile.lowAlarmEnabled,
                    threshold = alarmProfile.lowAlarmThreshold!!
                ),
                veryLowAlarmSetting = AlarmSetting.VeryLowAlarmSetting(
                    enabled = alarmProfile.veryLowAlarmEnabled
                ),
                startTime = alarmProfile.startTime,
                endTime = alarmProfile.endTime,
            )
        }
    }

    /**
     * The label string and the display unit are passed to the coordinator together with the high
     * threshold field.
     */
    private fun createHighAlarmCoordinator(): NumberInputEditTextCoordinator {
        return NumberInputEditTextCoordinatorFactory().create(
                binding.etHighAlarm,
                gcDisplayUnit,
                R.string.CGM_HighAlarm_Above
            )
    }

    private fun createLowAlarmCoordinator(): NumberInputEditTextCoordinator {
        return NumberInputEditTextCoordinatorFactory().create(
                binding.etLowAlarm,
                gcDisplayUnit,
                R.string.CGM_LowAlarm_Below
            )
    }

    /**
     * For example, "abc" gives null from parseFloatOrNull, so the whole chain gives null. Parsed
     * text is read in the display unit that bind set.
     */
    private fun toGlucoseConcentration(text: String): GlucoseConcentration? {
        return FloatParser.parseFloatOrNull(text)?.toFloat()?.let {
            GlucoseConcentration.from(
                it,
                gcDisplayUnit
            )
        }
    }

    /**
     * The draft is stored before validation so that updateErrorState builds the profile from the
     * latest values.
     */
    private fun updateAlarmProfile(alarmProfile: UpdatedAlarmProfile) {
        updatedAlarmProfile = alarmProfile
        updateErrorState(alarmProfileValidator.validate(updatedAlarmProfile, gcDisplayUnit))
    }

    private fun updateErrorState(alarmProfileErrors: AlarmProfileErrors?) {
        val context = context
        // No errors means the draft is complete enough to build; any error object clears the
        // published profile to null.
        if (alarmProfileErrors == null) {
            _state.value = toAlarmProfile(updatedAlarmProfile)
        } else {
            _state.value = null
        }

        val highAlarmProfileError = alarmProfileErrors?.highAlarmProfileError
        // The error is enabled only when there is a message, so the error space is removed once
        // the field becomes valid again.
        binding.etLayoutHighAlarm.isErrorEnabled = highAlarmProfileError != null
        binding.etLayoutHighAlarm.error = highAlarmProfileError

        val lowAlarmProfileError = alarmProfileErrors?.lowAlarmProfileError
        binding.etLayoutLowAlarm.isErrorEnabled = lowAlarmProfileError != null
        binding.etLayoutLowAlarm.error = lowAlarmProfileError

        // The suffix color follows each field's own error, so a valid high threshold keeps the
        // normal color even while the low one is wrong.
        binding.etLayoutHighAlarm.setSuffixTextColor(
            getSuffixColor(context, highAlarmProfileError == null))
        binding.etLayoutLowAlarm.setSuffixTextColor(
            getSuffixColor(context, lowAlarmProfileError == null))
    }

    /**
     * Call bind once per view. Calling it again registers listeners and flow collectors a second
     * time in the new scope. The returned flow holds the validated profile or null, and it updates
     * as the user edits.
     */
    fun bind(
        profileType: ProfileType,
        gcDisplayUnit: GlucoseConcentrationUnit,
        defaultProfile: AlarmProfile,
        enableSwitches: Boolean,
        coroutineScope: CoroutineScope
    ): StateFlow<AlarmProfile?> {
        // These must be assigned before bindViews, because bindViews touches the lazy
        // coordinators, which read gcDisplayUnit.
        this.gcDisplayUnit = gcDisplayUnit
        this.profileType = profileType
        bindViews(coroutineScope)
        binding.etHighAlarm.setText(formatWith(defaultProfile.highAlarmSetting.threshold, gcDisplayUnit))
        binding.etLowAlarm.setText(formatWith(defaultProfile.lowAlarmSetting.threshold, gcDisplayUnit))

        binding.switchEnableHighAlarm.isChecked = defaultProfile.highAlarmSetting.enabled
        binding.switchEnableLowAlarm.isChecked = defaultProfile.lowAlarmSetting.enabled
        binding.switchEnableVeryLowAlarm.isChecked = defaultProfile.veryLowAlarmSetting.enabled

        binding.etLayoutHighAlarm.suffixText = formatter.formatUnit(gcDisplayUnit)
        binding.etLayoutLowAlarm.suffixText = formatter.formatUnit(gcDisplayUnit)
        // The very low threshold is only shown as text with its unit; the draft never stores it,
        // and toAlarmProfile builds the very low setting from the enabled flag alone.
        binding.tvVeryLowValue.text = formatter.formatValueWithUnit(
            defaultProfile.veryLowAlarmSetting.threshold, gcDisplayUnit
        )

        // Seeds the draft from the default profile so the first validation sees complete values,
        // not the empty draft the view started with.
        updatedAlarmProfile = updatedAlarmProfile.copy(
            profileEnabled = defaultProfile.profileEnabled,
            highAlarmEnabled = defaultProfile.highAlarmSetting.enabled,
            highAlarmThreshold = defaultProfile.highAlarmSetting.threshold,
            lowAlarmEnabled = defaultProfile.lowAlarmSetting.enabled,
            lowAlarmThreshold = defaultProfile.lowAlarmSetting.threshold,
            veryLowAlarmEnabled = defaultProfile.veryLowAlarmSetting.enabled,
            startTime = defaultProfile.startTime,
            endTime = defaultProfile.endTime
        )

        // Runs after seeding so that, with switches disabled, the forced-on flags replace the
        // default profile's flags.
        setUpSwitches(defaultProfile, enableSwitches)
        // Validates right away so the returned flow already holds the default profile, or null,
        // before the user edits anything.
        updateErrorState(alarmProfileValidator.validate(updatedAlarmProfile, gcDisplayUnit))

        // Exposes a read-only view so callers cannot write the state.
        return _state.asStateFlow()
    }

}
