/*
 * Creates the carbs-and-insulin sheet only when the caller's visibility check allows it, and
 * otherwise returns null. The opt-out lookup runs only after that check passes.
 */
package com.meldalio.cgm.feature.prediction.android.bottomsheet

import com.meldalio.cgm.common.bottomsheet.BottomSheetId
import com.meldalio.cgm.common.bottomsheet.CgmBottomSheet
import com.meldalio.cgm.feature.prediction.api.PredictionBottomSheetFactory
import com.meldalio.resources.tools.ResourceProvider

public class DefaultPredictionBottomSheetFactory(
    private val resourceProvider: ResourceProvider,
) : PredictionBottomSheetFactory {

    public override suspend fun createCarbsAndInsulinBottomSheet(
        isVisible: suspend (BottomSheetId) -> Boolean,
        showOptOut: suspend (BottomSheetId) -> Boolean,
        onDismiss: (BottomSheetId, Boolean) -> Unit,
    ): CgmBottomSheet? {
        if (!isVisible(CarbsAndInsulinBottomSheet.BOTTOM_SHEET_ID)) {
            return null
        }

        // showOptOut is evaluated once here, so its answer stays fixed for this sheet instance.
        return CarbsAndInsulinBottomSheet(
            resourceProvider = resourceProvider,
            showOptOut = showOptOut(CarbsAndInsulinBottomSheet.BOTTOM_SHEET_ID),
            onDismiss = onDismiss,
        )
    }
}
