/*
 * Builds a home-feed card that invites the user to consent to weekly report emails, and publishes
 * it as a flow of cards. Four sources can trigger a re-check: card refreshes, dismissed-card
 * changes, enabled-feature changes, and successful consent reported by the bridge. Their emitted
 * values are ignored and serve only as triggers. Each trigger yields a new card or null. The
 * card's button and its dismissal both send actions back to the bridge, which runs the consent
 * dialog.
 */
package com.meldalio.logbook.feature.report.card

import android.content.Context
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.report.consent.SingleConsentDialogForWeeklyReportsBridge
import com.meldalio.logbook.feature.report.consent.SingleConsentDialogForWeeklyReportsBridge.Action
import com.meldalio.logbook.feature.report.consent.WeeklyReportDialogTrack
import com.meldalio.resources.tools.getThemedContext
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.distinctUntilChanged
import java.time.Duration
import java.util.UUID

/**
 * The card that enables weekly reports for the user
 */
class WeeklyReportsCardProvider(
    cardRefresh: CardRefresh,
    private val context: Context,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val resourceProvider: ResourceProvider,
    private val dismissedCardsStore: DismissedCardsStore,
    private val userProfileStore: UserProfileStore,
    private val userStore: UserStore,
    private val bridge: SingleConsentDialogForWeeklyReportsBridge
) : CardProvider {

    /**
     * This provider ID is separate from the card's own ID, which comes from CARD_DEFINITION.
     */
    override val id: UUID
        get() = PROVIDER_ID

    // Re-evaluates the card whenever cards are refreshed, dismissed cards or enabled features change,
    // or consent was given through the dialog.
    override val cardFlow: Flow<Card?> = (
        merge(
            cardRefresh.cardRefreshFlow,
            dismissedCardsStore.dismissedCardsFlow,
            enabledFeatureProvider.enabledFeatures,
            bridge.onCardAction
                .filterIsInstance<Action.ConsentSuccessfullyGiven>()
                .onEach { WeeklyReportDialogTrack.authorizationAccepted() }
        ).map {
            when {
                // Null means the card is hidden, either because it was dismissed or because some
                // showing condition failed. With distinctUntilChanged, consecutive equal results,
                // such as repeated nulls, are emitted only once.
                !(isNotDismissed() && shouldBeShown()) -> null
                else -> createCard()
            }
        }
    ).distinctUntilChanged()

    /**
     * A getter, so a themed context is derived again under AppTheme each time a card is built.
     */
    private val themedContext: Context
        get() = context.getThemedContext(
            com.meldalio.logbook.common.resources.styles.R.style.AppTheme
        )

    private fun createCard(): Card {
        return CardDataBuilder<CardVariant.SimpleCard>().apply {
            id(CARD_DEFINITION.id)
            priority(CardPriority.M2)
            cardContent {
                header {
                    // Add the header
                    title(resourceProvider.getString(R.string.cardWeeklyReportHeadline))
                }
                image {
                    // Add the image
                    drawableRes(com.meldalio.logbook.feature.report.R.drawable.msreport_card_weekly)
                }
                primaryButton {
                    // Add the button
                    text(resourceProvider.getString(R.string.cardWeeklyReportMainAction))
                    buttonStyle {
                        // The button text colour comes from the theme's colorPrimaryDark
                        // attribute, which is why the themed context is needed rather than the
                        // plain one.
                        textColor(
                            themedContext.resolveColorResourceId(android.R.attr.colorPrimaryDark)
                        )
                    }
                    // Tapping the button asks the bridge to start the consent flow and records
                    // that the authorization was displayed.
                    onClick {
                        bridge.dispatchAction(Action.CardActionClicked)
                        WeeklyReportDialogTrack.authorizationDisplayed()
                    }
                }
            }
            // The dismissal is persisted before the bridge is told. After that, isNotDismissed
            // returns false and later evaluations emit null.
            onUserDismiss {
                dismissedCardsStore.setDismissed(CARD_DEFINITION)
                bridge.dispatchAction(Action.CardDismissed)
            }
            tracked(CARD_DEFINITION.id)
            regularCard()
        }.build(CardVariant.SimpleCard)
    }

    private fun isNotDismissed(): Boolean {
        return !dismissedCardsStore.isDismissed(CARD_DEFINITION)
    }

    /**
     * If there is no creation timestamp, the card is not shown. The comparison uses <=, so a user
     * created exactly seven days ago qualifies. For example, a user created six days and 23 hours
     * ago does not.
     */
    private fun isRegistrationDateOldEnough(): Boolean {
        val registrationDate = userProfileStore.createdAt
            ?: return false

        return registrationDate <= CurrentTime.getNowInstant().minus(SEVEN_DAYS)
    }

    /**
     * All four conditions must hold. The purpose check runs first, so the feature lookups and the
     * date check are skipped once the email purpose is already covered.
     */
    private fun shouldBeShown(): Boolean {
        return !userStore.coveredPurposes
            .contains(
                "SEND_MEDICAL_DATA_VIA_EMAIL"
            ) &&
                enabledFeatureProvider.isFeatureEnabled(
                    EnabledFeature.WEEKLY_SUMMARY_EMAIL_CONSENT
                ) &&
                enabledFeatureProvider.isFeatureEnabled(
                    EnabledFeature.WEEKLY_REPORT_AUTHORIZATION_CARD
                ) &&
                isRegistrationDateOldEnough()
    }

    private companion object {
        /**
         * This is the minimum account age before the card can appear, used by
         * isRegistrationDateOldEnough.
         */
        private val SEVEN_DAYS = Duration.ofDays(7)
        private val PROVIDER_ID =
            UUID.fromString(
                "dcf158f9-059e-49fb-a486-c179dff0c277"
            )
        /**
         * The same definition is used for the card ID, tracking and the dismissal store, so all
         * three refer to one card.
         */
        private val CARD_DEFINITION = CardDefinition.WeeklyReportsCard
    }
}
