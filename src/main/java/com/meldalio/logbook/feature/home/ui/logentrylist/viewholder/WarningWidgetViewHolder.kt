/*
 * Binds a warning widget list element to its view model, showing body text, button label and icon,
 * and sends taps on the card or its button to that view model's onClick. On construction it also
 * registers a layout listener that reports the card's measured height, tagged with the warning
 * class, through the event callback. bindTo must run before any click, because viewModel is
 * lateinit and is only set there.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.viewholder

import android.view.ViewTreeObserver
import com.meldalio.resources.tools.setOnThrottledClickListener
import com.meldalio.logbook.feature.home.ui.databinding.WidgetHomeWarningBinding
import com.meldalio.logbook.feature.home.ui.logentrylist.ListElement
import com.meldalio.logbook.feature.home.ui.logentrylist.ListElementEvent
import com.meldalio.logbook.feature.home.ui.widgets.WidgetViewModel

internal class WarningWidgetViewHolder(
    private val binding: WidgetHomeWarningBinding,
    warningClass: Class<out ListElement.Widget.Warning>,
    event: (ListElementEvent) -> Unit,
    ) : ListElementViewHolder<ListElement.Widget.Warning>(binding) {

    /**
     * Reassigned on each bindTo, so a recycled holder forwards clicks to the item it currently
     * shows; a click before the first bind throws.
     */
    private lateinit var viewModel: WidgetViewModel

    init {
        val view = binding.root
        // Reports the measured height once, after the first layout pass with a non-empty size
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    event(
                        ListElementEvent.HeightMeasured(
                            warningClass,
                            view.measuredHeight
                        )
                    )
                }
            }
        })

        binding.root.setOnThrottledClickListener {
            viewModel.onClick()
        }

        binding.button.setOnThrottledClickListener {
            // Marks the root as pressed so the card also shows its pressed state when the tap
            // lands on the button.
            binding.root.isPressed = true
            viewModel.onClick()
        }
    }

    override fun bindTo(item: ListElement.Widget.Warning) {
        // Casts to WidgetViewModel; any other view model type throws ClassCastException here.
        viewModel = item.viewModel as WidgetViewModel
        with(binding) {
            textBody.text = item.viewModel.bodyText
            button.text = item.viewModel.buttonText
            warningImgView.setImageResource(item.viewModel.iconResource)
        }
    }
}
