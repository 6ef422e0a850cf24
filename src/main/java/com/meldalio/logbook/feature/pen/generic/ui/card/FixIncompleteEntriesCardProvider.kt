/*
 * Decides whether to show a dismissible card that teaches the user how to fix incomplete pen
 * entries, and builds that card when it should. Any emission from the card-refresh, feature-state,
 * dismissed-cards or entry-refresh flows re-runs the whole check and yields either a freshly built
 * card or null. The card is shown only when pen integration is enabled, the card is not dismissed,
 * and the entries in the observed time range meet the incomplete-entry rule. That rule reads
 * entries from one of two repositories, chosen by the DAWN_DATA_SOURCE feature flag. The card's
 * button fires a pen-message pending intent.
 */
package com.meldalio.logbook.feature.pen.generic.ui.card

import com.meldalio.common.entity.insulin.containsAll
import com.meldalio.common.entity.insulin.missesSomething
import com.meldalio.logbook.common.CardConstants
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.SortOrder
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.logbook.common.strings.R.string as MeldalioStrings
import com.meldalio.logbook.feature.pen.generic.ui.PenIntentFactory
import com.meldalio.logbook.feature.pen.generic.ui.R
import com.meldalio.resources.colors.R.color as MeldalioColors
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.UserActionContext
import com.meldalio.ui.components.cards.builder.CardButtonBuilder
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder
import com.meldalio.ui.components.cards.builder.CardImageBuilder
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

class FixIncompleteEntriesCardProvider(
    private val dismissedCardsStore: DismissedCardsStore,
    private val resourceProvider: ResourceProvider,
    private val readonlyEntryRepo: ReadonlyEntryRepo,
    private val logEntryRepo: LogEntryRepo,
    private val penIntentFactory: PenIntentFactory,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    cardRefresh: CardRefresh,
) : CardProvider {

    /**
     * The emitted values themselves are ignored; each one only triggers a new evaluation.
     * distinctUntilChanged then drops consecutive results that are equal by Card's equals, so
     * repeated nulls are emitted once.
     */
    override val cardFlow: Flow<Card?> =
        merge(
            cardRefresh.cardRefreshFlow,
            enabledFeatureProvider.onFeatureStateChanged,
            dismissedCardsStore.dismissedCardsFlow,
            readonlyEntryRepo.refreshFlow,
        ).map {
            if (shouldBeShown()) {
                createCard()
            } else {
                null
            }
        }.distinctUntilChanged()

    override val id: UUID = CARD_UUID

    /**
     * These are getters, not stored values, so flag or dismissal changes take effect at the next
     * evaluation.
     */
    private val isDawnEnabled: Boolean get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)
    private val cardDefinition: CardDefinition = CardDefinition.FixIncompleteEntriesCard
    private val isDismissed get() = dismissedCardsStore.isDismissed(cardDefinition)
    private val penIntegrationFeatureEnabled get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)


    /**
     * The cheap flag and dismissal checks run first, so the repository is queried only when both
     * pass.
     */
    private suspend fun shouldBeShown() = when {
        !penIntegrationFeatureEnabled -> false
        isDismissed -> false
        else -> hasIncompleteEntryAndNeedsToLearnHow()
    }

    /**
     * The window ends now and starts CardConstants.DEFAULT_OBSERVED_DATA_RANGE earlier. Each end
     * comes from its own clock read.
     */
    private suspend fun hasIncompleteEntryAndNeedsToLearnHow(): Boolean {
        val to = CurrentTime.getNowZonedDateTime().toInstant()
        val from = CurrentTime.getNowZonedDateTime().minus(CardConstants.DEFAULT_OBSERVED_DATA_RANGE).toInstant()
        return hasIncompleteEntryAndNeedsToLearnHow(from, to)
    }

    private suspend fun hasIncompleteEntryAndNeedsToLearnHow(from: Instant, to: Instant): Boolean {
        // Both branches apply the same rule to different entry models: no entries means false, and
        // any entry that was imported incomplete but is now complete means false. Otherwise the
        // result is true only if an entry older than one day is still incomplete.
        return if (!isDawnEnabled) {
            val incompleteEntries = logEntryRepo.getPenEntriesImportedIncompleteAndCreatedBetween(
                from = from,
                to = to,
                sortOrder = SortOrder.DESCENDING
            )

            if (incompleteEntries.isEmpty()) {
                return false
            }

            // Entries without a penExtension are skipped. A single entry whose initial origins
            // missed something but whose current origins contain everything ends the check with
            // false.
            incompleteEntries.mapNotNull { it.penExtension }.forEach { extension ->
                if (extension.initialOrigins.missesSomething() && extension.currentOrigins.containsAll()) {
                    return false
                }
            }

            // Only entries created more than one day ago count. For example, at 10:00 Tuesday an
            // entry from 09:00 Monday qualifies, but one from 11:00 Monday does not. An entry with
            // a null createdTime is never treated as old.
            val createdBeforeDate = CurrentTime.getNowZonedDateTime().minus(Duration.ofDays(1)).toInstant()
            val oldEntriesWithMissingData =
                incompleteEntries.filter { it.createdTime?.isBefore(createdBeforeDate) ?: false }.mapNotNull {
                    it.penExtension?.currentOrigins
                }

            oldEntriesWithMissingData.any { it.missesSomething() }
        } else {
            // Only pen entries are kept from the range query, and the other checks apply to them
            // alone.
            val incompleteEntries = readonlyEntryRepo.getEntriesBetween(from, to, false, true)
                .filter { it.isPenEntry }
            if (incompleteEntries.isEmpty()) {
                return false
            }

            incompleteEntries.forEach {
                // An entry that was not imported complete and no longer holds an incomplete
                // injection has been completed since import, so the card is not needed.
                if (!it.wasImportedAsCompletePenInjection && !it.containsIncompletePenInjection) {
                    return false
                }
            }

            // Uses the same one-day cutoff as the other branch. Here createdTime is read without a
            // null check.
            val createdBeforeDate = CurrentTime.getNowZonedDateTime().minus(1, ChronoUnit.DAYS).toInstant()
            val oldEntriesWithMissingData = incompleteEntries
                .filter { it.createdTime.isBefore(createdBeforeDate) }

            oldEntriesWithMissingData.any { it.containsIncompletePenInjection }
        }
    }

    private fun createCard(): Card =
        CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(cardDefinition.id)
            priority(CardPriority.T3)
            cardContent { buildCardContent() }
            // Persisting the dismissal makes isDismissed true, so every later evaluation yields
            // null.
            onUserDismiss {
                dismissedCardsStore.setDismissed(cardDefinition)
            }
            tracked(cardDefinition.id)
            regularCard()
        }.build(CardVariant.SimpleCard)

    private fun CardContentBuilder.buildCardContent() {
        header { buildHeader() }
        body(resourceProvider.getString(MeldalioStrings.rememberFixEntryDescription))
        image { buildImage() }
        primaryButton { buildPrimaryButton() }
    }

    private fun CardHeaderBuilder.buildHeader() {
        title(resourceProvider.getString(MeldalioStrings.rememberFixEntryTitle))
    }

    private fun CardImageBuilder.buildImage() {
        drawableRes(R.drawable.remember_fix_incomplete_card)
    }

    private fun CardButtonBuilder.buildPrimaryButton() {
        text(resourceProvider.getString(MeldalioStrings.howToFixEntries))
        buttonStyle {
            textColor(MeldalioColors.myhoneyshade)
        }
        // The click handler gets the UserActionContext and uses it only as the receiver for
        // sending the learn message.
        onClick {
            it.sendLearnMessage()
        }
    }

    private fun UserActionContext.sendLearnMessage() {
        penIntentFactory.createPenMessagePendingIntent(PenMessageType.LearnToScrollAndFixPenEntry).send()
    }


    companion object {
        /**
         * A fixed UUID keeps this provider's id the same across instances.
         */
        private val CARD_UUID = UUID.fromString("9f39e166-6ce1-4ead-b1a4-6a0ae7255e9f")
    }
}
