/*
 * Tells the list differ that two cards are the same item when their ids match, and leaves content
 * equality to Card.areContentsTheSame.
 */
package com.meldalio.ui.components.cards.adapter

import androidx.recyclerview.widget.DiffUtil
import com.meldalio.ui.components.cards.Card

internal class CardDiffCallback: DiffUtil.ItemCallback<Card>() {

    override fun areItemsTheSame(oldItem: Card, newItem: Card): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Card, newItem: Card): Boolean =
        oldItem.areContentsTheSame(newItem)
}
