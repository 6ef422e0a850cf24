package com.meldalio.logbook.feature.boluscalculatorsettings

import androidx.recyclerview.widget.DiffUtil

val diffUtilItemCallback: DiffUtil.ItemCallback<BolusCalculatorSettingsViewModel.Item<*>> =
    object : DiffUtil.ItemCallback<BolusCalculatorSettingsViewModel.Item<*>>() {

        override fun areItemsTheSame(
            oldItem: BolusCalculatorSettingsViewModel.Item<*>,
            newItem: BolusCalculatorSettingsViewModel.Item<*>
        ): Boolean {
            // Rows match by type alone, so two items of one type count as the same row.
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: BolusCalculatorSettingsViewModel.Item<*>,
            newItem: BolusCalculatorSettingsViewModel.Item<*>
        ): Boolean {
            // Relies on Item's equals, so a changed value rebinds the row.
            return oldItem == newItem
        }
    }
