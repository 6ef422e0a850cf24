/*
 * Shows a period statistics overview as two ConstraintLayout containers of labeled tiles from an
 * inflated binding. Setting periodStatsOverviewData rebuilds both containers. Each container is
 * cleared, then every tile becomes a view through a view holder picked by the tile's layout
 * resource. Each view gets a fresh id and is added to the container's Flow helper, which must be
 * the container's first child. A container with no tiles is hidden.
 */
package com.meldalio.logbook.common.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.logbook.common.logentrytile.labeled.createLabeledTileViewHolder
import com.meldalio.logbook.common.logentrytile.labeled.toLayoutRes
import com.meldalio.logbook.common.statistics.databinding.MsstPeriodStatsOverviewBinding
import com.meldalio.logbook.ui.component.tile.LabeledTile
import com.meldalio.logbook.ui.component.tile.Tile

class PeriodStatsOverviewView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding = MsstPeriodStatsOverviewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Inflates a holder for the tile's layout, binds the tile and returns only its item view; the
     * holder is not kept.
     */
    private val toLabeledTileViewTransformation: (LabeledTile<Tile>) -> View = {
        with(
            createLabeledTileViewHolder(
                it.tile.toLayoutRes(),
                LayoutInflater.from(context),
                this@PeriodStatsOverviewView
            )
        ) {
            bind(it)
            itemView
        }
    }

    var periodStatsOverviewData: PeriodStatsOverviewData = PeriodStatsOverviewData()
        set(value) {
            binding.topTilesContainer.applyData(value.topTiles)
            binding.tilesContainerFlow.setMaxElementsWrap(MAX_TILES_IN_ONE_LINE)
            binding.bottomTilesContainer.applyData(value.bottomTiles)
            // The backing field is stored only after both containers are rebuilt, so the getter
            // reflects the last data applied.
            field = value
        }

    private fun ConstraintLayout.applyData(items: List<LabeledTile<Tile>>) {
        clear()
        val flowHelper = flowHelper()
        val tileViews = items.map(toLabeledTileViewTransformation)
        tileViews.forEach {
            // Flow arranges children by id, so each inflated view needs a unique id before it is
            // referenced.
            val tileViewId = View.generateViewId()
            it.id = tileViewId
            addView(it)
            // Reassigns a new array with the id appended, so tiles are arranged in the order of
            // items.
            flowHelper.referencedIds = flowHelper.referencedIds + tileViewId
        }
        // GONE lets an empty section take no layout space.
        visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    // Keeps the Flow helper at index 0 and removes all tile views after it.
    private fun ConstraintLayout.clear() {
        // With only the Flow child left, the count is zero and nothing is removed.
        this.removeViews(1, this.childCount - 1)
        flowHelper().referencedIds = intArrayOf()
    }

    /**
     * The cast throws a ClassCastException if child 0 is not a Flow.
     */
    private fun ConstraintLayout.flowHelper() = getChildAt(0) as Flow

    companion object {
        const val MAX_TILES_IN_ONE_LINE = 5
    }
}
