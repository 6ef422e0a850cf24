package com.meldalio.logbook.common.estimatedhba1c.android

import androidx.fragment.app.l0_2

import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C

/**
 * Shows an explanation dialog based on [EstimatedHbA1C.Result]
 */
interface EstimatedA1CExplanationProvider {
    /**
     * The dialog content depends on which Result variant is passed.
     */
    fun showExplanationDialog(fragment: l0_2, result: EstimatedHbA1C.Result)
}
