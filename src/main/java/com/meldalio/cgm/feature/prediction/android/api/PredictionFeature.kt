/*
 * Public entry point for prediction UI: a flow that emits an optional bottom sheet, and a builder
 * for the prediction-updating banner view for a paired CGM.
 */
package com.meldalio.cgm.feature.prediction.android.api

import android.content.Context
import android.view.View
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.bottomsheet.CgmBottomSheet
import kotlinx.coroutines.flow.Flow

interface PredictionFeature {
  val predictionUpdatingBottomSheetFlow: Flow<CgmBottomSheet?>
  fun getPredictionUpdatingBanner(context: Context, pairedCgm: PairedCgm): View
}
