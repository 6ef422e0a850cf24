/*
 * Feeds a list of log entry detail items into a RecyclerView, each item class getting its own row
 * layout and view holder. The layout resource id serves as the view type: getItemViewType maps an
 * item's exact class to a layout, onCreateViewHolder turns that layout back into a matching view
 * holder, and onBindViewHolder passes the item to it. A DiffUtil callback lets the ListAdapter
 * update only rows whose class or contents changed.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

import com.meldalio.logbook.common.imageloader.compose.AuthorizedMeldaLioAsyncImageLoader
import com.meldalio.logbook.common.tag.TagProvider
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemActivityBinding
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemAirshotToggleBinding
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemDatePlaceBinding
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemDurationBinding
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemImageListBinding
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemNoteBinding
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemNumberedAnimatedBinding
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemNumberedBinding
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemPillBinding
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemPointsBinding
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemTagcomponentBinding
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemTextBinding
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.LogEntryDetailActivityViewHolder
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.LogEntryDetailAirshotToggleViewHolder
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.LogEntryDetailDatePlaceViewHolder
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.LogEntryDetailDurationViewHolder
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.LogEntryDetailImagesViewHolder
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.LogEntryDetailNoteViewHolder
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.LogEntryDetailPillViewHolder
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.LogEntryDetailPointsViewHolder
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.LogEntryDetailSimpleNumberedAnimatedViewHolder
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.LogEntryDetailSimpleNumberedViewHolder
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.LogEntryDetailTagViewHolder
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.LogEntryDetailTextViewHolder
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.LogEntryDetailViewHolder

/**
 * The tag provider, image loader and both listeners are handed only to the view holders that need
 * them (tag, image list and airshot toggle rows), so one adapter instance serves all row types.
 */
internal class LogEntryDetailAdapter(
    private val tagProvider: TagProvider,
    private val imageLoader: AuthorizedMeldaLioAsyncImageLoader,
    private val airshotToggleListener: () -> Unit,
    private val imageClickListener: (List<Uri>, Int) -> Unit,
) : ListAdapter<LogEntryDetailItem, LogEntryDetailViewHolder<LogEntryDetailItem>>(diffUtilItemCallback) {

    // The layout resource of each item class doubles as its view type.
    private val typeToLayoutMap = mapOf(
        LogEntryDetailItem.Simple.Numbered::class.java to R.layout.details_list_item_numbered,
        LogEntryDetailItem.Simple.NumberedAnimated::class.java to R.layout.details_list_item_numbered_animated,
        LogEntryDetailItem.Tags::class.java to R.layout.details_list_item_tagcomponent,
        LogEntryDetailItem.Points::class.java to R.layout.details_list_item_points,
        LogEntryDetailItem.Note::class.java to R.layout.details_list_item_note,
        LogEntryDetailItem.Image::class.java to R.layout.details_list_item_image_list,
        LogEntryDetailItem.DateAndPlace::class.java to R.layout.details_list_item_date_place,
        LogEntryDetailItem.Pill::class.java to R.layout.details_list_item_pill,
        LogEntryDetailItem.Text::class.java to R.layout.details_list_item_text,
        LogEntryDetailItem.Duration::class.java to R.layout.details_list_item_duration,
        LogEntryDetailItem.Activity::class.java to R.layout.details_list_item_activity,
        LogEntryDetailItem.Toggle.AirshotToggle::class.java to R.layout.details_list_item_airshot_toggle,
    )

    /**
     * For example, a LogEntryDetailItem.Simple.Numbered item yields
     * R.layout.details_list_item_numbered, which onCreateViewHolder then turns into a numbered
     * view holder.
     */
    override fun getItemViewType(position: Int): Int {
        val itemClass = getItem(position).javaClass
        // The lookup uses the item's exact runtime class, so any item class missing from the map,
        // including a subclass of a listed class, throws here instead of falling back to a default
        // row.
        return typeToLayoutMap[itemClass] ?: error("Unknown class $itemClass")
    }

    /**
     * The holder reaching this method was built for this position's view type, so bind receives
     * the item subclass that holder expects.
     */
    override fun onBindViewHolder(holder: LogEntryDetailViewHolder<LogEntryDetailItem>, position: Int) {
        val item = this.getItem(position)
        holder.bind(item)
    }

    /**
     * Each branch builds a holder for one item subclass; the cast lets all of them be returned as
     * holders of the base item type. This only holds because getItemViewType pairs each layout
     * with exactly one class, so the two tables must be kept in step when a row type is added.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LogEntryDetailViewHolder<LogEntryDetailItem> {
        // A view type that has no branch here throws, so every layout in the type map needs a
        // matching case.
        return when (viewType) {
            R.layout.details_list_item_numbered -> LogEntryDetailSimpleNumberedViewHolder(
                createBinding(DetailsListItemNumberedBinding::inflate, parent)
            )
            R.layout.details_list_item_numbered_animated -> LogEntryDetailSimpleNumberedAnimatedViewHolder(
                createBinding(DetailsListItemNumberedAnimatedBinding::inflate, parent)
            )
            R.layout.details_list_item_points -> LogEntryDetailPointsViewHolder(
                createBinding(DetailsListItemPointsBinding::inflate, parent)
            )
            // Only the tag row receives the tag provider.
            R.layout.details_list_item_tagcomponent -> LogEntryDetailTagViewHolder(
                createBinding(DetailsListItemTagcomponentBinding::inflate, parent),
                tagProvider = tagProvider
            )
            R.layout.details_list_item_note -> LogEntryDetailNoteViewHolder(
                createBinding(DetailsListItemNoteBinding::inflate, parent)
            )
            R.layout.details_list_item_date_place -> LogEntryDetailDatePlaceViewHolder(
                createBinding(DetailsListItemDatePlaceBinding::inflate, parent)
            )
            // The image list row gets the image loader and the click listener, which takes a list
            // of image Uris and an Int.
            R.layout.details_list_item_image_list -> LogEntryDetailImagesViewHolder(
                createBinding(DetailsListItemImageListBinding::inflate, parent),
                imageLoader = imageLoader,
                clickListener = imageClickListener
            )
            R.layout.details_list_item_pill -> LogEntryDetailPillViewHolder(
                createBinding(DetailsListItemPillBinding::inflate, parent)
            )
            R.layout.details_list_item_text -> LogEntryDetailTextViewHolder(
                createBinding(DetailsListItemTextBinding::inflate, parent)
            )
            R.layout.details_list_item_duration -> LogEntryDetailDurationViewHolder(
                createBinding(DetailsListItemDurationBinding::inflate, parent)
            )
            R.layout.details_list_item_activity -> LogEntryDetailActivityViewHolder(
                createBinding(DetailsListItemActivityBinding::inflate, parent)
            )
            // The toggle row gets the no-argument listener.
            R.layout.details_list_item_airshot_toggle -> LogEntryDetailAirshotToggleViewHolder(
                createBinding(DetailsListItemAirshotToggleBinding::inflate, parent),
                airshotToggleListener
            )
            else -> error("$viewType not supported!")
        } as LogEntryDetailViewHolder<LogEntryDetailItem>
    }

    /**
     * Passing the parent lets the inflated layout read its layout params from the RecyclerView,
     * while false leaves attaching the view to the RecyclerView itself, as RecyclerView requires.
     */
    private inline fun <B : ViewBinding> createBinding(
        create: (LayoutInflater, ViewGroup, Boolean) -> B,
        parent: ViewGroup
    ): B {
        val inflater = LayoutInflater.from(parent.context)
        return create(inflater, parent, false)
    }

    private companion object {
        /**
         * The diff callback is kept in the companion object so a single instance is shared and can
         * be passed to the ListAdapter constructor.
         */
        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<LogEntryDetailItem>() {
            override fun areItemsTheSame(
                oldItem: LogEntryDetailItem,
                newItem: LogEntryDetailItem,
            ): Boolean = oldItem::class == newItem::class

            // Contents are compared with equals, so data class items count as unchanged when all
            // their properties are equal, and that row is left without a rebind.
            override fun areContentsTheSame(
                oldItem: LogEntryDetailItem,
                newItem: LogEntryDetailItem
            ): Boolean = oldItem == newItem
        }
    }

}
