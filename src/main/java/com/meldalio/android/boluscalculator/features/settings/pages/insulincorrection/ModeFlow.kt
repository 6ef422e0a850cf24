/*
 * Exposes only the mode of each insulin correction state as a flow, by delegating to a map over
 * the upstream state flow.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ModeFlow(
    private val upstream: Flow<InsulinCorrectionViewModel.State>,
) : Flow<BaseTimeDependantViewModel.TimeDependantMode> by upstream.map(
    { state -> state.mode }
)
