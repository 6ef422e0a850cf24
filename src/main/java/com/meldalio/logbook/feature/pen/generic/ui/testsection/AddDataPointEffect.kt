/*
 * Runs one data-point upsert through the model's dawn handle as a suspending store effect and
 * reports the outcome back into the store as an OnAddResult action, which OnAddResultReducer turns
 * into notifications and a loading reset.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action.OnAddResult
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.upsert as upsertSingle

private class AddDataPointEffect(
    private val model: PenInsulinDawnTestViewModel,
    private val dataPointToAdd: UpsertDataPoint<out DataPointValue>,
) : suspend (EffectActionScope<Action>) -> Unit {
    override suspend fun invoke(scope: EffectActionScope<Action>) {
        // runCatching turns a thrown exception into a failed Result, so a failed upsert still
        // dispatches OnAddResult and is not lost.
        runCatching {
            model.dawn.upsertSingle(dataPointToAdd)
        }.also {
            scope.dispatch(OnAddResult(it))
        }
    }
}
