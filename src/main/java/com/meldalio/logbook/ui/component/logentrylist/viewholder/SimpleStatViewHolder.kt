/*
 * Shows a simple statistic row with an icon, title, value and unit, and forwards taps as
 * StatClicked with the item's payload. On construction it registers a one-shot layout listener.
 * That listener reports the row's measured height as a HeightMeasured event keyed by the Simple
 * class.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder

import android.content.res.ColorStateList
import android.view.ViewTreeObserver
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemHomeSimpleStatBinding

class SimpleStatViewHolder(
    val binding: ListItemHomeSimpleStatBinding,
    val eventHandler: (ListElementEvent) -> Unit
) : ListElementViewHolder<ListElement.Stat.Simple>(binding) {
    init {
        // Reports the item height once the view has been measured.
        val rootView = binding.root
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // A layout pass can run before the view has a size. Waiting until both
                    // dimensions are positive avoids reporting zero. Removing the listener first
                    // limits each holder to a single report, even if later binds change the
                    // content height.
                    if (rootView.measuredWidth > 0 && rootView.measuredHeight > 0) {
                        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        eventHandler(
                            ListElementEvent.HeightMeasured(
                                ListElement.Stat.Simple::class.java,
                                rootView.measuredHeight,
                            ),
                        )
                    }
                }
            },
        )
    }

    private fun applyToView(simple: ListElement.Stat.Simple) {
        binding.icon.root.apply {
            setImageResource(simple.icon.image)
            // The tint is set on every bind, replacing any tint a recycled view still holds.
            imageTintList = ColorStateList.valueOf(simple.icon.imageTintColor)
        }
        binding.titleTextView.text = simple.title
        binding.valueTextView.text = simple.value
        binding.unitTextView.text = simple.unit

        // The click listener is replaced on each bind, so a recycled row sends the payload of its
        // current item.
        binding.root.setOnClickListener {
            eventHandler(ListElementEvent.StatClicked(simple.onClickPayLoad))
        }
    }

    override fun bindTo(item: ListElement.Stat.Simple) {
        applyToView(item)
    }
}
