/*
 * Narrows the state flow to its nullable selected position, emitting one value per upstream state.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SelectedPositionFlow(
    private val upstream: Flow<InsulinCorrectionViewModel.State>,
) : Flow<Int?> by upstream.map(
    { state -> state.selectedPosition }
)
