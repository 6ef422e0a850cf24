/*
 * Declares something identified by a UUID that exposes a flow of optional cards.
 */
package com.meldalio.ui.components.cards.provider

import com.meldalio.ui.components.cards.Card
import kotlinx.coroutines.flow.Flow
import java.util.UUID

interface CardProvider {
    val id: UUID
    val cardFlow: Flow<Card?>
}
