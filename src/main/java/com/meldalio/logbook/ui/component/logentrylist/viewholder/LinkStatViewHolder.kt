/*
 * Binds a ListElement.Stat.Link to a row with a tinted icon, a title, a value and a unit. Taps are
 * forwarded as StatClicked events that carry the element's payload. At construction it also
 * registers a global layout listener that reports the row's measured height through the same
 * eventHandler. That HeightMeasured event is keyed by the Link class.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder

import android.content.res.ColorStateList
import android.view.ViewTreeObserver
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemHomeLinkStatBinding

class LinkStatViewHolder(
    val binding: ListItemHomeLinkStatBinding,
    val eventHandler: (ListElementEvent) -> Unit
) : ListElementViewHolder<ListElement.Stat.Link>(binding) {
    private fun applyToView(statElement: ListElement.Stat.Link) {
        binding.icon.apply {
            setImageResource(statElement.icon.image)
            imageTintList = ColorStateList.valueOf(statElement.icon.imageTintColor)
            contentDescription = statElement.linkContentDescription
        }

        binding.expand.contentDescription = statElement.linkContentDescription

        binding.titleTextView.text = statElement.title
        binding.valueTextView.text = statElement.value
        binding.unitTextView.text = statElement.unit

        // Each bind replaces the previous listener, so a recycled holder reports the payload of
        // the element it was bound to last.
        binding.root.setOnClickListener {
            eventHandler.invoke(ListElementEvent.StatClicked(statElement.onClickPayLoad))
        }
    }

    override fun bindTo(item: ListElement.Stat.Link) = applyToView(item)

    init {
        // Reports the measured height once the view has been laid out.
        binding.root.run {
            // Keeps a reference to the root, because inside the anonymous listener this refers to
            // the listener itself.
            val that = this
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout passes with a zero width or height are skipped and leave the listener
                    // registered. The first pass with both sizes positive removes it, so each
                    // holder reports its height at most once.
                    if (that.measuredWidth > 0 && that.measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)

                        eventHandler.invoke(ListElementEvent.HeightMeasured(ListElement.Stat.Link::class.java, that.measuredHeight))
                    }
                }
            })
        }
    }
}
