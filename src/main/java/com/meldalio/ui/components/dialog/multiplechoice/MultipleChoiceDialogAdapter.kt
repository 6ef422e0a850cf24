/*
 * Shows a flat list of section headers and checkable choice items in a RecyclerView.
 * getItemViewType maps each entry to a ViewType ordinal, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder pairs the holder with the entry at that position. Clicking an item
 * flips its checked state and writes it back into the shared ChoiceItem. It then reports the
 * selected values through onItemSelectionChanged.
 */
package com.meldalio.ui.components.dialog.multiplechoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.ui.components.dialog.multiplechoice.databinding.MsmcdItemMultiplechoiceBinding
import com.meldalio.ui.components.dialog.multiplechoice.databinding.MsmcdItemMultiplechoiceSectionBinding

/**
 * The list is kept as passed, and clicks change Item.selected on its entries in place, so
 * getSelectedItems reads the same objects.
 */
class MultipleChoiceDialogAdapter<T>(
    private val items: List<MultipleChoiceDialogData.ChoiceItem<T>>,
    val onItemSelectionChanged: (List<T>) -> Unit
) : RecyclerView.Adapter<MultipleChoiceDialogAdapter.ViewHolder<T>>() {

    /**
     * Ordinals are used as RecyclerView view type ints on both the create and the query side, so
     * reordering the entries stays consistent.
     */
    enum class ViewType {
        SECTION,
        ITEM
    }

    /**
     * Common base class so one adapter type can hold both the section and the item layouts.
     */
    abstract class ViewHolder<T>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    class SectionHeaderViewHolder<T>(private val binding: MsmcdItemMultiplechoiceSectionBinding) :
        ViewHolder<T>(binding) {

        fun bind(item: MultipleChoiceDialogData.ChoiceItem.Section<T>) {
            with(binding) {
                msmcdSectionTextView.text = item.label.asCharSequence(itemView.resources)
            }
        }
    }

    class ItemViewHolder<T>(private val binding: MsmcdItemMultiplechoiceBinding) :
        ViewHolder<T>(binding) {

        fun bind(
            item: MultipleChoiceDialogData.ChoiceItem.Item<T>,
            onSelectChanged: () -> Unit
        ) {
            // The listener is set again on every bind because holders are recycled. The new state
            // comes from the view and is copied into item.selected, so clicking an unchecked item
            // makes both true and then fires the callback.
            itemView.setOnClickListener {
                val newSelectedState = !binding.msmcdItemTextView.isChecked
                binding.msmcdItemTextView.isChecked = newSelectedState
                item.selected = newSelectedState
                onSelectChanged()
            }
            // Checked state is restored from item.selected, so a recycled holder shows this
            // entry's state and not the previous one's.
            with(binding.msmcdItemTextView) {
                isChecked = item.selected
                text = item.label.asCharSequence(itemView.resources)
                setTextAppearance(item.label.textAppearance)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Example: a Section entry yields SECTION, ordinal 0, so the section header layout is
            // inflated.
            ViewType.SECTION.ordinal -> {
                val binding = MsmcdItemMultiplechoiceSectionBinding.inflate(inflater, parent, false)
                SectionHeaderViewHolder(binding)
            }
            ViewType.ITEM.ordinal -> {
                val binding = MsmcdItemMultiplechoiceBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
            else -> throw IllegalStateException("This view type does not exist")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getViewType().ordinal
    }

    /**
     * The when is exhaustive over the sealed ChoiceItem, so a new subclass needs a branch here.
     */
    private fun MultipleChoiceDialogData.ChoiceItem<*>.getViewType(): ViewType =
        when (this) {
            is MultipleChoiceDialogData.ChoiceItem.Section -> ViewType.SECTION
            is MultipleChoiceDialogData.ChoiceItem.Item -> ViewType.ITEM
        }

    fun getSelectedItems() = items.selectedItemValues

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        val item = items[position]
        // The checks can only test erased types, so casts to T are needed. Holder and entry match
        // because the holder was created from this position's view type.
        @Suppress("UNCHECKED_CAST")
        when {
            holder is SectionHeaderViewHolder<*> && item is MultipleChoiceDialogData.ChoiceItem.Section<*> ->
                (holder as SectionHeaderViewHolder<T>).bind(item as MultipleChoiceDialogData.ChoiceItem.Section<T>)

            // On each click the whole selection is recomputed and passed out, not just the toggled
            // value.
            holder is ItemViewHolder<*> && item is MultipleChoiceDialogData.ChoiceItem.Item<*> ->
                (holder as ItemViewHolder<T>).bind(
                    item as MultipleChoiceDialogData.ChoiceItem.Item<T>
                ) { onItemSelectionChanged.invoke(getSelectedItems()) }

            else -> error("This ViewHolder and item combination does not exist.")
        }
    }

}
