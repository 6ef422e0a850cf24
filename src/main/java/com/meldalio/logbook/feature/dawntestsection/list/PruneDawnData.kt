/*
 * Runs the current provider's data pruner; with no provider held, it does nothing.
 */
package com.meldalio.logbook.feature.dawntestsection.list

import com.quanoto.rmf.dawn.android.DawnProvider

internal suspend fun DataPointListViewModel.pruneDawnData() {
    (dawnHolder.dawnProvider.value as DawnProvider?)
        ?.dawnDataPruner
        ?.prune()
}
