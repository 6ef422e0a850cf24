/*
 * Binds a one-line stat row with an icon and tint, a title, a value and a unit, plus a click that
 * sends StatClicked with the item's payload. An AfterMeasuredListener built from the root view and
 * this holder is added to the root's view tree observer once, when the holder is created.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.viewholder

import android.content.res.ColorStateList
import com.meldalio.logbook.feature.home.ui.databinding.ListItemHomeSimpleStatBinding
import com.meldalio.logbook.feature.home.ui.logentrylist.ListElement
import com.meldalio.logbook.feature.home.ui.logentrylist.ListElementEvent

class SimpleStatViewHolder(
    val binding: ListItemHomeSimpleStatBinding,
    val eventHandler: (ListElementEvent) -> Unit
) : ListElementViewHolder<ListElement.Stat.Simple>(binding) {

    init {
        // react once the root view has been measured
        binding.root.apply {
            // Registered in init and not in bindTo, so rebinding a recycled holder never adds the
            // listener a second time.
            val listener = AfterMeasuredListener(this, this@SimpleStatViewHolder)
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    override fun bindTo(item: ListElement.Stat.Simple) {
        applyToView(item)
    }

    private fun applyToView(item: ListElement.Stat.Simple) {
        binding.icon.root.apply {
            setImageResource(item.icon.image)
            imageTintList = ColorStateList.valueOf(item.icon.imageTintColor)
        }
        binding.titleTextView.text = item.title
        binding.valueTextView.text = item.value
        binding.unitTextView.text = item.unit
        // The click listener is replaced on every bind, so a click carries the payload of the item
        // bound at that moment.
        binding.root.setOnClickListener {
            eventHandler(ListElementEvent.StatClicked(item.onClickPayLoad))
        }
    }

}
