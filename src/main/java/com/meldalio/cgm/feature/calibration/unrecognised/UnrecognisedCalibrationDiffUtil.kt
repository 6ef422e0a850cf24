/*
 * Tells ListAdapter that two rows are the same item when their calibration ids match, and
 * unchanged when every data class property is equal.
 */
package com.meldalio.cgm.feature.calibration.unrecognised

import androidx.recyclerview.widget.DiffUtil

class UnrecognisedCalibrationDiffUtil : DiffUtil.ItemCallback<CalibrationUIState>() {
    override fun areItemsTheSame(oldItem: CalibrationUIState, newItem: CalibrationUIState): Boolean {
        return oldItem.calibrationId == newItem.calibrationId
    }

    override fun areContentsTheSame(oldItem: CalibrationUIState, newItem: CalibrationUIState): Boolean {
        return oldItem == newItem
    }
}
