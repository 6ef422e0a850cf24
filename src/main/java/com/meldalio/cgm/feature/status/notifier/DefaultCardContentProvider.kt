/*
 * Builds the sensor error cards for a too-cold sensor, a too-hot sensor and an unknown
 * interruption. Each method reads its title and description from string resources. It then fills a
 * CardDataBuilder with the same id, priority, warning image and permanent flag, and builds a
 * simple card. Because all three share ERROR_CARD_ID, a caller can remove whichever error card is
 * shown using that one id.
 */
package com.meldalio.cgm.feature.status.notifier

import com.meldalio.cgm.common.cards.CardContentProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardId
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder

/**
 * Default implementation of [CardContentProvider] providing the sensor error cards.
 */
class DefaultCardContentProvider(
    private val resourceProvider: ResourceProvider,
) : CardContentProvider {

    override fun inUseErrorTooCold(): Card {
        val title = resourceProvider.getString(R.string.CGM_sensorTooCold_title)
        val description = resourceProvider.getString(R.string.CGM_sensorTooCold_description)

        return CardDataBuilder<Card>().apply {
            // This id is shared by all three error cards, so only the text and the tracked key
            // tell them apart.
            id(ERROR_CARD_ID)
            priority(CardPriority.B2)
            cardContent {
                header {
                    title(title)
                }
                body(description)
                image {
                    drawableRes(com.meldalio.cgm.common.drawables.R.drawable.cgm_notification_warning)
                    // The title is reused as the image's content description, so accessibility
                    // services read the heading for the warning icon.
                    contentDescription(title)
                }
            }
            // This tracking key separates the cold error from the other cards that carry the same
            // id.
            tracked("cgm_sensor_too_cold")
            permanentCard()
        }.build(CardVariant.SimpleCard)
    }

    override fun inUseErrorTooHot(): Card {
        val title = resourceProvider.getString(R.string.CGM_sensorTooHot_title)
        val description = resourceProvider.getString(R.string.CGM_sensorTooHot_description)

        return CardDataBuilder<Card>().apply {
            id(ERROR_CARD_ID)
            priority(CardPriority.B2)
            cardContent {
                header {
                    title(title)
                }
                body(description)
                image {
                    drawableRes(com.meldalio.cgm.common.drawables.R.drawable.cgm_notification_warning)
                    contentDescription(title)
                }
            }
            // This key marks the hot error and otherwise mirrors the cold card.
            tracked("cgm_sensor_too_hot")
            permanentCard()
        }.build(CardVariant.SimpleCard)
    }

    override fun inUseErrorUnknown(): Card {
        // Unknown errors reuse the temporary stopped-working strings rather than having their own
        // text.
        val title = resourceProvider.getString(R.string.CGM_sensorStoppedWorkingTemp_title)
        val description = resourceProvider.getString(R.string.CGM_sensorStoppedWorkingTemp_description)

        return CardDataBuilder<Card>().apply {
            id(ERROR_CARD_ID)
            priority(CardPriority.B2)
            cardContent {
                header {
                    title(title)
                }
                body(description)
                image {
                    drawableRes(com.meldalio.cgm.common.drawables.R.drawable.cgm_notification_warning)
                    contentDescription(title)
                }
            }
            tracked("cgm_sensor_interrupted_temporarily")
            permanentCard()
        }.build(CardVariant.SimpleCard)
    }

    companion object {
        /**
         * The identifier is fixed and internal, so code in this module can refer to the same error
         * card id without building these cards.
         */
        internal val ERROR_CARD_ID = CardId("61706ccd-0056-405c-b994-3e613386faf7")
    }
}
