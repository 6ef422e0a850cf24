/*
 * Supplies a card that invites the user to log an entry, shown only while the card is not
 * dismissed and no entries are found. Each emission from the refresh, dismissal, entry-repo
 * refresh or feature-flag flows re-runs that check and yields either null or a freshly built card.
 * The DAWN_DATA_SOURCE flag decides both how entries are looked up and which button label is used.
 * The button opens EditEntryActivity from the current activity for a result, and dismissing marks
 * the card in the dismissed-cards store.
 */
package com.meldalio.logbook.features.editentry.provider

import android.content.Context
import android.content.Intent
import com.meldalio.android.database.DataService
import com.meldalio.logbook.common.CardConstants
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.estimatedhba1c.A1cResource
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.features.editentry.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.getThemedContext
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.UserActionContext
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import java.util.UUID
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import com.meldalio.logbook.common.resources.styles.R as StylesR
import com.meldalio.logbook.common.strings.R as StringsR

class NewEntryCardProvider(
    private val dismissedCardsStore: DismissedCardsStore,
    private val resourceProvider: ResourceProvider,
    private val a1cResourceFormatter: A1cResourceFormatter,
    private val readonlyEntryRepo: ReadonlyEntryRepo,
    private val dataService: DataService,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val context: Context,
    private val currentActivityProvider: CurrentActivityProvider,
    cardRefresh: CardRefresh,
) : CardProvider {

    /**
     * The values emitted by the merged flows are ignored; each emission only triggers a new
     * evaluation. Consecutive equal results, such as repeated nulls, are dropped by
     * distinctUntilChanged.
     */
    override val cardFlow = merge(
        cardRefresh.cardRefreshFlow,
        dismissedCardsStore.dismissedCardsFlow,
        readonlyEntryRepo.refreshFlow,
        enabledFeatureProvider.enabledFeatures,
    )
        .map {
            // The dismissal check comes first, so the entry lookup is skipped for a dismissed
            // card.
            when {
                isNotDismissed().not() -> null
                hasEntries() -> null
                else -> createCard()
            }
        }
        .distinctUntilChanged()

    /**
     * The card's id and tracking key both come from CARD_DEFINITION, the same definition used for
     * dismissal, so all three refer to one card.
     */
    private fun createCard(): Card = CardDataBuilder<CardVariant.SimpleCard>().apply {
        id(CARD_DEFINITION.id)
        priority(CardPriority.T1)
        cardContent {
            header {
                title(a1cResourceFormatter.format(A1cResource.CardNewEntry))
            }
            image { drawableRes(R.drawable.card_new_entry) }
            primaryButton {
                // The label follows the same flag as the entry lookup, so it can change between
                // emissions when the flag flips.
                text(resourceProvider.getString(primaryCallToActionRes()))
                buttonStyle {
                    textColor(
                        context
                            .getThemedContext(StylesR.style.AppTheme)
                            .resolveColorResourceId(android.R.attr.colorPrimaryDark)
                    )
                }
                onClick { it.openEditEntry() }
            }
        }
        onUserDismiss { it.dismissCard() }
        tracked(CARD_DEFINITION.id)
        regularCard()
    }.build(CardVariant.SimpleCard)

    /**
     * With DAWN enabled, only entries between now minus DEFAULT_OBSERVED_DATA_RANGE and now count,
     * so older entries bring the card back. Otherwise any stored log entry hides it, whatever its
     * age.
     */
    private suspend fun hasEntries(): Boolean {
        val now = CurrentTime.getNowZonedDateTime().toInstant()

        return if (isDawnEnabled()) {
            val startTime = CurrentTime.getNowZonedDateTime()
                .minus(CardConstants.DEFAULT_OBSERVED_DATA_RANGE)
                .toInstant()

            val entries = readonlyEntryRepo.getEntriesBetween(
                from = startTime,
                to = now,
            )

            entries.isNotEmpty()
        } else {
            val entriesCount = dataService.logEntriesDao.countOf()
            entriesCount > 0
        }
    }

    private fun primaryCallToActionRes(): Int {
        return if (isDawnEnabled()) {
            StringsR.string.cardLogEntry
        } else {
            StringsR.string.cardNewEntryPrimaryCallToAction
        }
    }

    /**
     * The flag is read afresh on each call rather than cached, so the label and the lookup reflect
     * its current state.
     */
    private fun isDawnEnabled(): Boolean {
        return enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)
    }

    /**
     * If no activity is current, the safe call means nothing is launched and the tap has no
     * effect.
     */
    private fun UserActionContext.openEditEntry() {
        val editEntryIntent = Intent(context, EditEntryActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP means that if EditEntryActivity is already in the task, the
        // activities above it are closed instead of a second copy being stacked.
        editEntryIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        // Request code under which the current activity receives the edit result
        currentActivityProvider.currentActivity?.startActivityForResult(
            editEntryIntent,
            5
        )
    }

    /**
     * The dismissal state is read synchronously from the store on each evaluation, not taken from
     * the flow's emitted value.
     */
    private fun isNotDismissed() = dismissedCardsStore.isDismissed(CARD_DEFINITION).not()

    private fun UserActionContext.dismissCard() {
        dismissedCardsStore.setDismissed(CARD_DEFINITION)
    }

    /**
     * A fixed UUID keeps this provider's identity the same across instances.
     */
    override val id: UUID = PROVIDER_ID

    private companion object {
        private val PROVIDER_ID: UUID = UUID.fromString("f00a238b-6876-4ec9-9c2b-68e82d0779a2")
        private val CARD_DEFINITION = CardDefinition.NewEntryCard
    }
}
