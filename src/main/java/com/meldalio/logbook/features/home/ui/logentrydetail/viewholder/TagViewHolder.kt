/*
 * Base class for rows that show a single tag. bind tints the icon from the tag's color resource
 * and then calls bindViews, where a subclass sets the title and the icon image.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail.viewholder

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.meldalio.logbook.common.logentrytile.color
import com.meldalio.logbook.common.tag.Tag
import com.meldalio.logbook.common.tag.TagIconProvider
import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemTagBinding

internal abstract class TagViewHolder<T : Tag>(
    protected val tagIconProvider: TagIconProvider,
    binding: DetailsListItemTagBinding,
) : RecyclerView.ViewHolder(binding.root) {

    protected val iconView: ImageView = binding.icon.apply {
        isActivated = true
    }
    protected val titleView: TextView = binding.title

    fun bind(tag: T) {
        // valueOf builds a single-color list, so the tint is the same in every view state,
        // including the activated state set on the icon above.
        iconView.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(itemView.context, tag.color)
        )

        bindViews(tag)
    }

    abstract fun bindViews(tag: T)
}
