/*
 * Binds a meal tag into a tag row: the base class tints the icon first, then this subclass sets
 * the tag's string resource as the title and the meal icon that the provider maps from the tag.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail.viewholder

import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.common.tag.TagIconProvider
import com.meldalio.logbook.common.tag.getStringResource
import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemTagBinding

internal class MealTagViewHolder(
    tagIconProvider: TagIconProvider,
    binding: DetailsListItemTagBinding,
) : TagViewHolder<MealTag>(tagIconProvider, binding) {

    override fun bindViews(tag: MealTag) {
        titleView.setText(tag.getStringResource())
        iconView.setImageResource(tagIconProvider.mapMealTagToIconResource(tag))
    }
}
