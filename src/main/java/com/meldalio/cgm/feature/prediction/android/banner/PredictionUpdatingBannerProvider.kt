/*
 * Creates a banner view bound to the prediction provider, the paired CGM and the shared coroutine
 * scope. Its learn-more callback gets a carbs-and-insulin bottom sheet from the factory and posts
 * it through the announcement handler, which also receives that sheet's dismissals.
 */
package com.meldalio.cgm.feature.prediction.android.banner

import android.content.Context
import android.view.View
import com.meldalio.cgm.common.bottomsheet.BottomSheetId
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.feature.prediction.api.PredictionBottomSheetFactory
import com.meldalio.cgm.feature.prediction.api.PredictionProvider
import com.meldalio.feature.prediction.status.statusmanager.announcement.PredictionStateAnnouncementHandler
import kotlinx.coroutines.CoroutineScope

class PredictionUpdatingBannerProvider(
    private val predictionProvider: PredictionProvider,
    private val predictionAnnouncementHandler: PredictionStateAnnouncementHandler,
    private val bottomSheetFactory: PredictionBottomSheetFactory,
    private val coroutineScope: CoroutineScope,
) {

    /**
     * Each call builds a fresh view; the suspend callback is handed over as a function reference.
     */
    fun getBannerView(context: Context, pairedCgm: PairedCgm): View {
        return PredictionUpdatingBannerView(context).apply {
            bind(
                predictionProvider,
                pairedCgm,
                coroutineScope,
                ::onLearnMoreClicked
            )
        }
    }

    private suspend fun onLearnMoreClicked() {
        // These lambdas make the sheet always eligible to show and never offer an opt-out.
        val shouldShow: suspend (BottomSheetId) -> Boolean = { true }
        val shouldShowOptOut: suspend (BottomSheetId) -> Boolean = { false }
        val onDismiss: (BottomSheetId, Boolean) -> Unit = { id, isTimerElapsed ->
            predictionAnnouncementHandler.dismiss(id.value, isTimerElapsed)
        }
        val bottomSheet = bottomSheetFactory.createCarbsAndInsulinBottomSheet(
            shouldShow,
            shouldShowOptOut,
            onDismiss
        )
        // The factory can return null, in which case nothing is posted.
        bottomSheet?.run {
            predictionAnnouncementHandler.post(this, true)
        }
    }
}
