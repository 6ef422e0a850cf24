/*
 * A card that shows the options of a ListSelectionViewModel as a RecyclerView of SpringButtons and
 * writes the tapped option back into the view model. The view model must be assigned exactly once,
 * and assigning it installs the adapter. Reading it before that, or assigning it a second time,
 * throws IllegalStateException. The adapter keeps track of the highlighted button itself, so a new
 * tap can clear the old highlight without rebinding the list.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.simplifiedsettings.R
import com.meldalio.logbook.feature.simplifiedsettings.databinding.SimplifiedSettingsListBinding
import com.meldalio.resources.styles.button.SpringButton

internal class ListSelectionCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        SimplifiedSettingsListBinding.inflate(LayoutInflater.from(context), this, true)

    private var _viewModel: ListSelectionViewModel? = null

    var viewModel: ListSelectionViewModel
        get() = _viewModel ?: throw IllegalStateException("viewModel property must be initialized!")
        set(value) {
            if (_viewModel != null) {
                throw IllegalStateException("viewModel property can just be initialized once!")
            }
            _viewModel = value
            attach()
        }

    private fun attach() {
        binding.root.adapter = SimplifiedSettingsListSelectionAdapter(viewModel)
    }

    class SimplifiedSettingsListSelectionAdapter(private val viewModel: ListSelectionViewModel) :
        RecyclerView.Adapter<SimplifiedSettingsListSelectionAdapter.SelectionViewHolder>() {

        /**
         * This is the button currently shown as selected. It is set by onBindViewHolder for the
         * matching option and by each tap, so the next tap can unhighlight it.
         */
        private var selectedButton: SpringButton? = null

        inner class SelectionViewHolder(val button: SpringButton) : RecyclerView.ViewHolder(button) {

            init {
                button.setOnClickListener { handleSelection(it) }
            }

            private fun handleSelection(view: View) {
                with(this@SimplifiedSettingsListSelectionAdapter) {
                    selectedButton?.isSelected = false
                    // adapterPosition picks the tapped entry in options. Assigning selectedOption
                    // makes the view model remove the former option from its settings model and
                    // add the new one.
                    this.viewModel.selectedOption = this.viewModel.options[adapterPosition]
                    button.isSelected = true
                    selectedButton = button
                }
            }
        }

        override fun getItemCount() = viewModel.options.size

        /**
         * The layout resource ID serves as the view type, so onCreateViewHolder inflates it
         * directly. A dim option gets the dim button layout, and any other option gets the regular
         * one.
         */
        override fun getItemViewType(position: Int): Int {
            return if (viewModel.options[position].dim)
                R.layout.simplified_settings_list_item_button_dim
            else
                R.layout.simplified_settings_list_item_button_regular
        }

        override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
            holder.button.text = viewModel.options[position].text
            // Compares with ==, so which button is highlighted depends on how SelectionOption
            // defines equals.
            val selected = viewModel.selectedOption == viewModel.options[position]
            holder.button.isSelected = selected
            if (selected) selectedButton = holder.button
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
            return SelectionViewHolder(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false) as SpringButton
            )
        }
    }
}
