/*
 * Lets callers show the estimated HbA1c explanation for a result inside a given fragment.
 */
package com.meldalio.logbook.estimatedhba1c.android

import androidx.fragment.app.Fragment
import com.meldalio.logbook.estimatedhba1c.EstimatedHbA1C

interface EstimatedA1CExplanationProvider {
    fun showExplanationDialog(fragment: Fragment, result: EstimatedHbA1C.Result)
}
