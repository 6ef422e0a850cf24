/*
 * Maps each upstream state to its switchState, typed as a TimeDependantMode, so collectors see
 * only that field's values.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SwitchStateFlow(
    private val upstream: Flow<InsulinCorrectionViewModel.State>,
) : Flow<BaseTimeDependantViewModel.TimeDependantMode> by upstream.map(
    { state -> state.switchState }
)
