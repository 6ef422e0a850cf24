/*
 * Holds a notification card and binds nothing from the item. Click listeners for the card and its
 * dismiss control are set once at construction and call the given lambdas, whichever item is
 * bound.
 */
package com.meldalio.cgm.feature.pattern.android.list

import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternListNotificationCardBinding

class NotificationCardViewHolder(
    binding: CgmPatternListNotificationCardBinding,
    onNotificationCardClicked: () -> Unit,
    onNotificationCardDismissClicked: () -> Unit,
) : ViewHolder<PatternListItem.NotificationCard, CgmPatternListNotificationCardBinding>(binding) {

    init {
        binding.cgmNotificationCardView.setOnClickListener { onNotificationCardClicked() }
        binding.cgmNotificationCardDismiss.setOnClickListener { onNotificationCardDismissClicked() }
    }

    override fun bind(item: PatternListItem.NotificationCard) {
        // Nothing to bind
    }
}
