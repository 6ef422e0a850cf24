/*
 * Binds a meal tag row. The tag provider maps the tag to a title string and an icon resource, and
 * the icon tint is already set by the base class bind before this runs.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.common.tag.TagProvider
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemTagBinding

internal class MealTagViewHolder(
    tagProvider: TagProvider,
    binding: DetailsListItemTagBinding,
): TagViewHolder<MealTag>(tagProvider, binding) {

    override fun bindViews(tag: MealTag) {
        titleView.setText(tagProvider.mapMealTagToStringResource(tag))
        iconView.setImageResource(tagProvider.mapMealTagToIconResource(tag))
    }
}
