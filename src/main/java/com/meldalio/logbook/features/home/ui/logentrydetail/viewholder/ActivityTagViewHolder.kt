/*
 * Fills a tag row for an ActivityTag, taking the title from the tag's string resource and the icon
 * from the TagIconProvider's activity mapping, using the views and provider held by the
 * TagViewHolder base.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail.viewholder

import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.TagIconProvider
import com.meldalio.logbook.common.tag.getStringResource
import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemTagBinding

internal class ActivityTagViewHolder(
    tagIconProvider: TagIconProvider,
    binding: DetailsListItemTagBinding
) : TagViewHolder<ActivityTag>(tagIconProvider, binding) {

    override fun bindViews(tag: ActivityTag) {
        titleView.setText(tag.getStringResource())
        iconView.setImageResource(tagIconProvider.mapActivityTagToIconResource(tag))
    }
}
