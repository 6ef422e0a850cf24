/*
 * Immutable texts for the onboarding page, pairing description1 and description2 with two
 * CgmModeView states.
 */
package com.meldalio.cgm.common.trendtherapyonboarding

import com.meldalio.cgm.common.currentstatus.CgmModeView

internal data class ViewState(
    val imgContentDescription: String,
    val title: String,
    val intro: String,
    val description1: String,
    val cgmModeViewState1: CgmModeView.State,
    val description2: String,
    val cgmModeViewState2: CgmModeView.State,
)
