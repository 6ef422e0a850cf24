/*
 * Un-dismisses a card type by removing its entry from the DISMISSED_CARDS string set in the
 * injected "Core" SharedPreferences.
 */
package com.meldalio.logbook.common.obsolete

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Named

@Deprecated("Will be removed in MAD-5683.")
class RestoreCardUseCase @Inject constructor(
    @Named("Core")
    private val sharedPreferences: SharedPreferences
) {

    operator fun invoke(cardType: String) {
        val dismissedCards = sharedPreferences.getStringSet("DISMISSED_CARDS", HashSet()) ?: throw IllegalArgumentException("Required value was null.")

        sharedPreferences.edit {
            val cardStringToRemove =
                dismissedCards.firstOrNull { it == cardType || it.startsWith("$cardType:") }

            val iterator = dismissedCards - cardStringToRemove
            putStringSet("DISMISSED_CARDS", iterator)
        }
    }
}
