/*
 * Deletes from Dawn the data point whose id is carried by the DeleteDataPoint action being
 * reduced, dispatching nothing back.
 */
package com.meldalio.logbook.feature.dawntestsection.list

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.delete

internal class DataPointDeleteEffect(
    private val dawn: Dawn,
    private val reductionScope: ReductionScope<DataPointListViewModel.Action.DeleteDataPoint, *, *, *>,
) {

    suspend operator fun invoke(
        scope: EffectActionScope<DataPointListViewModel.Action>,
    ) {
        // Any exception thrown by delete propagates out of invoke uncaught.
        dawn.delete(reductionScope.action.id)
    }

}
