/*
 * Lists a log entry's tags, where each tag is either a meal tag or an activity tag and each kind
 * has its own holder type. The tag's class picks both a view type and a stable id.
 * onCreateViewHolder builds the matching holder around a shared tag layout, and onBindViewHolder
 * hands the tag to that holder. List diffs compare tags by class and name for identity, and by
 * equality for content.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.common.tag.Tag
import com.meldalio.logbook.common.tag.TagProvider
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemTagBinding
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.ActivityTagViewHolder
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.MealTagViewHolder
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.TagViewHolder

internal class TagAdapter(private val tagProvider: TagProvider) :
    ListAdapter<Tag, TagViewHolder<Tag>>(diffUtilItemCallback) {

    private companion object {
        const val TYPE_ACTIVITY: Int = 0

        const val TYPE_MEAL: Int = 1

        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<Tag>() {
            // Two tags count as the same item only when they share both class and tagName, so a
            // meal tag and an activity tag with the same name stay separate items.
            override fun areItemsTheSame(oldItem: Tag, newItem: Tag) =
                !(oldItem::class != newItem::class || oldItem.tagName != newItem.tagName)

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Tag, newItem: Tag) = oldItem == newItem
        }
    }

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Meal tags use their ordinal, and activity tags are shifted past every meal tag so the
        // two ranges cannot overlap; with four meal tags, for example, the first activity tag gets
        // id 4.
        return when (val item: Tag = getItem(position)) {
            is MealTag -> item.ordinal.toLong()
            is ActivityTag -> item.ordinal.toLong() + MealTag.entries.size
            else -> RecyclerView.NO_ID
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any Tag that is neither a meal tag nor an activity tag stops the list here with an
        // exception.
        return when (getItem(position)) {
            is MealTag -> TYPE_MEAL
            is ActivityTag -> TYPE_ACTIVITY
            else -> throw IllegalStateException("Unknown Tag implementation type ${getItem(position)}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder<Tag> {
        // The cast relies on getItemViewType sending each tag class only to its matching holder,
        // so bind always receives the tag type that holder declares.
        return when (viewType) {
            TYPE_ACTIVITY -> ActivityTagViewHolder(
                tagProvider,
                DetailsListItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            TYPE_MEAL -> MealTagViewHolder(
                tagProvider,
                DetailsListItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw IllegalStateException("Unknown viewType: $viewType")
        } as TagViewHolder<Tag>
    }

    override fun onBindViewHolder(holder: TagViewHolder<Tag>, position: Int) {
        holder.bind(getItem(position))
    }
}
