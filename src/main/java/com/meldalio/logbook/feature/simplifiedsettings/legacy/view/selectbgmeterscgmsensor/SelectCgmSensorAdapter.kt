/*
 * Renders the CGM sensor options as a single-select list of SpringButton rows. A click writes the
 * chosen option to the view model's cgmSensorSelectedOption and remembers the row's position and
 * button. The position sets the selected state on later binds. The button reference lets the next
 * click turn the previous row off without a rebind.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view.selectbgmeterscgmsensor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.simplifiedsettings.R
import com.meldalio.resources.styles.button.SpringButton

internal class SelectCgmSensorAdapter(
    private val viewModel: SelectBgMetersCgmSensorViewModel
) : RecyclerView.Adapter<SelectCgmSensorAdapter.SelectionViewHolder>() {

    override fun getItemCount() = viewModel.cgmSensorOptions.size

    private var selectedButton: SpringButton? = null

    /**
     * Starts at NO_POSITION, so no row is drawn selected until the first click.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun getItemViewType(position: Int): Int {
        return when (viewModel.cgmSensorOptions[position].dim) {
            true -> R.layout.simplified_settings_list_item_button_dim
            else -> R.layout.simplified_settings_list_item_button_regular
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(viewType, parent, false) as SpringButton

        return SelectionViewHolder(layout)
    }

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        holder.button.text = viewModel.cgmSensorOptions[position].text
        val selected = position == selectedPosition
        holder.button.isSelected = selected
        // After recycling, this keeps the reference on whichever button now shows the selected
        // row.
        if (selected) selectedButton = holder.button
    }

    internal inner class SelectionViewHolder(val button: SpringButton) :
        RecyclerView.ViewHolder(button) {

        init {
            button.setOnClickListener {
                // The previous button is cleared first so that only one row shows as selected.
                selectedButton?.isSelected = false
                viewModel.cgmSensorSelectedOption = viewModel.cgmSensorOptions[bindingAdapterPosition]
                // bindingAdapterPosition is the position this holder is currently bound to in this
                // adapter.
                selectedPosition = bindingAdapterPosition
                button.isSelected = true
                selectedButton = button
            }
        }
    }
}
