/*
 * Offers a card that asks the user to edit their newest pen-imported insulin entry that has a
 * positive correction dose and no positive food dose. Any emission from the device, entry-refresh,
 * card-refresh, dismissal or enabled-feature flows re-runs the evaluation, which yields a card or
 * null. Evaluation first checks that pen integration is enabled and a pen is saved, then checks
 * dismissal state. It then loads recent entries from one of two repositories, chosen by a feature
 * flag, and picks the candidate. Pressing the card's button opens that entry and marks the card
 * dismissed, and so does dismissing the card directly.
 */
package com.meldalio.logbook.feature.insulinsplit

import android.content.Context
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.logbook.common.CardConstants
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.deeplink.EntryDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.device.api.SupportedDevices
import com.meldalio.logbook.common.device.api.type.Pen
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.logentry.core.dawn.asReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.toDeepLinkString
import com.meldalio.logbook.common.pen.api.devicestore.isPenSaved
import com.meldalio.logbook.common.strings.R.string
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import java.time.Duration
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class SplitInsulinCardProvider(
    cardRefresh: CardRefresh,
    private val context: Context,
    private val deviceStore: DeviceStore,
    private val dismissedCardsStore: DismissedCardsStore,
    private val readonlyEntryRepo: ReadonlyEntryRepo,
    private val logEntryRepo: LogEntryRepo,
    private val resourceProvider: ResourceProvider,
    private val supportedDevices: SupportedDevices,
    private val userPreferences: UserPreferences,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : CardProvider {

    override val id: UUID
        get() = PROVIDER_ID

    /**
     * The merged values are ignored and serve only as triggers. Because the flow is built inside
     * flow {}, each collector gets its own merge, and consecutive equal results, such as repeated
     * nulls, are emitted once.
     */
    override val cardFlow: Flow<Card?> = flow {
        emitAll(
            merge(
                deviceStore.devicesFlow,
                readonlyEntryRepo.refreshFlow,
                cardRefresh.cardRefreshFlow,
                dismissedCardsStore.dismissedCardsFlow,
                enabledFeatureProvider.enabledFeatures,
            )
                .map {
                    // Short-circuiting means the dismissal check, which can clear a dismissal as a
                    // side effect, runs only when pen integration is on and a pen is saved.
                    if (noInsulinDeliveryDevicePaired() || wasDismissedTwice()) {
                        return@map null
                    }
                    val entry = mostRecentInsulinEntryThatCanBeSplit()
                    if (entry != null) {
                        createCard(entry)
                    } else {
                        null
                    }
                }
                .distinctUntilChanged(),
        )
    }

    /**
     * Returns the newest splittable entry among the three newest pen-verified entries. Example,
     * newest first: A (pen, food and correction), B (pen, correction only), C (not pen), D (pen,
     * correction only). Taking three pen-verified entries gives A, B and D. B and D are
     * splittable, and B is returned.
     */
    private suspend fun mostRecentInsulinEntryThatCanBeSplit(): ReadonlyEntry? {
        val pens = supportedDevices.allOf(Pen)
        val penIds = pens.map { it.id }.toSet()
        // With no supported pens, no entry could pass the verification filter, so the repositories
        // are not queried.
        if (penIds.isEmpty()) {
            return null
        }

        val entries =
            if (!isDawnEnabled()) {
                // On this path up to three entries are fetched per pen, so the combined list can
                // hold more than three before the shared limit below is applied.
                pens.flatMap {
                    logEntryRepo.getVerifiedEntries(
                        verifiedBySource = it,
                        limit = MAX_HISTORIC_ENTRIES_TO_CONSIDER,
                    )
                }.map { it.asReadonlyEntry(enabledFeatureProvider) }
            } else {
                // This path reads by time window instead of by count, and excludes deleted
                // entries. The pen-verification filter below still applies.
                val end = CurrentTime.getNowZonedDateTime().toInstant()
                // The window is DEFAULT_OBSERVED_DATA_RANGE long and ends at the current time.
                val start = CurrentTime.getNowZonedDateTime().minus(CardConstants.DEFAULT_OBSERVED_DATA_RANGE).toInstant()
                readonlyEntryRepo.getEntriesBetween(
                    from = start,
                    to = end,
                    includeDeleted = false,
                )
            }

        // Sort the entries from most to least recent
        return entries
            .sortedByDescending { it.dateTime.value }
            .asSequence()
            .filter { it.isVerifiedByAnyOf(penIds) }
            // Only the most recent pen-verified entries are considered
            .take(MAX_HISTORIC_ENTRIES_TO_CONSIDER)
            .filter { it.isSplittable() }
            .maxByOrNull { it.dateTime.value }
    }

    /**
     * Returns true while the pen-integration feature is disabled, even if a pen is saved.
     */
    private suspend fun noInsulinDeliveryDevicePaired(): Boolean {
        val deviceIntegrationIsSupported = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)
        if (!deviceIntegrationIsSupported) {
            return true
        }
        return !deviceStore.isPenSaved()
    }

    /**
     * Matches each verification's sourceType against the pen ids collected from supportedDevices.
     */
    private fun ReadonlyEntry.isVerifiedByAnyOf(deviceIds: Set<String>): Boolean {
        return verifications.any { it.sourceType in deviceIds }
    }

    /**
     * Returns true whenever the card is dismissed, except for a one-time reminder. If the
     * dismissal is older than seven days and the reminder flag is unset, it sets the flag, clears
     * the dismissal and returns false, so the card shows again. After that, any dismissal hides
     * the card for as long as the flag stays set.
     */
    private fun wasDismissedTwice(): Boolean {
        if (!isDismissed()) {
            return false
        }

        if (wasDismissedMoreThanAWeekAgo() && hasNotYetBeenReminded()) {
            userPreferences.setValue(UserPreferenceKey.SPLIT_CARD_REMINDED, true)
            dismissedCardsStore.setNotDismissed(CARD_DEFINITION)
            return false
        }
        return true
    }

    private fun isDismissed() = dismissedCardsStore.isDismissed(CARD_DEFINITION)

    /**
     * The cast requires the stored preference value to be a Boolean.
     */
    private fun hasNotYetBeenReminded() =
        !(userPreferences.getValue(UserPreferenceKey.SPLIT_CARD_REMINDED) as Boolean)

    /**
     * The comparison is strict. A card dismissed at noon counts as older than a week only after
     * noon seven days later.
     */
    private fun wasDismissedMoreThanAWeekAgo(): Boolean {
        val dismissedOn =
            Instant.ofEpochMilli(dismissedCardsStore.getCardDismissedDate(CARD_DEFINITION))
        val sevenDaysAgo = CurrentTime.getNowInstant().minus(Duration.ofDays(DAYS_IN_WEEK))
        return isDismissed() && dismissedOn.isBefore(sevenDaysAgo)
    }

    private fun isDawnEnabled() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)

    /**
     * Doses are compared in hundredths, and a missing dose counts as 0. Example: a correction of
     * 2.5 gives 250 and a missing food dose gives 0, so the entry is splittable. A food dose of
     * 1.0 gives 100, so it is not.
     */
    private fun ReadonlyEntry.isSplittable(): Boolean {
        val correction = bolusCorrection?.value?.toIntCentis() ?: 0
        val food = bolusFood?.value?.toIntCentis() ?: 0
        return correction > 0 && food <= 0
    }

    /**
     * The card uses the definition's id for both its identity and tracking. Both the button and
     * the user-dismiss action mark the card dismissed, so the next evaluation hides it.
     */
    private fun createCard(entry: ReadonlyEntry): Card {
        return CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(CARD_DEFINITION.id)
            priority(CardPriority.H1)
            cardContent {
                header {
                    title(resourceProvider.getString(string.yourBolusImportedCorrection))
                }
                image {
                    drawableRes(R.drawable.insulinsplit_card)
                }
                body(resourceProvider.getString(string.yourBolusImportedCorrection_description))
                primaryButton {
                    text(resourceProvider.getString(string.sideMenuItemEditEntry))
                    buttonStyle {
                        textColor(com.meldalio.resources.colors.R.color.mybolusshade)
                    }
                    onClick {
                        // The card opens the specific entry captured when the card was built.
                        context.start(EntryDeepLink.Existing(entry.id.toDeepLinkString()))
                        dismissCard()
                    }
                }
            }
            onUserDismiss {
                dismissCard()
            }
            tracked(CARD_DEFINITION.id)
            regularCard()
        }.build(CardVariant.SimpleCard)
    }

    private fun dismissCard() {
        dismissedCardsStore.setDismissed(CARD_DEFINITION)
    }

    private companion object {
        val PROVIDER_ID: UUID = UUID.fromString("72716477-0673-49c3-a117-15316ba48295")
        val CARD_DEFINITION = CardDefinition.SplitInsulinCard

        /**
         * Applied after filtering for pen verification, and on the non-flagged path also as the
         * fetch limit for each pen.
         */
        const val MAX_HISTORIC_ENTRIES_TO_CONSIDER = 3
        const val DAYS_IN_WEEK = 7L
    }
}
