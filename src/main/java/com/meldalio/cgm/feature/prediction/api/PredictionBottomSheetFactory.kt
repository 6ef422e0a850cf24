package com.meldalio.cgm.feature.prediction.api

import com.meldalio.cgm.common.bottomsheet.CgmBottomSheet

import kotlinx.coroutines.CoroutineScope

interface PredictionBottomSheetFactory {
    /**
     * onSubmit has a CoroutineScope receiver, so it can launch further work.
     */
    suspend fun createCarbsAndInsulinBottomSheet(
        onCarbsInput: suspend (PredictionInputProcessor.CarbsEntry) -> Unit,
        onInsulinInput: suspend (PredictionInputProcessor.InsulinEntry) -> Unit,
        onSubmit: suspend CoroutineScope.() -> Unit,
    ): CgmBottomSheet<*>
}
