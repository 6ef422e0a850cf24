/*
 * Renders a log entry's detail rows in a RecyclerView, where each LogEntryDetailItem subclass has
 * its own layout and view holder. getItemViewType maps the item's runtime class to a layout
 * resource id, which also serves as the view type. onCreateViewHolder switches on that id to build
 * the matching holder and binding, passing the tag icon provider or image loader to the holders
 * that need them. onBindViewHolder then hands the item to the holder. The map and the when must
 * list the same layouts: a class missing from the map, or an id missing from the when, throws
 * IllegalStateException.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldalio.logbook.common.imageloader.ImageLoader
import com.meldalio.logbook.common.tag.TagIconProvider
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemImageListBinding
import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemNoteBinding
import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemNumberedBinding
import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemPillBinding
import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemPointsBinding
import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemTagcomponentBinding
import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemTempbasalBinding
import com.meldalio.logbook.features.home.ui.logentrydetail.viewholder.DetailViewHolder
import com.meldalio.logbook.features.home.ui.logentrydetail.viewholder.LogEntryDetailImagesViewHolder
import com.meldalio.logbook.features.home.ui.logentrydetail.viewholder.LogEntryDetailTempBasalViewHolder
import com.meldalio.logbook.features.home.ui.logentrydetail.viewholder.LogEntryDetailViewHolder
import com.meldalio.logbook.features.home.ui.logentrydetail.viewholder.NoteDetailViewHolder
import com.meldalio.logbook.features.home.ui.logentrydetail.viewholder.PillDetailViewHolder
import com.meldalio.logbook.features.home.ui.logentrydetail.viewholder.PointsViewHolder
import com.meldalio.logbook.features.home.ui.logentrydetail.viewholder.TagDetailViewHolder

internal class LogEntryDetailAdapter(
    private val tagIconProvider: TagIconProvider,
    private val imageLoader: ImageLoader,
) : ListAdapter<LogEntryDetailItem, DetailViewHolder<in LogEntryDetailItem>>(diffUtilItemCallback) {

    /**
     * The lookup is by exact runtime class, so each concrete item class must appear here. A
     * subclass of a listed class would not match and would throw in getItemViewType.
     */
    private val typeToLayoutMap: Map<Class<out LogEntryDetailItem>, Int> = mapOf(
        LogEntryDetailItem.Numbered::class.java to R.layout.details_list_item_numbered,
        LogEntryDetailItem.Tags::class.java to R.layout.details_list_item_tagcomponent,
        LogEntryDetailItem.Points::class.java to R.layout.details_list_item_points,
        LogEntryDetailItem.TempBasal::class.java to R.layout.details_list_item_tempbasal,
        LogEntryDetailItem.Note::class.java to R.layout.details_list_item_note,
        LogEntryDetailItem.Image::class.java to R.layout.details_list_item_image_list,
        LogEntryDetailItem.Pill::class.java to R.layout.details_list_item_pill,
    )

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position).javaClass
        return typeToLayoutMap[item]
            ?: throw IllegalStateException("Unknown class $item")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailViewHolder<LogEntryDetailItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Each holder is typed to one item subclass, and this cast is unchecked at runtime. It
        // only holds because getItemViewType routes each item class to the layout whose holder
        // accepts it. Adding a pairing here without the matching map entry, or the reverse, breaks
        // that guarantee.
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            R.layout.details_list_item_numbered -> LogEntryDetailViewHolder(
                DetailsListItemNumberedBinding.inflate(inflater, parent, false)
            )

            R.layout.details_list_item_points -> PointsViewHolder(
                DetailsListItemPointsBinding.inflate(inflater, parent, false)
            )

            R.layout.details_list_item_tempbasal -> LogEntryDetailTempBasalViewHolder(
                DetailsListItemTempbasalBinding.inflate(inflater, parent, false)
            )

            R.layout.details_list_item_tagcomponent -> TagDetailViewHolder(
                tagIconProvider,
                DetailsListItemTagcomponentBinding.inflate(inflater, parent, false)
            )

            R.layout.details_list_item_note -> NoteDetailViewHolder(
                DetailsListItemNoteBinding.inflate(inflater, parent, false)
            )

            R.layout.details_list_item_image_list -> LogEntryDetailImagesViewHolder(
                DetailsListItemImageListBinding.inflate(inflater, parent, false),
                imageLoader
            )

            R.layout.details_list_item_pill -> PillDetailViewHolder(
                DetailsListItemPillBinding.inflate(inflater, parent, false)
            )

            else -> throw IllegalStateException("$viewType not supported!")
        } as DetailViewHolder<LogEntryDetailItem>

    }

    /**
     * The holder was created for this position's view type, so the item class matches what the
     * holder expects.
     */
    override fun onBindViewHolder(holder: DetailViewHolder<in LogEntryDetailItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private companion object {
        /**
         * Items count as the same only when they are equal. A changed item is therefore treated as
         * removed and reinserted rather than updated in place.
         */
        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<LogEntryDetailItem>() {
            override fun areItemsTheSame(
                oldItem: LogEntryDetailItem,
                newItem: LogEntryDetailItem,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: LogEntryDetailItem,
                newItem: LogEntryDetailItem,
            ): Boolean {
                // DiffUtil only asks this after areItemsTheSame returned true. By then the items
                // are already equal, so their contents are identical.
                return true
            }
        }
    }
}
