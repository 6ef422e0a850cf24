/*
 * A RecyclerView adapter that shows each CGM sensor option as a button and keeps a single
 * selection. Clicks write the option into the view model, and binding marks a button selected by
 * comparing its option to the view model's choice. selectedButton tracks the one button currently
 * shown as selected so that the previous one can be cleared.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.logbook.feature.simplifiedsettings.R
import com.meldalio.resources.styles.button.SpringButton

class SelectCgmSensorAdapter(private val viewModel: SelectBgMetersCgmSensorViewModel) :
    RecyclerView.Adapter<SelectCgmSensorAdapter.SelectionViewHolder>() {

    private var selectedButton: SpringButton? = null

    inner class SelectionViewHolder(val button: SpringButton) : RecyclerView.ViewHolder(button) {
        init {
            button.setOnClickListener {
                selectedButton?.isSelected = false
                // bindingAdapterPosition is read at click time, so a recycled holder maps to the
                // row it currently shows.
                viewModel.cgmSensorSelectedOption = viewModel.cgmSensorOptions[bindingAdapterPosition]
                button.isSelected = true
                selectedButton = button
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // getItemViewType returns a layout id, so the view type is inflated directly, and dim
        // options get the dim layout.
        val button = inflater.inflate(viewType, parent, false) as SpringButton
        return SelectionViewHolder(button)
    }

    override fun getItemViewType(position: Int): Int {
        return if (viewModel.cgmSensorOptions[position].dim) R.layout.simplified_settings_list_item_button_dim
        else R.layout.simplified_settings_list_item_button_regular
    }

    override fun getItemCount(): Int {
        return viewModel.cgmSensorOptions.size
    }

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        holder.button.text = viewModel.cgmSensorOptions[position].text
        // A button is shown as selected only if its row holds the option chosen in the view model.
        val selected = viewModel.cgmSensorOptions[position] == viewModel.cgmSensorSelectedOption
        holder.button.isSelected = selected
        if (selected) selectedButton = holder.button
        else if (holder.button == selectedButton) selectedButton = null
    }
}
