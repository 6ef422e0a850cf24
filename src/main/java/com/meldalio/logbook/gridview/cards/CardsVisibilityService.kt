/*
 * Decides, by suspending, whether a given card class may be shown.
 */
package com.meldalio.logbook.gridview.cards

import com.meldalio.logbook.common.card.MSCard

interface CardsVisibilityService {
    suspend fun <T : MSCard> canBeShown(clazz: Class<T>): Boolean
}
