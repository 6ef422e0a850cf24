package com.meldalio.logbook.common.estimatedhba1c.android

import androidx.fragment.app.Fragment

import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C

/**
 * Shows an explanation dialog based on [EstimatedHbA1C.Result]
 */
interface EstimatedA1CExplanationProvider {
    /**
     * The dialog content depends on which Result variant is passed.
     */
    fun showExplanationDialog(fragment: Fragment, result: EstimatedHbA1C.Result)
}
