/*
 * Binds an activity tag into the shared tag item layout, asking the tag provider for the tag's
 * title string resource and its icon resource.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.TagProvider
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemTagBinding

internal class ActivityTagViewHolder(
    tagProvider: TagProvider,
    binding: DetailsListItemTagBinding
) : TagViewHolder<ActivityTag>(tagProvider, binding) {

    override fun bindViews(tag: ActivityTag) {
        titleView.setText(tagProvider.mapActivityTagToStringResource(tag))
        iconView.setImageResource(tagProvider.mapActivityTagToIconResource(tag))
    }
}
