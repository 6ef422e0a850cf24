/*
 * Shows tags in a RecyclerView and picks a view holder by whether each Tag is a MealTag or an
 * ActivityTag. Lists submitted to this ListAdapter are diffed by a callback that matches items by
 * concrete class and tagName, then compares them with equals. Stable ids come from the tags'
 * ordinals, with activity ids shifted past the meal ids so the two kinds never share an id.
 * getItemViewType chooses the type, onCreateViewHolder builds the matching holder over the same
 * row binding, and onBindViewHolder hands the item to that holder's bind.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.common.tag.Tag
import com.meldalio.logbook.common.tag.TagIconProvider
import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemTagBinding
import com.meldalio.logbook.features.home.ui.logentrydetail.viewholder.ActivityTagViewHolder
import com.meldalio.logbook.features.home.ui.logentrydetail.viewholder.MealTagViewHolder
import com.meldalio.logbook.features.home.ui.logentrydetail.viewholder.TagViewHolder

internal class TagAdapter(private val tagIconProvider: TagIconProvider) :
    ListAdapter<Tag, TagViewHolder<Tag>>(diffUtilItemCallback) {

    init {
        // Stable ids let RecyclerView keep each holder tied to its tag across list updates; the
        // ids come from getItemId below.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any other Tag subtype throws here, so the submitted list may hold only MealTag and
        // ActivityTag items.
        return when (item) {
            is MealTag -> TYPE_MEAL
            is ActivityTag -> TYPE_ACTIVITY
            else -> throw IllegalStateException("Unknown Tag implementation type $item")
        }
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Example: if MealTag has 5 values, meal ids run 0 to 4, and an ActivityTag with ordinal 2
        // gets id 7.
        return when (item) {
            is MealTag -> item.ordinal.toLong()
            // To avoid ID collisions with MealTags,
            // the ActivityTag ID is calculated with MealTag.values().size as an offset.
            is ActivityTag -> item.ordinal.toLong() + MealTag.values().size
            else -> RecyclerView.NO_ID
        }
    }

    /**
     * Each holder is typed to its own Tag subtype, so the cast is unchecked; it holds only because
     * getItemViewType pairs each view type with the matching subtype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder<Tag> {
        return when (viewType) {
            TYPE_MEAL -> {
                MealTagViewHolder(
                    tagIconProvider,
                    DetailsListItemTagBinding.inflate(
                        /* inflater = */ LayoutInflater.from(parent.context),
                        /* parent = */ parent,
                        /* attachToParent = */ false,
                    ),
                ) as TagViewHolder<Tag>
            }

            TYPE_ACTIVITY -> {
                ActivityTagViewHolder(
                    tagIconProvider,
                    DetailsListItemTagBinding.inflate(
                        /* inflater = */ LayoutInflater.from(parent.context),
                        /* parent = */ parent,
                        /* attachToParent = */ false,
                    ),
                ) as TagViewHolder<Tag>
            }

            else -> error("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: TagViewHolder<Tag>, position: Int) {
        holder.bind(getItem(position))
    }

    private companion object {
        const val TYPE_ACTIVITY = 0
        const val TYPE_MEAL = 1

        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<Tag>() {
            override fun areItemsTheSame(
                oldItem: Tag,
                newItem: Tag,
            ): Boolean {
                // A MealTag and an ActivityTag with equal names still count as different items,
                // because the classes must match as well.
                return (oldItem::class == newItem::class) && (oldItem.tagName == newItem.tagName)
            }

            override fun areContentsTheSame(
                oldItem: Tag,
                newItem: Tag,
            ): Boolean {
                // Contents count as unchanged only when Tag's equals says so, which decides
                // whether the row is rebound.
                return oldItem == newItem
            }
        }
    }
}
