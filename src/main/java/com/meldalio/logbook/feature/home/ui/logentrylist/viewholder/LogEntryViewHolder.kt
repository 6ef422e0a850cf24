/*
 * Binds one log entry row of the home list: a time label and a horizontally scrolling strip of
 * tiles. Tile values pass through TileValueConverter into a TileAdapter. A tile click is forwarded
 * to the row click, which emits LogEntryClicked with a click context, and any scroll of the strip
 * emits LogEntryScrolled. Because holders are reused across items, bindTo resets every piece of
 * time-label state (color, typeface, text, visibility) in both of its branches.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.viewholder

import android.graphics.Typeface
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.logentrytile.TileAdapter
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.logentrytile.representsIncompletePenInjection
import com.meldalio.logbook.common.logentrytile.representsUnknownTime
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.feature.home.ui.databinding.ListItemLogEntryBinding
import com.meldalio.logbook.feature.home.ui.logentrylist.ListElement
import com.meldalio.logbook.feature.home.ui.logentrylist.ListElementEvent
import com.meldalio.logbook.feature.home.ui.logentrylist.ListElementEvent.LogEntryClicked.ClickContext.DETAILS
import com.meldalio.logbook.feature.home.ui.logentrylist.ListElementEvent.LogEntryClicked.ClickContext.INCOMPLETE_PEN_INJECTION
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.resources.tools.Px

internal class LogEntryViewHolder(
    private val binding: ListItemLogEntryBinding,
    private val tileValueConverter: TileValueConverter,
    loader: AuthorizedImageLoader,
    val eventHandler: (ListElementEvent) -> Unit,
    px: Px
) : ListElementViewHolder<ListElement.LogEntry>(binding) {

    /**
     * Set in bindTo and read by the row click listener when the click happens.
     */
    private lateinit var logEntryId: String
    private val linearLayoutManager = LinearLayoutManager(binding.root.context)
    /**
     * onTileClicked is passed as the tile click callback, which routes tile taps into the row's
     * own click handling.
     */
    private val adapter = TileAdapter(loader, px, ::onTileClicked, null)

    init {
        with(linearLayoutManager) {
            orientation = RecyclerView.HORIZONTAL
        }
        with(binding.recyclerView) {
            layoutManager = linearLayoutManager
            adapter = this@LogEntryViewHolder.adapter
        }
        // Fires on every scroll change, however small, so the handler may receive many events per
        // gesture.
        binding.recyclerView.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, _, _, _ ->
                eventHandler(ListElementEvent.LogEntryScrolled)
            }
        )
    }

    // Forwards a tile click to the whole row, including its pressed state
    private fun onTileClicked() {
        // The pressed flag is set before performClick and cleared after it, so the row is in its
        // pressed state while its click listener runs.
        binding.root.isPressed = true
        binding.root.performClick()
        binding.root.isPressed = false
    }

    override fun bindTo(item: ListElement.LogEntry) {
        logEntryId = item.id

        // The listener is replaced on every bind so it computes the click context from the item
        // bound at that moment.
        binding.root.setOnClickListener {
            eventHandler(ListElementEvent.LogEntryClicked(logEntryId, clickContext = getClickContext(item)))
        }
        // A single tile with unknown time is enough to show the unknown-time label instead of the
        // formatted time.
        if (item.containsTileWithUnknownTime()) {
            applyUnknownTime()
        } else {
            applyKnownTime(item)
        }
        adapter.submitList(item.tiles.toTileList())
    }

    private fun ListElement.LogEntry.containsTileWithUnknownTime(): Boolean {
        return tiles.any { it.representsUnknownTime() }
    }

    /**
     * An incomplete pen injection tile takes precedence; any other row opens DETAILS.
     */
    private fun getClickContext(item: ListElement.LogEntry) = when {
        item.tiles.any { it.representsIncompletePenInjection() } -> INCOMPLETE_PEN_INJECTION
        else -> DETAILS
    }

    private fun applyKnownTime(item: ListElement.LogEntry) {
        binding.time.setTextColor(binding.root.context.getColor(R.color.mymidnight))
        binding.time.setTypeface(null, Typeface.NORMAL)
        binding.time.text = item.formattedTime

        // An empty label hides the view, though its text is still assigned.
        binding.timeAmPmLabel.isVisible = item.amPmLabel.isNotEmpty()
        binding.timeAmPmLabel.text = item.amPmLabel

        binding.timeOffset.isVisible = item.timeOffsetMarker.isNotEmpty()
        binding.timeOffset.text = item.timeOffsetMarker
    }

    /**
     * Hides the am/pm and offset views so values left over from a previous binding do not show
     * next to the unknown-time text.
     */
    private fun applyUnknownTime() {
        binding.time.setTextColor(binding.root.context.getColor(R.color.mycarrotdark))
        binding.time.setTypeface(null, Typeface.BOLD)
        binding.time.text = binding.root.context.getString(R.string.unknownTime)

        binding.timeAmPmLabel.isVisible = false
        binding.timeOffset.isVisible = false
    }

    /**
     * Converts each TileValue separately, keeping the order in which the tiles are given.
     */
    private fun List<TileValue>.toTileList(): List<Tile> =
        map { tileValueConverter.toTile(it) }
}
