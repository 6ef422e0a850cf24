/*
 * Lets Room store CardId values as their plain string and read them back.
 */
package com.meldalio.cgm.common.cards.converter

import androidx.room.TypeConverter
import com.meldalio.ui.components.cards.CardId

class CardIdConverter {
    @TypeConverter
    fun cardIdToString(cardId: CardId) =
        cardId.value

    @TypeConverter
    fun stringToCardId(stringId: String) =
        CardId(stringId)
}
