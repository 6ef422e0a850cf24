package com.meldalio.ui.components.cards.internal.content

import com.meldalio.ui.components.cards.UserActionContext
import com.meldalio.ui.components.cards.InternalCardsApi
import com.meldalio.ui.components.cards.builder.WidgetBody
import com.meldalio.ui.components.cards.internal.CardHeader

/**
 * Model class for building a `Card`.
 */
@InternalCardsApi
data class WidgetContent(
    override val header: CardHeader,
    override val body: WidgetBody,
    val onClick: (UserActionContext) -> Unit,
) : Content<WidgetBody>
