/*
 * Contract that decides, for a card class and possibly suspending, whether that card may be shown.
 */
package com.meldalio.logbook.gridview.cards.obsolete

import com.meldalio.logbook.common.obsolete.MSCard

@Deprecated("Will be removed in MAD-5683.")
interface CardsVisibilityService {

    suspend fun <T: MSCard> canBeShown(clazz: Class<T>): Boolean
}
