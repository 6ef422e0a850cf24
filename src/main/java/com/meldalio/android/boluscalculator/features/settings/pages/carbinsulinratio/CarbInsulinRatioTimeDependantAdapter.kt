/*
 * Lets the shared text time-dependant list edit carb-to-insulin ratio rows by turning each
 * proposed value into a ViewModel action.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import android.content.Context
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.features.settings.base.BaseTextTimeDependantAdapter

class CarbInsulinRatioTimeDependantAdapter(
    context: Context
) : BaseTextTimeDependantAdapter<CarbInsulinRatio, CarbInsulinRatioViewModel>(context) {

    /**
     * The text, row position and seconds go into Action.ValueUpdated unchanged; with no listener
     * or viewModel the edit is dropped.
     */
    override fun proposeValueToVM(value: String, position: Int, seconds: Int) {
        listener?.viewModel?.dispatch(
            CarbInsulinRatioViewModel.Action.ValueUpdated(
                value,
                position,
                seconds
            )
        )
    }
}
