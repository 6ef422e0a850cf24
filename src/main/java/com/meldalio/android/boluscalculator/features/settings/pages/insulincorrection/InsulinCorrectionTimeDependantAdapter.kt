/*
 * Specializes the shared text-and-time row adapter for insulin sensitivity and routes edited
 * values to the insulin correction view model.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import android.content.Context
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.features.settings.base.BaseTextTimeDependantAdapter

class InsulinCorrectionTimeDependantAdapter(
    context: Context
): BaseTextTimeDependantAdapter<InsulinSensitivity, InsulinCorrectionViewModel>(
    context
) {
    /**
     * With no listener or no view model this does nothing; otherwise the text, row position and
     * seconds go unchanged into a ValueUpdated action.
     */
    override fun proposeValueToVM(value: String, position: Int, seconds: Int) {
        (listener as BaseTextTimeDependantAdapter.TextTimeValueListener<InsulinCorrectionViewModel>?)
            ?.viewModel?.dispatch(InsulinCorrectionViewModel.Action.ValueUpdated(value, position, seconds))
    }
}
