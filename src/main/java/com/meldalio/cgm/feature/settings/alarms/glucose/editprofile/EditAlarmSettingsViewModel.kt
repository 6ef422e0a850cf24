/*
 * Backs the screen that edits a glucose alarm profile, with state seeded from the destination
 * args: title, alarm settings, display unit and an optional time block. Update actions replace the
 * settings or time block in state. Other actions leave state unchanged and emit external effects
 * that close the view, open the time block editor or warn about unsaved changes. Saving passes the
 * current values to a callback in the args, then closes.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime.TimeBlock
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class EditAlarmSettingsViewModel(
	private val argsProvider: DestinationArgsProvider<EditAlarmSettingsFragment.Args>,
	private val viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<
	EditAlarmSettingsViewModel.Action,
	EditAlarmSettingsViewModel.State,
	EditAlarmSettingsViewModel.ExternalEffect,
	> {

	data class State(
		val titleRes: Int,
		val alarmSettings: AlarmSettings,
		val gcDisplayUnit: GlucoseConcentrationUnit,
		val timeBlock: TimeBlock?,
	)

	sealed class Action {
		data object OnBackClicked : Action()
		data object OnEditTimeBlockClicked : Action()
		data object OnSaveClicked : Action()
		data object WarnForUnsavedChanges : Action()

		data class OnAlarmSettingsUpdated(
			val alarmSettings: AlarmSettings,
		) : Action()

		data class OnTimeBlockUpdated(
			val timeBlock: TimeBlock,
		) : Action()
	}

	sealed interface ExternalEffect {
		data object CloseView : ExternalEffect
		data class OpenEditTimeBlock(
			val timeBlock: TimeBlock,
		) : ExternalEffect

		data object WarnForUnsavedChanges : ExternalEffect
	}

	/**
	 * A getter, so the provider is read on each use: once while building the initial state and
	 * again on every save.
	 */
	private val args get() = argsProvider.get()

	override val store: ExternalEffectStore<Action, State, ExternalEffect> =
		InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
			State(
				titleRes = args.titleRes,
				alarmSettings = args.alarmSettings,
				gcDisplayUnit = args.gcDisplayUnit,
				timeBlock = args.timeBlock,
			)
		).apply {
			effectScope(viewModelScope)

			reducerFor<Action.OnTimeBlockUpdated> {
				previousState.copy(
					timeBlock = action.timeBlock,
				)
			}

			reducerFor<Action.OnAlarmSettingsUpdated> {
				previousState.copy(
					alarmSettings = action.alarmSettings,
				)
			}

			reducerFor<Action.OnSaveClicked> {
				// The callback from the args receives the edited settings and the time block,
				// which may be null, before CloseView is emitted; the state is returned unchanged.
				args.onSaveClicked(previousState.alarmSettings, previousState.timeBlock)
				externalEffect(
					ExternalEffect.CloseView
				)
				previousState
			}

			reducerFor<Action.OnEditTimeBlockClicked> {
				// requireNotNull throws IllegalArgumentException when no time block is set, so
				// this action only works for profiles that were opened with one.
				externalEffect(
					ExternalEffect.OpenEditTimeBlock(requireNotNull(previousState.timeBlock))
				)
				previousState
			}

			reducerFor<Action.OnBackClicked> {
				// Back never closes the view itself: it dispatches WarnForUnsavedChanges, which
				// emits the warning effect, then waits 500 ms inside the effect tied to this id.
				singleEffect(ON_BACK_CLICKED_EFFECT_ID) {
					dispatch(Action.WarnForUnsavedChanges)
					delay(500.milliseconds)
				}
				previousState
			}

			reducerFor<Action.WarnForUnsavedChanges> {
				externalEffect(
					ExternalEffect.WarnForUnsavedChanges
				)
				previousState
			}
		}.build()

	companion object {
		private const val ON_BACK_CLICKED_EFFECT_ID = "on_back_clicked"
	}
}
