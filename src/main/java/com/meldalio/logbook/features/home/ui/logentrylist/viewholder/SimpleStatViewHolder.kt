/*
 * Renders a simple stat row with an icon and its tint, a title, a value and a unit. Tapping the
 * row sends StatClicked with the item's payload. At construction it registers a
 * SimpleStatAfterMeasuredListener, so the height is reported once per holder rather than once per
 * bind.
 */
package com.meldalio.logbook.features.home.ui.logentrylist.viewholder

import android.content.res.ColorStateList
import com.meldalio.logbook.features.home.ui.databinding.ListItemHomeSimpleStatBinding
import com.meldalio.logbook.features.home.ui.logentrylist.ListElement
import com.meldalio.logbook.features.home.ui.logentrylist.ListElementEvent

class SimpleStatViewHolder(
    val binding: ListItemHomeSimpleStatBinding,
    val eventHandler: (ListElementEvent) -> Unit
) : ListElementViewHolder<ListElement.Stat.Simple>(binding) {

    init {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            SimpleStatAfterMeasuredListener(binding.root, this)
        )
    }

    override fun bindTo(item: ListElement.Stat.Simple) {
        applyToView(item)
    }

    private fun applyToView(item: ListElement.Stat.Simple) {
        binding.icon.root.setImageResource(item.icon.image)
        binding.icon.root.imageTintList = ColorStateList.valueOf(item.icon.imageTintColor)
        binding.titleTextView.text = item.title
        binding.valueTextView.text = item.value
        binding.unitTextView.text = item.unit

        // The listener is replaced on each bind so that the click carries the payload of the item
        // currently shown.
        binding.root.setOnClickListener { eventHandler(ListElementEvent.StatClicked(item.onClickPayLoad)) }
    }
}
