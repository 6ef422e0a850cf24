/*
 * Defines the navigable alarm settings screen. Its companion destination resolves a
 * GlucoseAlarmsSettingsInjector through Injectors and asks it for a screen instance. The screen's
 * content collects the view model's UI state through the converter. It then hands that state, a
 * test-tagged modifier and the dispatch function to AlarmSettingsView. Args carries the caller's
 * data along with callbacks for editing a time block, saving and dismissing.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsSettingsInjector
import com.meldalio.cgm.feature.settings.alarms.glucose.collectUiState
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.ui.base.MeldaLioTheme

class AlarmSettingsScreen(
	viewModel: AlarmSettingsViewModel,
	alarmSettingsUiStateConverter: AlarmSettingsUiStateConverter,
) : ComposeScreen {

	override val content: @Composable () -> Unit = {
		MeldaLioTheme(true) {
			// The tag lets tests locate this view; its value lives in AlarmSettingsScreenTestTag.
			val modifier = Modifier.testTag(AlarmSettingsScreenTestTag.ALARM_SETTINGS_VIEW)
			val state = viewModel.collectUiState(alarmSettingsUiStateConverter)
			// Passing viewModel::dispatch lets the view send user actions back without holding the
			// view model itself.
			AlarmSettingsView(state, modifier, viewModel::dispatch)
		}
	}

	data class Args(
		val title: String,
		val gcDisplayUnit: GlucoseConcentrationUnit,
		val alarmSettings: AlarmSettings,
		val timeBlock: AlarmTime.TimeBlock?,
		val onEditTimeBlockClicked: (AlarmTime.TimeBlock, (AlarmTime.TimeBlock) -> Unit) -> Unit,
		val onSaveClicked: (AlarmSettings, AlarmTime.TimeBlock?) -> Unit,
		val onDismiss: () -> Unit,
	) : DestinationArgs, ArgsContract {

		/**
		 * Returns a copy in which the data fields are unchanged and each of the three callbacks is
		 * wrapped by the builder's onlyIfActive.
		 */
		override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs {
			return Args(
				title,
				gcDisplayUnit,
				alarmSettings,
				timeBlock,
				argsContract.onlyIfActive(onEditTimeBlockClicked),
				argsContract.onlyIfActive(onSaveClicked),
				argsContract.onlyIfActive(onDismiss),
			)
		}
	}

	/**
	 * The injector is looked up by class and the default id string, with the navigation context
	 * passed twice. The result is then cast to GlucoseAlarmsSettingsInjector before it builds the
	 * screen.
	 */
	companion object : Destination<Args> by ComposeDestination(
		true,
		{ context: ComposeNavigationContext<Args> ->
			(
				Injectors.get(
					InjectorArgs(
						context,
						GlucoseAlarmsSettingsInjector::class,
						"com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
						context,
					),
				) as GlucoseAlarmsSettingsInjector
				).alarmSettingsScreen()
		},
	)
}
