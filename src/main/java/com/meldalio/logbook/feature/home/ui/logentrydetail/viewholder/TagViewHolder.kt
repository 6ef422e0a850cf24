/*
 * Base for tag rows. bind tints the icon with the color resource taken from the tag, then passes
 * the tag to the subclass's bindViews for the title and icon content.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.logentrytile.color
import com.meldalio.logbook.common.tag.Tag
import com.meldalio.logbook.common.tag.TagProvider
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemTagBinding

internal abstract class TagViewHolder<T: Tag>(
    val tagProvider: TagProvider,
    binding: DetailsListItemTagBinding,
): RecyclerView.ViewHolder(binding.root) {

    /**
     * The icon is marked activated once, when the holder is created, and this class never changes
     * it afterwards.
     */
    val iconView: ImageView = binding.icon.apply {
        isActivated = true
    }
    val titleView: TextView = binding.title

    fun bind(tag: T) {
        this.iconView.imageTintList = ColorStateList.valueOf(
            this.itemView.context.getColor(
                tag.color,
            ),
        )
        this.bindViews(tag)
    }

    abstract fun bindViews(tag: T)
}
