/*
 * Implements PredictionFeature purely by delegation. The bottom-sheet flow is taken from
 * CgmBottomSheetProvider when the object is built, and each banner request is forwarded to
 * PredictionUpdatingBannerProvider with the caller's context and paired CGM.
 */
package com.meldalio.cgm.feature.prediction.android

import android.content.Context
import android.view.View
import com.meldalio.cgm.common.bottomsheet.CgmBottomSheetProvider
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.feature.prediction.android.api.PredictionFeature
import com.meldalio.cgm.feature.prediction.android.banner.PredictionUpdatingBannerProvider
import com.meldalio.cgm.common.bottomsheet.CgmBottomSheet
import kotlinx.coroutines.flow.Flow

internal class DefaultPredictionFeature(
  private val predictionUpdatingBannerProvider: PredictionUpdatingBannerProvider,
  bottomSheetProvider: CgmBottomSheetProvider
) : PredictionFeature {

  /**
   * Read once at construction, so every caller gets the same flow instance.
   */
  override val predictionUpdatingBottomSheetFlow: Flow<CgmBottomSheet?> = bottomSheetProvider.bottomSheetFlow

  override fun getPredictionUpdatingBanner(context: Context, pairedCgm: PairedCgm): View {
    return predictionUpdatingBannerProvider.getBannerView(context, pairedCgm)
  }
}
