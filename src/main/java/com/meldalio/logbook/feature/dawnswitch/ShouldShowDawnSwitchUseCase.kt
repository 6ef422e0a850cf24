/*
 * Tells, as a flow derived from the enabled features, whether the Dawn switch screen should be
 * shown.
 */
package com.meldalio.logbook.feature.dawnswitch

import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ShouldShowDawnSwitchUseCase(
    private val dawnDataSourceSelection: DawnDataSourceSelection,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {
    operator fun invoke() =
        enabledFeatureProvider.enabledFeatures.map {
            // True only when DAWN_DATA_SOURCE is enabled and the selection is not yet Dawn. isDawn
            // is read only when features emit, so a change to it alone emits nothing.
            // distinctUntilChanged drops repeats, so true, true, false comes out as true, false.
            EnabledFeature.DAWN_DATA_SOURCE in it && !dawnDataSourceSelection.isDawn
        }.distinctUntilChanged()
}
