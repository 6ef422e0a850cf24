/*
 * Shows zero or one subtitle row in a RecyclerView. The list stays empty until setItem first
 * supplies data, and after that the single row at position 0 is rebound only when a different item
 * replaces it.
 */
package com.meldalio.cgm.feature.pattern.android.detail.layout

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternItemSubtitleBinding
import com.meldalio.resources.tools.ResourceProvider

class SubtitleViewAdapter(
    private val resourceProvider: ResourceProvider
) : RecyclerView.Adapter<PatternViewHolder.SubtitleViewHolder>() {

    /**
     * Null means there is no row; nothing sets it back to null, so the item count only ever goes
     * from 0 to 1.
     */
    private var subtitleData: PatternViewItemData.SubtitleData? = null

    init {
        // Stable ids can only be enabled while no observers are registered, so doing it in init
        // guarantees that it happens before the adapter is attached.
        @Suppress("LeakingThis")
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = if (subtitleData == null) 0 else 1

    /**
     * The only position that exists is 0, and it exists only while data is set, so requireNotNull
     * holds here and in onBindViewHolder.
     */
    override fun getItemId(position: Int): Long = requireNotNull(subtitleData).id

    fun setItem(item: PatternViewItemData.SubtitleData) {
        val oldData = subtitleData
        subtitleData = item

        if (oldData != null) {
            // The comparison uses equals, so setting an equal item again sends no notification and
            // the row is not rebound.
            if (oldData != item) {
                notifyItemChanged(0)
            }
        } else {
            // The first item grows the count from 0 to 1, so an insert is reported instead of a
            // change.
            notifyItemInserted(0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatternViewHolder.SubtitleViewHolder {
        val binding = CgmPatternItemSubtitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PatternViewHolder.SubtitleViewHolder(binding, resourceProvider)
    }

    override fun onBindViewHolder(holder: PatternViewHolder.SubtitleViewHolder, position: Int) {
        holder.bind(requireNotNull(subtitleData))
    }
}
