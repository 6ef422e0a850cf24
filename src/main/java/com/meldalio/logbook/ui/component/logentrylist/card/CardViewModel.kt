/*
 * Pairs a card class with its priority, the value CardPriorityHandler compares against 1500.
 */
package com.meldalio.logbook.ui.component.logentrylist.card

import com.meldalio.logbook.common.obsolete.MSCard

@Deprecated("Will be removed in MAD-5683.")
data class CardViewModel(val clazz: Class<out MSCard>, val priority: Int)
