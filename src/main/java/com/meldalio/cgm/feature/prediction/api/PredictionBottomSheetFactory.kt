package com.meldalio.cgm.feature.prediction.api

import com.meldalio.cgm.common.bottomsheet.BottomSheetId
import com.meldalio.cgm.common.bottomsheet.CgmBottomSheet

interface PredictionBottomSheetFactory {
    /**
     * Returns null when the sheet is not to be shown. The built CgmBottomSheet takes no type
     * argument, and no file holds a PredictionInputProcessor: this is the form that
     * DefaultPredictionBottomSheetFactory implements and the prediction provider and the updating
     * banner call.
     */
    suspend fun createCarbsAndInsulinBottomSheet(
        isVisible: suspend (BottomSheetId) -> Boolean,
        showOptOut: suspend (BottomSheetId) -> Boolean,
        onDismiss: (BottomSheetId, Boolean) -> Unit,
    ): CgmBottomSheet?
}
