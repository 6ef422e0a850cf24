/*
 * Shows one log entry as a row: its time, an optional AM/PM label, an optional offset marker and a
 * horizontal strip of tiles. bindTo converts the entry's TileValues into Tiles through the
 * TileValueConverter and hands them to an inner TileAdapter. A tile click is replayed as a click
 * on the row root, so tile clicks and row clicks both become a single LogEntryClicked event. That
 * event carries the id stored by the latest bindTo. Scrolling the tile strip reports
 * LogEntryScrolled.
 */
package com.meldalio.logbook.features.home.ui.logentrylist.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.logbook.common.imageloader.ImageLoader
import com.meldalio.logbook.common.logentrytile.TileAdapter
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.features.home.ui.databinding.ListItemLogEntryBinding
import com.meldalio.logbook.features.home.ui.logentrylist.ListElement
import com.meldalio.logbook.features.home.ui.logentrylist.ListElementEvent
import com.meldalio.logbook.ui.component.tile.Tile

class LogEntryViewHolder(
    private val binding: ListItemLogEntryBinding,
    private val tileValueConverter: TileValueConverter,
    imageLoader: ImageLoader,
    val eventHandler: (ListElementEvent) -> Unit
) : ListElementViewHolder<ListElement.LogEntry>(binding) {

    /**
     * Set by bindTo and read by the row click listener, so a click before the first bind throws
     * because the property is still uninitialized.
     */
    private lateinit var logEntryId: String
    private val linearLayoutManager = LinearLayoutManager(binding.root.context)
    /**
     * One adapter per holder, reused across binds, and its click callback routes back through the
     * row root.
     */
    private val adapter = TileAdapter(imageLoader, ::onTileClicked)

    init {
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter

        binding.root.setOnClickListener { eventHandler(ListElementEvent.LogEntryClicked(logEntryId)) }
        // Fires on every scroll offset change of the tile strip, so one gesture can send many
        // LogEntryScrolled events.
        binding.recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            eventHandler(ListElementEvent.LogEntryScrolled)
        }
    }

    private fun onTileClicked() {
        // Forwards a tile click to the whole row, showing it pressed meanwhile
        binding.root.isPressed = true
        // Runs the root listener set in init, which sends LogEntryClicked for the current id.
        binding.root.performClick()
        binding.root.isPressed = false
    }

    override fun bindTo(item: ListElement.LogEntry) {
        logEntryId = item.id
        binding.time.text = item.formattedTime
        // An empty label sets GONE rather than INVISIBLE, so the view takes no space in the row.
        binding.timeAmPmLabel.visibility = if (item.amPmLabel.isNotEmpty()) View.VISIBLE else View.GONE
        binding.timeAmPmLabel.text = item.amPmLabel
        binding.timeOffset.visibility = if (item.timeOffsetMarker.isNotEmpty()) View.VISIBLE else View.GONE
        binding.timeOffset.text = item.timeOffsetMarker
        // Replaces the whole tile list on each bind, whether the holder is new or recycled.
        adapter.submitList(item.tiles.toTileList())
    }

    private fun List<TileValue>.toTileList(): List<Tile> =
        map(tileValueConverter::toTile)
}
