/*
 * Drives a screen that edits one glucose alarm profile, either primary or secondary as chosen by
 * the navigation args. The profile being edited lives in a mutable field beside the store, and
 * reducers replace it when the view reports profile or time changes. The store state holds only
 * display values: the title, the formatted time block, its visibility and whether saving is
 * enabled. At start an effect hands the display unit and the profile to the view. Saving merges
 * the field into the current settings, writes them and then closes.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.cgm.common.settings.AlarmProfile
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.settings.GlucoseAlarmsSettings
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.ProfileType
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeFormatter
import java.time.LocalTime

class EditAlarmProfileViewModel(
    private val argsProvider: DestinationArgsProvider<EditAlarmProfileFragment.Args>,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val localTimeFormatter: TimeFormatter,
    private val resourceProvider: ResourceProvider,
    private val viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<
    EditAlarmProfileViewModel.Action,
    EditAlarmProfileViewModel.State,
    EditAlarmProfileViewModel.ExternalEffect
    > {

    // Read from the provider on every access rather than cached.
    private val args: EditAlarmProfileFragment.Args
        get() = argsProvider.get()

    // Returns the latest settings value on each access, so saving merges into whatever settings
    // are current at that moment.
    private val cgmSettings: CgmSettings
        get() = cgmSettingsProvider.cgmSettings.value

    // Must stay declared above the store, because property initializers run in order and the
    // store's initial state is built from this field. If the selected profile is null,
    // construction throws IllegalStateException.
    private var alarmProfile: AlarmProfile = when (args.profileType) {
        ProfileType.Primary -> cgmSettings.glucoseAlarmsSettings.primaryProfile
        ProfileType.Secondary -> cgmSettings.glucoseAlarmsSettings.secondaryProfile
    } ?: error("Can't edit a null profile")

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(toState(alarmProfile)).apply {
            effectScope(viewModelScope)

            // Queued as the first action, so the view receives the initial profile through the
            // UpdateDefaultProfile effect.
            dispatchInitial(Action.SetDefaultValues)

            reducerFor<Action.SetDefaultValues> {
                // Emits an effect and leaves the state unchanged.
                externalEffect(ExternalEffect.UpdateDefaultProfile(cgmSettings.gcDisplayUnit, alarmProfile))
                previousState
            }

            reducerFor<Action.OnTimeBlockUpdated> {
                // Keeps the profile's subtype and replaces only its start and end times. The time
                // block is then shown and reformatted, even for a primary profile.
                alarmProfile = when (val profile = alarmProfile) {
                    is AlarmProfile.PrimaryAlarmProfile -> profile.copy(
                        startTime = action.startTime,
                        endTime = action.endTime
                    )
                    is AlarmProfile.SecondaryAlarmProfile -> profile.copy(
                        startTime = action.startTime,
                        endTime = action.endTime
                    )
                }

                previousState.copy(
                    showTimeBlock = true,
                    timeBlock = formatTimeBlock(alarmProfile)
                )
            }

            reducerFor<Action.OnAlarmProfileUpdated> {
                // A null profile disables saving but keeps the last non-null profile in the field.
                // A non-null profile replaces the field and enables saving again.
                action.alarmProfile?.let {
                    alarmProfile = it
                    previousState.copy(saveEnabled = true)
                } ?: previousState.copy(saveEnabled = false)
            }

            reducerFor<Action.OnSaveClicked> {
                // The settings are written before the close effect is emitted.
                cgmSettingsProvider.setGlucoseAlarms(toGlucoseAlarmsSettings(alarmProfile))

                externalEffect(ExternalEffect.CloseView)
                previousState
            }

            reducerFor<Action.OnCloseClicked> {
                externalEffect(ExternalEffect.CloseView)
                previousState
            }

            // Uses the times from the field, which include any change made by an earlier
            // OnTimeBlockUpdated.
            reducerFor<Action.OnEditTimeBlockClicked> {
                externalEffect(
                    ExternalEffect.OpenEditTimeBlock(
                        startTime = alarmProfile.startTime,
                        endTime = alarmProfile.endTime
                    )
                )
                previousState
            }
        }.build()

    // Formats both times with the injected formatter and passes them, start first, as the two
    // arguments of the string resource.
    private fun formatTimeBlock(alarmProfile: AlarmProfile): CharSequence {
        return resourceProvider.getString(
            R.string.CGM_TimeBlockFromToTime,
            localTimeFormatter.formatLocalTime(alarmProfile.startTime),
            localTimeFormatter.formatLocalTime(alarmProfile.endTime),
        )
    }

    private fun toGlucoseAlarmsSettings(alarmProfile: AlarmProfile): GlucoseAlarmsSettings {
        val glucoseAlarmsSettings = cgmSettings.glucoseAlarmsSettings

        // A primary profile replaces only primaryProfile. A secondary profile replaces
        // secondaryProfile, and alignTimeBlocks is then called on the merged settings.
        return when (alarmProfile) {
            is AlarmProfile.PrimaryAlarmProfile -> glucoseAlarmsSettings.copy(primaryProfile = alarmProfile)
            is AlarmProfile.SecondaryAlarmProfile -> glucoseAlarmsSettings.copy(
                secondaryProfile = alarmProfile.copy(
                    startTime = alarmProfile.startTime,
                    endTime = alarmProfile.endTime
                )
            ).alignTimeBlocks()
        }
    }

    // The time block starts visible only for the secondary profile type, but it is formatted in
    // every case.
    private fun toState(alarmProfile: AlarmProfile) = State(
        titleRes = args.profileType.editProfileTitleRes,
        timeBlock = formatTimeBlock(alarmProfile),
        showTimeBlock = args.profileType == ProfileType.Secondary
    )

    sealed class Action {
        data object SetDefaultValues : Action()
        data class OnAlarmProfileUpdated(val alarmProfile: AlarmProfile?) : Action()
        data class OnTimeBlockUpdated(val startTime: LocalTime, val endTime: LocalTime) : Action()
        data object OnSaveClicked : Action()
        data object OnCloseClicked : Action()
        data object OnEditTimeBlockClicked : Action()
    }

    // saveEnabled starts true and turns false only when the view reports a null profile.
    data class State(
        val titleRes: Int = ProfileType.Primary.editProfileTitleRes,
        val showTimeBlock: Boolean = false,
        val timeBlock: CharSequence = "",
        val saveEnabled: Boolean = true,
    )

    // Effects are one-off signals to the view and are not part of the state.
    sealed interface ExternalEffect {
        data object CloseView : ExternalEffect
        data class OpenEditTimeBlock(val startTime: LocalTime, val endTime: LocalTime) : ExternalEffect
        data class UpdateDefaultProfile(val gcUnit: GlucoseConcentrationUnit, val alarmProfile: AlarmProfile) : ExternalEffect
    }
}
