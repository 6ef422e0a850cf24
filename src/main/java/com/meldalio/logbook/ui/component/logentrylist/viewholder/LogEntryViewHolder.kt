/*
 * Binds a log entry list element to one row: a time label, a horizontal strip of tiles, a row
 * click handler and a row content description. bindTo does all of this. It records the entry id,
 * styles the time with applyKnownTime or applyUnknownTime depending on whether any incomplete
 * pen-injection tile is missing its time, converts tile values through tileValueConverter, and
 * submits them to the TileAdapter. A tile tap is turned into a click on the row itself, and
 * scrolling the strip reports LogEntryScrolled, so both reach eventHandler.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentrytile.TileAdapter
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemLogEntryBinding
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.resources.colors.R
import com.meldalio.resources.styles.text.BoldSpringTypeFaceSpan
import com.meldalio.resources.styles.text.RegularSpringTypeFaceSpan
import com.meldalio.resources.tools.Px

class LogEntryViewHolder(
    private val binding: ListItemLogEntryBinding,
    private val tileValueConverter: TileValueConverter,
    imageLoader: AuthorizedImageLoader,
    val eventHandler: (ListElementEvent) -> Unit,
    px: Px?,
): ListElementViewHolder<ListElement.LogEntry>(binding) {

    private val context: Context get() = binding.root.context
    private val adapter: TileAdapter = TileAdapter(imageLoader, px, ::onTileClicked)
    /**
     * This is initialised before the init block below runs, so init can set the orientation before
     * attaching it to the RecyclerView.
     */
    private val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(context)

    /**
     * Set in bindTo. The row click listener reads it at click time, so it always holds the id of
     * the item bound last.
     */
    private lateinit var entryId: ReadonlyEntryId

    init {
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        with(binding.recyclerView) {
            layoutManager = linearLayoutManager
            adapter = this@LogEntryViewHolder.adapter
            // Every scroll change of the tile strip reports the same event; the positions passed
            // in are ignored.
            setOnScrollChangeListener { _, _, _, _, _ ->
                eventHandler(ListElementEvent.LogEntryScrolled)
            }
        }
    }

    private fun applyKnownTime(item: ListElement.LogEntry) {
        with(binding) {
            // Colour, text, description and label visibility are set in both time branches,
            // because a recycled holder may still carry the state of the other branch.
            time.setTextColor(root.context.getColor(R.color.mymidnight))
            // This local `time` shadows the binding's view, which is why the view is reached
            // through `this.time` below.
            val time = padTimeWithTransparentLeadingZero(item.formattedTime)
            time.setSpan(
                RegularSpringTypeFaceSpan(root.context),
                0,
                time.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            this.time.text = time
            // The unpadded text is used here, so the hidden zero is not read aloud.
            this.time.contentDescription = item.formattedTime

            // An empty label hides the view with GONE, so it takes no space in the row.
            timeAmPmLabel.visibility =
                if (item.amPmLabel.isNotEmpty()) View.VISIBLE else View.GONE
            timeAmPmLabel.text = item.amPmLabel

            timeOffset.visibility =
                if (item.timeOffsetMarker.isNotEmpty()) View.VISIBLE else View.GONE
            timeOffset.text = item.timeOffsetMarker
        }
    }

    private fun applyUnknownTime() {
        with (binding) {
            time.setTextColor(root.context.getColor(R.color.mycarrotdark))
            val time = root.context.getString(com.meldalio.logbook.common.strings.R.string.unknownTime)
            val spannableTime = SpannableString(time)
            spannableTime.setSpan(
                BoldSpringTypeFaceSpan(root.context),
                0,
                spannableTime.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            this.time.text = spannableTime
            // The row's own description is still built from formattedTime in bindTo.
            this.time.contentDescription = null
            timeAmPmLabel.visibility = View.GONE
            timeOffset.visibility = View.GONE
        }
    }

    private fun onTileClicked() {
        // Runs the row click listener set in bindTo, so a tile tap produces the same
        // LogEntryClicked event as a tap on the row; the row counts as pressed only during the
        // call.
        binding.root.isPressed = true
        binding.root.performClick()
        binding.root.isPressed = false
    }

    // Single-digit hours get an invisible leading zero so that times line up.
    private fun padTimeWithTransparentLeadingZero(text: String): SpannableString {
        // Example: "8:30" has ':' at index 1 and becomes "08:30" with only the zero transparent;
        // "10:30", or text without ':', is returned unchanged.
        return if (text.indexOf(':') == 1) {
            val spannableString = SpannableString("0$text")
            spannableString.setSpan(
                ForegroundColorSpan(Color.TRANSPARENT),
                0,
                1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            spannableString
        } else {
            SpannableString(text)
        }
    }

    private fun List<TileValue>.toTileList(): List<Tile> =
        map { tileValueConverter.toTile(it) }

    override fun bindTo(item: ListElement.LogEntry) {
        with(binding) {
            entryId = item.readonlyEntryId
            root.setOnClickListener {
                // The context is worked out at click time from the item captured when the listener
                // was set.
                val clickContext = item.getClickContext()
                eventHandler(ListElementEvent.LogEntryClicked(entryId, clickContext))
            }

            // An unknown time takes priority over whatever formattedTime holds.
            if (item.containsTileWithUnknownTime()) {
                applyUnknownTime()
            } else {
                applyKnownTime(item)
            }

            val tiles = item.tiles.toTileList()
            adapter.submitList(tiles)
            // The converted tiles are used here, the same list given to the adapter, so the
            // description matches what is shown.
            root.contentDescription = buildContentDescription(item.formattedTime, tiles)
        }
    }

    /**
     * True only when some tile is an IncompletePenInjection whose isMissingTime is set.
     */
    private fun ListElement.LogEntry.containsTileWithUnknownTime() =
        tiles
            ?.any { it is TileValue.IncompletePenInjection && it.isMissingTime }
            ?: false
}
