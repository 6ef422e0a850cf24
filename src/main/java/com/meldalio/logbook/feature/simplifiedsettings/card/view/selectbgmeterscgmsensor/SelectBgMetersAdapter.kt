/*
 * Binds the meter options of a shared view model to toggle buttons in a RecyclerView and applies
 * the selection rules when a button is tapped. Each click copies the view model's selected set,
 * edits that copy together with the on-screen button states, and writes the copy back as the new
 * selection. The tags OTHER_DEVICE and NO_DEVICE_USED mark exclusive options: choosing one clears
 * everything else, while choosing a regular meter clears both of them. selectedButtons mirrors
 * which bound buttons appear selected, so they can be cleared without rebinding.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.simplifiedsettings.R as SimplifiedSettingsResources
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectionOption
import com.meldalio.resources.styles.button.SpringButton

class SelectBgMetersAdapter(private val viewModel: SelectBgMetersCgmSensorViewModel)
    : RecyclerView.Adapter<SelectBgMetersAdapter.SelectionViewHolder>(){

    /**
     * Holds only buttons that are bound and shown as selected; onBindViewHolder keeps it in step
     * when views are recycled, and the click helpers update it alongside the option set.
     */
    private val selectedButtons: MutableSet<SpringButton> = mutableSetOf()

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        val option = viewModel.bgMeterOptions[position]

        holder.button.text = option.text
        holder.button.isSelected = viewModel.bgMeterSelectedOptions.contains(option)

        // The option is stored on the button so the click handler and the deselect helpers can
        // read it back without a position lookup.
        holder.button.tag = option

        if (holder.button.isSelected) {
            selectedButtons.add(holder.button)
        } else {
            selectedButtons.remove(holder.button)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        // viewType is the layout resource id returned by getItemViewType, so a dim option inflates
        // the dim button layout directly.
        val button = LayoutInflater.from(parent.context).inflate(viewType, parent, false) as SpringButton
        return SelectionViewHolder(button)
    }

    override fun getItemCount(): Int {
        return viewModel.bgMeterOptions.size
    }

    override fun getItemViewType(position: Int) = if (viewModel.bgMeterOptions[position].dim) {
        SimplifiedSettingsResources.layout.simplified_settings_list_item_button_dim
    } else {
        SimplifiedSettingsResources.layout.simplified_settings_list_item_button_regular
    }

    inner class SelectionViewHolder(val button: SpringButton) : RecyclerView.ViewHolder(button) {
        init {
            button.setOnClickListener {
                onButtonClick(this, this@SelectBgMetersAdapter, it)
            }
        }

        private fun onButtonClick(
            holder: SelectionViewHolder,
            adapter: SelectBgMetersAdapter,
            view: View
        ) {
            val option = holder.button.tag as SelectionOption
            val selectedOptions = adapter.viewModel.bgMeterSelectedOptions.toHashSet()

            // Tapping a selected regular meter toggles it off, but tapping an already selected
            // exclusive option matches no branch, so that option stays selected.
            when {
                !selectedOptions.contains(option) -> {
                    when (option.tag) {
                        "NO_DEVICE_USED", "OTHER_DEVICE" -> {
                            holder.deselectAllOptions(selectedOptions)
                            holder.selectOption(selectedOptions, option)
                        }
                        else -> {
                            if (option.tag != "OTHER_DEVICE") {
                                holder.deselectDeviceNotUsed(selectedOptions)
                            }
                            if (option.tag != "NO_DEVICE_USED") {
                                holder.deselectOtherDevice(selectedOptions)
                            }
                            holder.selectOption(selectedOptions, option)
                        }
                    }
                }
                selectedOptions.contains(option) && option.tag != "NO_DEVICE_USED" && option.tag != "OTHER_DEVICE" -> {
                    holder.deselectOption(selectedOptions, option)
                }
            }

            // The edited copy replaces the view model's selection in one assignment; the original
            // set is never mutated.
            adapter.viewModel.bgMeterSelectedOptions = selectedOptions
        }

        private fun deselectAllOptions(selectionOptions: HashSet<SelectionOption>) {
            selectedButtons.forEach { it.isSelected = false }
            selectedButtons.clear()
            selectionOptions.clear()
        }

        /**
         * Removes NO_DEVICE_USED from the option set by tag, then finds its button among
         * selectedButtons through the stored option and clears its highlight; if that button is
         * not bound or not selected, only the set changes.
         */
        private fun deselectDeviceNotUsed(selectionOptions: HashSet<SelectionOption>) {
            selectionOptions.removeAll { it.tag == "NO_DEVICE_USED" }
            selectedButtons.firstOrNull {
                (it.tag as SelectionOption).tag == "NO_DEVICE_USED"
            }?.let {
                it.isSelected = false
                selectedButtons.remove(it)
                selectionOptions.remove(it.tag as SelectionOption)
            }
        }

        private fun deselectOtherDevice(selectionOptions: HashSet<SelectionOption>) {
            selectionOptions.removeAll { it.tag == "OTHER_DEVICE" }
            selectedButtons.firstOrNull {
                (it.tag as SelectionOption).tag == "OTHER_DEVICE"
            }?.let {
                it.isSelected = false
                selectedButtons.remove(it)
                selectionOptions.remove(it.tag as SelectionOption)
            }
        }

        private fun deselectOption(selectionOptions: HashSet<SelectionOption>, selectionOption: SelectionOption) {
            button.isSelected = false
            selectedButtons.remove(button)
            selectionOptions.remove(selectionOption)
        }

        private fun selectOption(selectionOptions: HashSet<SelectionOption>, selectionOption: SelectionOption) {
            button.isSelected = true
            selectedButtons.add(button)
            selectionOptions.add(selectionOption)
        }
    }
}
