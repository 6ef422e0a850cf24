/*
 * Carries the texts the flow shows as one FlowRes: three CharSequence fields that can hold styled
 * text, plus plain strings for the explanation and paired button labels.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.preScanning

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

data class EnsureBtLocationFlowRes(
    val title: String,
    val descriptionText: CharSequence,
    val learnMoreText: CharSequence,
    val requestText: CharSequence,
    val permissionExplanation: String,
    val permissionDeniedButtonText: String,
    val permissionGrantedButtonText: String,
    val servicesEnabledButtonText: String,
    val servicesDisabledButtonText: String,
) : FlowRes
