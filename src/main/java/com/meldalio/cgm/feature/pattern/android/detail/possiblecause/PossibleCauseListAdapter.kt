/*
 * Shows PossibleCauseExplanation entries in a RecyclerView, one row per entry, each showing the
 * entry's title with its icon before the text. onCreateViewHolder inflates a row binding and
 * passes the click callback to a new view holder. onBindViewHolder then stores the current entry
 * in that holder, so tapping a row reports whichever entry the row last showed.
 */
package com.meldalio.cgm.feature.pattern.android.detail.possiblecause

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternDetailPossibleCaussesListItemBinding
import com.meldalio.cgm.feature.pattern.android.detail.layout.AddDecoratorMargins

internal class PossibleCauseListAdapter(
    private val content: List<PossibleCauseExplanation>,
    private val onPossibleCauseClicked: (PossibleCauseExplanation) -> Unit,
) : RecyclerView.Adapter<PossibleCauseListAdapter.PossibleCauseListViewHolder>() {

    init {
        // Stable IDs let RecyclerView keep track of rows across data changes, and getItemId builds
        // each ID from the entry's ordinal.
        setHasStableIds(true)
    }

    override fun getItemCount() = content.size

    override fun getItemId(position: Int) = content[position].ordinal.toLong()

    override fun onBindViewHolder(holder: PossibleCauseListViewHolder, position: Int) {
        holder.bind(content[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PossibleCauseListViewHolder {
        return CgmPatternDetailPossibleCaussesListItemBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            .let { PossibleCauseListViewHolder(it, onPossibleCauseClicked) }
    }

    internal class PossibleCauseListViewHolder(
        private val binding: CgmPatternDetailPossibleCaussesListItemBinding,
        private val onPossibleCauseClicked: (PossibleCauseExplanation) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root), AddDecoratorMargins {

        /**
         * This is mutable because holders are recycled: bind replaces the entry so that clicks
         * follow what the row currently shows.
         */
        private var possibleCause: PossibleCauseExplanation? = null

        init {
            // Clicks are ignored until an item has been bound.
            binding.root.setOnClickListener {
                possibleCause?.let { possibleCause ->
                    onPossibleCauseClicked(possibleCause)
                }
            }
        }

        fun bind(possibleCause: PossibleCauseExplanation) {
            this.possibleCause = possibleCause

            binding.cgmPatternDetailPossibleCauseText.apply {
                setText(possibleCause.content.title)
                // The icon goes in the start slot, which is left in left-to-right layouts and
                // right in right-to-left ones, and the zeros leave the other three slots empty.
                setCompoundDrawablesRelativeWithIntrinsicBounds(possibleCause.content.icon, 0, 0, 0)
            }
        }
    }
}
