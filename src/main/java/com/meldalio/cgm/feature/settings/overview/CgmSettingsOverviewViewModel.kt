/*
 * Keeps a fixed list of three settings entries for alarms, patterns and sensor setup in a store
 * whose state never changes. Each entry's click handler reads the current destination Args and
 * calls the matching navigation callback.
 */
package com.meldalio.cgm.feature.settings.overview

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.settings.adapter.CgmSettingsAdapterItem
import com.meldalio.cgm.common.strings.R

class CgmSettingsOverviewViewModel(
    private val destinationArgsProvider: DestinationArgsProvider<CgmSettingsOverviewFragment.Args>
) : StoreViewModel<Unit, CgmSettingsOverviewViewModel.State> {

    data class State(
        val settingsItems: List<CgmSettingsAdapterItem>
    )

    /**
     * A getter, not a stored value, so every click asks the provider again and gets the Args
     * current at that moment.
     */
    private val args: CgmSettingsOverviewFragment.Args
        get() = destinationArgsProvider.get()

    override val store: Store<Unit, State>

    init {
        // R here is the strings module's R, so the icons are named through the feature module's
        // fully qualified R.
        val initialState = State(
            settingsItems = buildList {
                add(
                    CgmSettingsAdapterItem(
                        icon = com.meldalio.cgm.feature.settings.R.drawable.cgm_ic_alarm_setting,
                        label = R.string.CGM_alarms,
                        onClick = { args.goToAlarms() }
                    )
                )
                add(
                    CgmSettingsAdapterItem(
                        icon = com.meldalio.cgm.feature.settings.R.drawable.cgm_ic_pattern_setting,
                        label = R.string.CGM_patterns,
                        onClick = { args.goToPatterns() }
                    )
                )
                add(
                    CgmSettingsAdapterItem(
                        icon = com.meldalio.cgm.feature.settings.R.drawable.cgm_ic_sensor_setup,
                        label = R.string.CGM_sensorSetup,
                        onClick = { args.goToSensorSetup() }
                    )
                )
            }
        )
        val builder = InternalStoreBuilder<Unit, State>(initialState)
        // The items never change, so every action keeps the previous state.
        builder.reducer { previousState }
        // store has no initializer, so Kotlin requires it to be assigned exactly once, here in
        // init.
        store = builder.build()
    }
}
