/*
 * Publishes a promotional card as a flow that is re-evaluated whenever the refresh,
 * dismissed-cards or enabled-features source emits, yielding either a freshly built card or null.
 * The card is hidden once it is dismissed, when either of two feature flags is off, or when the
 * paired-meter preference contains a matching device id. Its primary button opens a
 * country-specific web page and then persists the dismissal, as does the user's own dismiss
 * gesture, so later evaluations yield null.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.card

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceDeviceModel
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.resources.tools.getThemedContext
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider

import java.util.UUID

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class AccuChekSmartGuideCgmPromotionCardProvider(
    cardRefresh: CardRefresh,
    private val context: Context,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val resourceProvider: ResourceProvider,
    private val dismissedCardsStore: DismissedCardsStore,
    private val userPreferences: UserPreferences,
    private val userProfileStore: UserProfileStore
) : CardProvider {

    /**
     * The values emitted by the three sources are ignored; each one only triggers a re-check.
     * Back-to-back nulls are dropped, while repeated cards are dropped only if Card instances
     * compare equal.
     */
    override val cardFlow = merge(
        cardRefresh.cardRefreshFlow,
        dismissedCardsStore.dismissedCardsFlow,
        enabledFeatureProvider.enabledFeatures
    )
        .map { if (shouldBeShown()) createCard() else null }
        .distinctUntilChanged()

    override val id: UUID = PROVIDER_ID

    /**
     * A getter, so the themed context is resolved again on each access instead of being cached.
     */
    private val themedContext
        get() = context.getThemedContext(com.meldalio.logbook.common.resources.styles.R.style.AppTheme)

    private fun areFeaturesEnabled() =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_CONFIDENCE_CGM) &&
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.CGM_MARKETING_CARD)

    private val isDismissed: Boolean
        get() = dismissedCardsStore.isDismissed(CARD_DEFINITION)

    /**
     * Dismissal is checked first and short-circuits, so the feature flags and preferences are not
     * read for a dismissed card.
     */
    internal fun shouldBeShown(): Boolean = !isDismissed && areFeaturesEnabled() && !wasCgmPaired()

    private fun dismissCard() {
        dismissedCardsStore.setDismissed(CARD_DEFINITION)
    }

    /**
     * An empty paired-meter list yields false, so the card stays eligible. A match on either the
     * device model id or the fixed string counts as paired.
     */
    private fun wasCgmPaired(): Boolean =
        userPreferences.getValue<List<String>>(UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS)
            .any { it == RocheConfidenceDeviceModel.id || it == IOS_ROCHE_CONFIDENCE_MODEL_ID }

    internal fun createCard(): Card {

        val cardData = CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(CARD_DEFINITION.id)
            priority(CardPriority.M4)
            cardContent {
                header {
                    title(resourceProvider.getString(R.string.glucoseValuesInRealTime))
                }
                image {
                    drawableRes(com.meldalio.logbook.feature.cgm.rocheconfidence.R.drawable.confidence_promotion_card)
                }
                body(resourceProvider.getString(R.string.promoCardBGMtoCGMCopyText))
                primaryButton {
                    text(resourceProvider.getString(R.string.startYourCGMJourney))
                    buttonStyle {
                        textColor(themedContext.resolveColorResourceId(android.R.attr.colorPrimaryDark))
                    }
                    onClick {
                        val country = userProfileStore.country
                        // A null country is formatted as an empty parameter value rather than the
                        // text "null".
                        val url = CTA_TARGET_URL_PATTERN.format(country ?: "")
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // This flag is required when the context used to start the activity is not
                        // an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)

                        // Dismissal runs only after startActivity returns, so if the launch
                        // throws, the card stays undismissed.
                        dismissCard()
                    }
                }
            }
            // A user dismissal is persisted through the same store, exactly as the button click
            // is.
            onUserDismiss {
                dismissCard()
            }

            tracked(CARD_DEFINITION.id)

            regularCard()
        }.build(CardVariant.SimpleCard)
        return cardData
    }

    private companion object {
        /**
         * A fixed UUID keeps this provider's id the same on every run.
         */
        private val PROVIDER_ID: UUID = UUID.fromString("b126221e-7e9e-11f1-aaf2-2b15005e9a52")

        private const val IOS_ROCHE_CONFIDENCE_MODEL_ID = "Confidence"

        private val CARD_DEFINITION = CardDefinition.AccuChekSmartGuideCgmPromotionalCard

        private const val CTA_TARGET_URL_PATTERN = "https://www.diabetes-app.example/country-redirect/bg-cgm-inform?country=%s"
    }
}
