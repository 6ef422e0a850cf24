/*
 * Decides whether to show a reminder card about marking airshots, and builds it. The card flow
 * listens to four refresh sources and checks a chain of conditions on each emission. Those
 * conditions are: the pen feature is on, the card is not dismissed, the onboarding helper check
 * passes, and a recent pen entry exists. The card's button and its dismiss action both write to
 * the dismissed-cards store, whose flow is one of the sources, so the next evaluation emits null.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding

import android.content.Context
import com.meldalio.logbook.common.CardConstants
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.deeplink.AirshotOnboardingDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.pen.generic.ui.R as PenUiR
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.getThemedContext
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import java.time.temporal.ChronoUnit
import java.util.UUID

class AirshotMarkingReminderCardProvider(
    cardRefresh: CardRefresh,
    private val airshotOnboardingHelper: AirshotOnboardingHelper,
    private val context: Context,
    private val dismissedCardsStore: DismissedCardsStore,
    private val resourceProvider: ResourceProvider,
    private val readonlyEntryRepo: ReadonlyEntryRepo,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val logEntryRepo: LogEntryRepo
) : CardProvider {

    /**
     * Fixed UUID, so the provider's identity stays the same across instances and launches.
     */
    override val id: UUID = PROVIDER_ID

    // Re-evaluates the card whenever any of the refresh triggers emits.
    override val cardFlow: Flow<Card?> = flow {
        // Because the flow builder is cold, each collector gets its own merged subscription and
        // its own evaluations.
        emitAll(
            merge(
                readonlyEntryRepo.refreshFlow,
                enabledFeatureProvider.onFeatureStateChanged,
                cardRefresh.cardRefreshFlow,
                dismissedCardsStore.dismissedCardsFlow
            ).map {
                when {
                    // The && chain short-circuits, so the suspending repository query in
                    // atLeastOnePenEntry runs only after the three cheaper checks pass.
                    penIntegrationFeatureEnabled() &&
                            isNotDismissed() &&
                            airshotOnboardingWasSeenAtMostOnce() &&
                            atLeastOnePenEntry() -> {
                        createCard()
                    }

                    else -> null
                }
            }
        )
    }

    private fun airshotOnboardingWasSeenAtMostOnce(): Boolean =
        airshotOnboardingHelper.wasSeen(1)

    private fun penIntegrationFeatureEnabled(): Boolean {
        return enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)
    }

    /**
     * The pen-entry check reads one of two sources, chosen by the DAWN_DATA_SOURCE feature flag on
     * every call.
     */
    private suspend fun atLeastOnePenEntry(): Boolean {
        return if (isDawnEnabled()) {
            val now = CurrentTime.getNowInstant()
            // The DAWN path looks back over CardConstants.DEFAULT_OBSERVED_DATA_RANGE from now and
            // checks each entry's isPenEntry flag.
            val range = now.minus(CardConstants.DEFAULT_OBSERVED_DATA_RANGE)
            readonlyEntryRepo
                .getEntriesBetween(range, now, false, true)
                .any { it.isPenEntry }
        } else {
            // The legacy path looks back ChronoUnit.YEARS.duration, which java.time defines as
            // 365.2425 days. An entry counts as a pen entry when its penExtension is non-null.
            val now = CurrentTime.getNowInstant()
            logEntryRepo
                .getEntriesBetween(CurrentTime.getNowInstant().minus(ChronoUnit.YEARS.duration), now)
                .any { it.penExtension != null }
        }
    }

    private fun isDawnEnabled(): Boolean {
        return enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)
    }

    private fun isNotDismissed(): Boolean {
        return !dismissedCardsStore.isDismissed(CARD_DEFINITION)
    }

    /**
     * The card's id and tracking id both come from CARD_DEFINITION, the same key used for
     * dismissal.
     */
    private fun createCard(): Card {
        return CardDataBuilder<CardVariant.SimpleCard>().run {
            id(CARD_DEFINITION.id)
            priority(CardPriority.T3)
            cardContent {
                header {
                    title(resourceProvider.getString(R.string.areAirshotsMarked))
                }
                image {
                    lottieRes(PenUiR.raw.airshotmarking_card)
                }
                body(resourceProvider.getString(R.string.scrollToMark))
                primaryButton {
                    text(resourceProvider.getString(R.string.learnHow))
                    buttonStyle {
                        // The color attribute is resolved on a context themed with AppTheme, so
                        // the result follows that theme's colorPrimaryDark.
                        textColor(
                            this@AirshotMarkingReminderCardProvider.context
                                .getThemedContext(com.meldalio.logbook.common.resources.styles.R.style.AppTheme)
                                .resolveColorResourceId(android.R.attr.colorPrimaryDark)
                        )
                    }
                    // Opening the onboarding also dismisses the card, so it does not reappear
                    // after the user has followed it.
                    onClick {
                        this@AirshotMarkingReminderCardProvider.context.start(AirshotOnboardingDeepLink)
                        dismissCard()
                    }
                }
            }
            // A swipe-away and the button click both go through dismissCard, so they share one
            // dismissed state.
            onUserDismiss {
                dismissCard()
            }
            tracked(CARD_DEFINITION.id)
            regularCard()
            build(CardVariant.SimpleCard)
        }
    }

    /**
     * Marks CARD_DEFINITION as dismissed. From then on, isNotDismissed returns false and every
     * later evaluation yields null.
     */
    private fun dismissCard() {
        dismissedCardsStore.setDismissed(CARD_DEFINITION)
    }

    private companion object {

        private val PROVIDER_ID: UUID = UUID.fromString("9a818225-9e42-42e9-8bbe-d736217f95e9")
        private val CARD_DEFINITION: CardDefinition = CardDefinition.AirshotMarkingReminderCard
    }
}
