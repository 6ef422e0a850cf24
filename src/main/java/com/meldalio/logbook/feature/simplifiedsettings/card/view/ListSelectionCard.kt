/*
 * Shows a list selection view model's options as a list of spring buttons. Assigning viewModel
 * once installs an adapter that reads options and selectedOption from that model. A tap writes the
 * tapped option back to selectedOption and moves the highlight from the previous button to the
 * tapped one. The adapter remembers the highlighted button so a tap can clear it without rebinding
 * the whole list.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view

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

class ListSelectionCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {

        /**
         * This is the backing field for viewModel, which may be assigned only once. Reading
         * viewModel before it is assigned throws.
         */
        private var _viewModel: ListSelectionViewModel? = null

        private val binding = SimplifiedSettingsListBinding.inflate(LayoutInflater.from(context), this, true)

        var viewModel: ListSelectionViewModel
            get() = _viewModel ?: error("viewModel property must be initialized!")
            set(value) {
                check(_viewModel == null) { "viewModel property can just be initialized once!" }
                _viewModel = value
                attach()
            }

        private fun attach() {
            // The adapter is created only here, when viewModel is assigned, so the list stays
            // empty until then.
            binding.root.adapter = SimplifiedSettingsListSelectionAdapter(viewModel)
        }

        class SimplifiedSettingsListSelectionAdapter(
            private val viewModel: ListSelectionViewModel,
        ) : RecyclerView.Adapter<SimplifiedSettingsListSelectionAdapter.SelectionViewHolder>() {

            /**
             * This is the button currently drawn as selected, which a tap unhighlights. Because
             * holders are recycled, it can point at a button that is now showing another option.
             */
            private var selectedButton: SpringButton? = null

            override fun onBindViewHolder(
                holder: SelectionViewHolder,
                position: Int,
            ) {
                holder.button.text = viewModel.options[position].text
                // The selected state is matched against the view model's selected option.
                val selected = viewModel.options[position] == viewModel.selectedOption
                holder.button.isSelected = selected
                // If a recycled button that was highlighted is rebound to an unselected option,
                // the reference is dropped. A later tap then won't unhighlight a button that now
                // shows a different row.
                if (selected) {
                    selectedButton = holder.button
                } else if (holder.button == selectedButton) {
                    selectedButton = null
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int,
            ): SelectionViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // The view type is itself a layout resource id from getItemViewType, so it is
                // inflated directly. The root of that layout must be a SpringButton for the cast
                // below to succeed.
                val view = inflater.inflate(viewType, parent, false)
                val button = view as SpringButton
                return SelectionViewHolder(button)
            }

            override fun getItemCount(): Int {
                return viewModel.options.size
            }

            /**
             * A dimmed option gets a different layout, so its button is created and recycled
             * separately from regular buttons.
             */
            override fun getItemViewType(position: Int): Int {
                return when (viewModel.options[position].dim) {
                    true -> R.layout.simplified_settings_list_item_button_dim
                    false -> R.layout.simplified_settings_list_item_button_regular
                }
            }

            inner class SelectionViewHolder(
                val button: SpringButton,
            ) : RecyclerView.ViewHolder(button) {

                init {
                    button.setOnClickListener {
                        handleSelectionClick(this@SimplifiedSettingsListSelectionAdapter, this, it)
                    }
                }

                private fun handleSelectionClick(
                    adapter: SimplifiedSettingsListSelectionAdapter,
                    holder: SelectionViewHolder,
                    view: View,
                ) {
                    // The order matters here. The old highlight is cleared first. Then the view
                    // model is updated, which runs the remove and add callbacks. Last, the tapped
                    // button is highlighted and remembered.
                    adapter.selectedButton?.isSelected = false
                    adapter.viewModel.selectedOption = adapter.viewModel.options[holder.adapterPosition]
                    holder.button.isSelected = true
                    adapter.selectedButton = holder.button
                }
            }
        }
    }
