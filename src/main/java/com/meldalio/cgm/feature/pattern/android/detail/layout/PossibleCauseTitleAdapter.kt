/*
 * Feeds a RecyclerView exactly one static row, the possible-causes title. The row is inflated from
 * its binding and bound to the single PossiblePatternCauseTitle object.
 */
package com.meldalio.cgm.feature.pattern.android.detail.layout

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternItemPossibleCausesBinding

internal class PossibleCauseTitleAdapter : RecyclerView.Adapter<PatternViewHolder.PossibleCauseTitleViewHolder>() {

    init {
        setHasStableIds(true)
    }

    /**
     * The count is fixed at 1, so the title is always shown and the adapter never needs change
     * notifications.
     */
    override fun getItemCount(): Int =
        1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatternViewHolder.PossibleCauseTitleViewHolder =
        CgmPatternItemPossibleCausesBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { PatternViewHolder.PossibleCauseTitleViewHolder(it) }

    override fun onBindViewHolder(holder: PatternViewHolder.PossibleCauseTitleViewHolder, position: Int) {
        // The position is ignored because there is only ever one row.
        holder.bind(PatternViewItemData.PossiblePatternCauseTitle)
    }
}
