/*
 * An ItemTouchHelper preconfigured with the card swipe rules.
 */
package com.meldalio.ui.components.cards.adapter

import androidx.recyclerview.widget.ItemTouchHelper

internal class CardItemTouchHelper: ItemTouchHelper(CardTouchHelperCallback())
