package com.meldalio.ui.components.cards.provider

import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.internal.CardData
import com.meldalio.ui.components.cards.internal.CardType
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

open class DefaultCardProvider(
    override val id: UUID
) : CardProvider {

    private val internalCardFlow = MutableStateFlow<List<Card>>(emptyList())

    override val cardFlow: StateFlow<List<Card>> = internalCardFlow.asStateFlow()

    /**
     * Every card must be a CardData, or the cast throws.
     */
    private fun attachDefaultDismissListener(cards: List<Card>): List<Card> =
        cards.map { card ->
            card as CardData

            // Permanent cards keep whatever dismiss action they came with.
            if (card.cardType != CardType.PERMANENT) {
                // Removes by id from the list as it is when dismissed, so it still works after
                // other changes and does nothing if the card is already gone.
                val dismissAction = {
                    internalCardFlow.update { list ->
                        list.filterNot { it.id == card.id }
                    }
                }
                card.copy(
                    dismissAction = dismissAction
                )
            } else {
                card
            }
        }

    /**
     * Adds the [cards] to the current list of cards if the id of the card does not exist yet.
     * If the id of the card exists the card is replaced by the given card.
     * @param [cards] - list containing the cards to be added/replaced.
     * @exception [IllegalArgumentException] is thrown when given [cards] do not contain unique (=distinct) ids to be replaced on the
     * current card list.
     */
    fun addAll(cards: List<Card>) {
        // Checked before the update, so a rejected call leaves the list unchanged.
        require(cards.allUniqueBy { it.id }) {
            "Provided cards must not contain duplicate ids."
        }

        internalCardFlow.update { list ->
            attachDefaultDismissListener(cards).fold(list) { acc, card ->
                acc.replaceOrAdd(card)
            }
        }
    }

    /**
     * Sets the [cards] to the current list of cards.
     * @param [cards] - list containing the cards to be set.
     * @exception [IllegalArgumentException] is thrown when the given cards do not contain unique (=distinct) ids.
     */
    fun set(cards: List<Card>) {
        require(cards.allUniqueBy { it.id }){
            "Provided cards must not contain duplicate ids."
        }
        // Replaces the whole list; cards not passed in are dropped.
        internalCardFlow.value = attachDefaultDismissListener(cards)
    }

    /**
     * The old card is dropped and the new one appended, so a replaced card moves to the end: [A,
     * B, C] with a new B becomes [A, C, B].
     */
    private fun <T : Card> List<T>.replaceOrAdd(newValue: T): List<T> {
        val existingList = filterNot { it.id == newValue.id }
        return existingList + newValue
    }
}
