/*
 * Shows section headers and selectable choices in a RecyclerView with at most one choice checked.
 * The selection is kept as an index counted over choice items only, so headers never shift it. Two
 * helpers convert between that index and adapter positions. Each assignment to the selection
 * redraws the old and new rows and reports the new index through the callback. Rows are inflated
 * by view type, taken from the enum ordinal, and bound by matching holder class to item class.
 */
package com.meldalio.ui.components.dialog.singlechoice

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData.ChoiceItem
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData.Section
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData.SingleChoiceDialogItem
import com.meldalio.ui.components.dialog.singlechoice.databinding.MsscdItemSinglechoiceBinding
import com.meldalio.ui.components.dialog.singlechoice.databinding.MsscdSectionSinglechoiceBinding
import kotlin.properties.Delegates

internal class SingleChoiceDialogAdapter(
    private val items: List<SingleChoiceDialogData.SingleChoiceDialogItem>,
    preSelectedPosition: Int?,
    onSelectItem: (Int) -> Unit
): RecyclerView.Adapter<SingleChoiceDialogAdapter.ViewHolder>() {

    /**
     * Index among choice items only, or -1 when nothing is preselected. The observer runs on every
     * assignment, even one that repeats the current value, so tapping the checked row again
     * redraws it and calls onSelectItem again.
     */
    private var selectedPosition by Delegates.observable(preSelectedPosition ?: -1) { _, oldValue, newValue ->
        notifyItemChanged(positionWithSections(oldValue))
        notifyItemChanged(positionWithSections(newValue))
        onSelectItem(newValue)
    }

    /**
     * The ordinals serve as the integer view types that RecyclerView passes back to
     * onCreateViewHolder.
     */
    private enum class ViewType {
        SECTION,
        ITEM
    }

    abstract class ViewHolder(binding: ViewBinding): RecyclerView.ViewHolder(binding.root)

    class SectionViewHolder(
        private val binding: MsscdSectionSinglechoiceBinding
    ): ViewHolder(binding) {

        fun bind(item: Section) {
            binding.msscdSectionTextView.text = item.text.asCharSequence(itemView.resources)
        }
    }

    class ItemViewHolder(
        private val binding: MsscdItemSinglechoiceBinding,
    ): ViewHolder(binding) {

        fun bind(item: ChoiceItem, selected: Boolean, onSelect: () -> Unit) {
            // The listener is replaced on each bind because holders are reused for different rows.
            itemView.setOnClickListener {
                onSelect()
            }

            val textView = binding.msscdItemTextView
            textView.isChecked = selected
            textView.text = item.text.asCharSequence(itemView.resources)

            val iconView = binding.msscdItemIcon
            val icon = item.icon
            // The icon view is hidden when the item has no icon, and the properties below are set
            // only when an icon exists.
            iconView.isVisible = icon != null
            if (icon != null) {
                iconView.setImageResource(icon.iconResource)
                // A null tint resource sets the tint list to null, so no tint from an earlier row
                // stays on a reused view.
                iconView.imageTintList = icon.tintColorResource?.let {
                    ColorStateList.valueOf(iconView.context.getColor(it))
                }
                iconView.contentDescription = icon.contentDescription?.let {
                    it.asCharSequence(itemView.resources)
                }

                iconView.tag = icon.iconResource
            }
        }
    }

    /**
     * SingleChoiceDialogItem is an open interface, so any implementation other than these two
     * reaches the else branch and throws.
     */
    private val SingleChoiceDialogItem.viewType get() = when (this) {
        is ChoiceItem -> ViewType.ITEM
        is Section -> ViewType.SECTION
        else -> throw IllegalStateException("Unknown SingleChoiceDialogItemType $this")
    }

    // Index of the item among the choice items only, ignoring section headers.
    private fun indexWithoutSections(index: Int): Int {
        // Counts the headers before index. For [Section, A, B, Section, C], index 4 has two
        // headers before it, so the result is 2.
        val sectionsCount = items
            .subList(0, index)
            .count { it.viewType == ViewType.SECTION }

        return index - sectionsCount
    }

    // Adapter position of the choice item with the given index among the choice items.
    private fun positionWithSections(index: Int): Int {
        // Counts down over choice items only. With the same list, index 2 reaches zero at C and
        // returns position 4. An index past the last choice falls through and is returned
        // unchanged.
        var remaining = index
        items.forEachIndexed { position, item ->
            if (item.viewType == ViewType.ITEM) {
                if (remaining == 0) return position
                remaining--
            }
        }
        return index
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Maps the ordinal from getItemViewType back to a binding and holder.
        return if (viewType == ViewType.ITEM.ordinal) {
            val binding = MsscdItemSinglechoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(binding)
        } else if (viewType == ViewType.SECTION.ordinal) {
            val binding = MsscdSectionSinglechoiceBinding.inflate(inflater, parent, false)
            SectionViewHolder(binding)
        } else {
            throw IllegalStateException("This view type does not exist")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = items[position]
        if (holder is ItemViewHolder && currentItem is ChoiceItem) {
            holder.bind(
                item = currentItem,
                selected = selectedPosition == indexWithoutSections(position),
                onSelect = { selectedPosition = indexWithoutSections(position) },
            )
        } else if (holder is SectionViewHolder && currentItem is Section) {
            holder.bind(currentItem)
        } else {
            throw IllegalStateException("This ViewHolder and item combination does not exist.")
        }
    }
}
