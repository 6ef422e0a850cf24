/*
 * Supplies the alarm settings overview with a fixed list of entries: high/low alarms, prediction
 * alarms only when DISPLAY_PREDICTIONS is enabled, then sensor alarms and do not disturb, in that
 * order. The feature flag is read once during construction, so the list reflects its value at that
 * moment and later changes to the flag do not alter it. Each entry carries only a label and a
 * click handler that forwards to a navigation callback in the arguments. The store takes Unit
 * actions and holds only this list.
 */
package com.meldalio.cgm.feature.settings.alarms.overview

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.enabledfeature.EnabledFeature
import com.meldalio.cgm.common.enabledfeature.EnabledFeatureProvider
import com.meldalio.cgm.common.settings.adapter.CgmSettingsAdapterItem
import com.meldalio.cgm.common.strings.R

class CgmAlarmSettingsOverviewViewModel(
    private val destinationArgsProvider: DestinationArgsProvider<CgmAlarmSettingsOverviewFragment.Args>,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : StoreViewModel<Unit, CgmAlarmSettingsOverviewViewModel.State> {

    data class State(
        val settingsItems: List<CgmSettingsAdapterItem>
    )

    override val store: Store<Unit, State>

    /**
     * A getter, so each click fetches the arguments from the provider at that moment instead of at
     * construction.
     */
    private val args: CgmAlarmSettingsOverviewFragment.Args
        get() = destinationArgsProvider.get()

    init {
        val settingsItems = buildList {
            add(
                CgmSettingsAdapterItem(
                    label = R.string.CGM_highlowalarms,
                    onClick = { args.goToGlucoseAlarmsSettings() }
                )
            )
            // With the feature off, the list has three entries.
            if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DISPLAY_PREDICTIONS)) {
                add(
                    CgmSettingsAdapterItem(
                        label = R.string.CGM_predictionAlarms,
                        onClick = { args.goToPredictionAlarmsSettings() }
                    )
                )
            }
            add(
                CgmSettingsAdapterItem(
                    label = R.string.CGM_sensorAlarms,
                    onClick = { args.goToSensorAlarmsSettings() }
                )
            )
            add(
                CgmSettingsAdapterItem(
                    label = R.string.CGM_DoNotDisturb,
                    onClick = { args.goToDndAlarmsSettings() }
                )
            )
        }
        store = InternalStoreBuilder<Unit, State>(State(settingsItems)).run {
            // The settings list never changes, so every action keeps the previous state.
            reducer { previousState }
            build()
        }
    }
}
