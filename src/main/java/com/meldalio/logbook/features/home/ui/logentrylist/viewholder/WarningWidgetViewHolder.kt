/*
 * Shows a warning card whose body text, button label and icon come from the item's view model.
 * Both the card and its button call the view model's onClick, and the button also marks the card
 * as pressed. The height listener is added once, at construction.
 */
package com.meldalio.logbook.features.home.ui.logentrylist.viewholder

import com.meldalio.logbook.features.home.ui.databinding.WidgetHomeWarningBinding
import com.meldalio.logbook.features.home.ui.logentrylist.ListElement
import com.meldalio.logbook.features.home.ui.logentrylist.ListElementEvent
import com.meldalio.logbook.features.home.ui.widgets.WidgetViewModel

class WarningWidgetViewHolder(
    private val binding: WidgetHomeWarningBinding,
    warningClass: Class<out ListElement.Widget.Warning>,
    event: (ListElementEvent) -> Unit,
) : ListElementViewHolder<ListElement.Widget.Warning>(binding) {

    /**
     * Assigned in bindTo, so a click before the first bind throws because the property is still
     * uninitialized.
     */
    private lateinit var viewModel: WidgetViewModel

    init {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            WarningWidgetAfterMeasuredListener(binding.root, event, warningClass)
        )
        binding.root.setOnClickListener { viewModel.onClick() }

        binding.button.setOnClickListener {
            // Shows the card as pressed
            binding.root.isPressed = true
            viewModel.onClick()
        }
    }

    override fun bindTo(item: ListElement.Widget.Warning) {
        // The cast throws ClassCastException if the item's viewModel is not a WidgetViewModel.
        viewModel = item.viewModel as WidgetViewModel
        binding.textBody.text = item.viewModel.bodyText
        binding.button.text = item.viewModel.buttonText
        binding.warningImgView.setImageResource(item.viewModel.iconResource)
    }
}
