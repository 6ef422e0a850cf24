/*
 * Renders the blood glucose meter options as a multi-select list of SpringButton rows and keeps
 * the selection in SelectBgMetersCgmSensorViewModel.bgMeterSelectedOptions. Each bind sets a
 * button's text, sets its selected state from the view model and stores the SelectionOption in its
 * tag. A click reads that tag back, changes a copy of the selected set and assigns the copy to the
 * view model, so the setter there runs once per click. The tags "NO_DEVICE_USED" and
 * "OTHER_DEVICE" exclude every other option, while ordinary options can be combined.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view.selectbgmeterscgmsensor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.simplifiedsettings.R
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.SelectionOption
import com.meldalio.resources.styles.button.SpringButton

internal class SelectBgMetersAdapter(
    private val viewModel: SelectBgMetersCgmSensorViewModel
) : RecyclerView.Adapter<SelectBgMetersAdapter.SelectionViewHolder>() {

    /**
     * Buttons currently drawn as selected, so a click can turn other visible rows off without
     * rebinding them. onBindViewHolder keeps this set in step when RecyclerView reuses a button
     * for another row.
     */
    private val selectedButtons = mutableSetOf<SpringButton>()

    override fun getItemCount() = viewModel.bgMeterOptions.size

    /**
     * The layout resource id doubles as the view type, and onCreateViewHolder inflates it
     * directly. A dim value of true picks the dim layout, and any other value picks the regular
     * one.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewModel.bgMeterOptions[position].dim) {
            true -> R.layout.simplified_settings_list_item_button_dim
            else -> R.layout.simplified_settings_list_item_button_regular
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        // The cast requires both layouts to have a SpringButton as their root view.
        val layout = LayoutInflater.from(parent.context).inflate(viewType, parent, false) as SpringButton

        return SelectionViewHolder(layout)
    }

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        val selectionOption = viewModel.bgMeterOptions[position]

        holder.button.text = selectionOption.text
        holder.button.isSelected = viewModel.bgMeterSelectedOptions.contains(selectionOption)
        holder.button.tag = selectionOption

        // A recycled button may still be in the set from its previous row, so it is removed when
        // its new row is not selected.
        if (holder.button.isSelected) {
            selectedButtons.add(holder.button)
        } else {
            selectedButtons.remove(holder.button)
        }
    }

    internal inner class SelectionViewHolder(val button: SpringButton) :
        RecyclerView.ViewHolder(button) {

        init {
            button.setOnClickListener {
                val selectionOption = button.tag as SelectionOption
                // The set is copied so that the whole change is applied in the single assignment
                // at the end of the listener; changing the view model's set in place would not run
                // its setter.
                val selectedOptions = HashSet(viewModel.bgMeterSelectedOptions)

                val selectionOptionAlreadySelected = selectedOptions.contains(selectionOption)

                // Example: with {A, B} selected, clicking "NO_DEVICE_USED" clears both and leaves
                // {NO_DEVICE_USED}. Clicking A next removes "NO_DEVICE_USED" and leaves {A}.
                if (!selectionOptionAlreadySelected) {

                    // if "No use" or "other" is used, we deselect all others
                    if (selectionOption.tag == "NO_DEVICE_USED"
                        || selectionOption.tag == "OTHER_DEVICE"
                    ) {
                        deselectAllOptions(selectedOptions)
                        selectOption(selectedOptions, selectionOption)
                    } else {
                        // otherwise we deselect "other" and "no meter used"
                        if (selectionOption.tag != "OTHER_DEVICE") deselectDeviceNotUsed(
                            selectedOptions
                        )
                        if (selectionOption.tag != "NO_DEVICE_USED") deselectOtherDevice(
                            selectedOptions
                        )

                        // we can select this one
                        selectOption(selectedOptions, selectionOption)
                    }
                } else { // option already selected
                    // only perform action if option is neither "no meter used" nor "other", otherwise nothing happens
                    if (selectionOption.tag != "NO_DEVICE_USED" && selectionOption.tag != "OTHER_DEVICE") deselectOption(
                        selectedOptions,
                        selectionOption
                    )
                }
                // The set is assigned even when nothing changed, such as a click on an exclusive
                // option that is already selected, so the view model still receives the set and
                // re-emits its validity.
                viewModel.bgMeterSelectedOptions = selectedOptions
            }
        }

        private fun selectOption(
            selectionOptions: HashSet<SelectionOption>,
            selectionOption: SelectionOption
        ) {
            button.isSelected = true
            selectedButtons.add(button)
            selectionOptions.add(selectionOption)
        }

        private fun deselectOption(
            selectionOptions: HashSet<SelectionOption>,
            selectionOption: SelectionOption
        ) {
            button.isSelected = false
            selectedButtons.remove(button)
            selectionOptions.remove(selectionOption)
        }

        /**
         * Only buttons held in selectedButtons are cleared on screen; rows that are not visible
         * take their state from the view model on their next bind.
         */
        private fun deselectAllOptions(selectionOptions: HashSet<SelectionOption>) {
            selectedButtons.forEach { button -> button.isSelected = false }
            selectedButtons.clear()
            selectionOptions.clear()
        }

        /**
         * The option is removed from the set by tag first, so it is dropped even when its button
         * is off screen and absent from selectedButtons. The button lookup then only resets a
         * visible button.
         */
        private fun deselectOtherDevice(selectionOptions: HashSet<SelectionOption>) {
            selectionOptions.removeAll { it.tag == "OTHER_DEVICE" }
            selectedButtons.find { (it.tag as SelectionOption).tag == "OTHER_DEVICE" }
                ?.let { button ->
                    button.isSelected = false
                    selectedButtons.remove(button)

                    selectionOptions.remove(button.tag as SelectionOption)
                }
        }

        /**
         * Same steps as deselectOtherDevice, applied to the "NO_DEVICE_USED" tag.
         */
        private fun deselectDeviceNotUsed(selectionOptions: HashSet<SelectionOption>) {
            selectionOptions.removeAll { it.tag == "NO_DEVICE_USED" }
            selectedButtons.find { (it.tag as SelectionOption).tag == "NO_DEVICE_USED" }
                ?.let { button ->
                    button.isSelected = false
                    selectedButtons.remove(button)

                    selectionOptions.remove(button.tag as SelectionOption)
                }
        }
    }
}
