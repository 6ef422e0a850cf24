package com.meldalio.logbook.common.card

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Named

class RestoreCardUseCase @Inject constructor(
    @param:Named("Core") private val sharedPreferences: SharedPreferences,
) {
    /**
     * Removes the card from the stored dismissed cards by type
     * @param cardType The card type
     */

    operator fun invoke(cardType: String) {
        // Same key and substring match as CardVisibility.restore: only the first entry containing
        // cardType is removed, and nothing is removed if none matches.
        val cards = requireNotNull(sharedPreferences.getStringSet("DISMISSED_CARDS", HashSet()))
        val editor = sharedPreferences.edit()
        val dismissedCard = cards.firstOrNull { item ->
            cardType in item
        }
        editor.putStringSet("DISMISSED_CARDS", cards - dismissedCard)
        editor.apply()
    }

}
