/*
 * Provides a promotional card inviting the user to connect the Roche Diabetes Care Platform, or
 * null when it should be hidden. Four sources, namely preference changes for the service's storage
 * key, enabled features, dismissed cards and manual refreshes, are merged into one trigger stream.
 * Each trigger re-reads current state through isNotDismissed and shouldBeShown, then either builds
 * a fresh card or yields null. Tapping the card's button navigates to the connection overview.
 * Dismissing it records the dismissal in the shared store, which in turn re-triggers the flow and
 * hides the card.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.card

import android.content.Context
import android.content.SharedPreferences
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.logbook.feature.rochediabetescareplatform.configuration.createRdcpService
import com.meldalio.resources.tools.getThemedContext
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import java.util.UUID
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 *
 * This `CardProvider` knows it's own business rules:
 * - The card should only be shown, if the connection to RDCP has not been established yet
 */
internal class RocheDiabetesCarePlatformCardProvider(
    cardRefresh: CardRefresh,
    private val context: Context,
    private val coreSharedPreferences: SharedPreferences,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userSessionProvider: UserSessionProvider,
    private val dismissedCardsStore: DismissedCardsStore,
    private val connectionNavigator: ConnectionNavigator,
) : CardProvider {

    /**
     * Supplies the preference key that both the change listener and isRdcpConnected read, so they
     * always agree on which entry reflects the connection.
     */
    private val rdcpService: ConnectedService = createRdcpService()

    // Emits whenever the RDCP connection state in the shared preferences changes
    private val rdcpConnectionFlow = callbackFlow {
        // Changes to unrelated preference keys are ignored, so only this service's connection
        // entry causes a re-evaluation.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == rdcpService.getLocalStorageKey()) {
                // trySend does not suspend, which suits the synchronous listener callback; the
                // payload carries no data because the map step reads the state itself.
                trySend(Unit)
            }
        }
        // The listener is registered anew for each collector of cardFlow and lives only as long as
        // that collection.
        coreSharedPreferences.registerOnSharedPreferenceChangeListener(listener)

        // Keeps the callbackFlow open until the collector cancels, then unregisters the listener.
        awaitClose {
            coreSharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    override val id: UUID = PROVIDER_ID

    /**
     * The emitted values are used only as triggers, so their types do not matter to the map below.
     */
    override val cardFlow = merge(
        rdcpConnectionFlow,
        enabledFeatureProvider.enabledFeatures,
        dismissedCardsStore.dismissedCardsFlow,
        cardRefresh.cardRefreshFlow,
    ).map {
        // Dismissal is checked first; if the card is dismissed, shouldBeShown is never evaluated.
        val shouldBeShown = isNotDismissed() && shouldBeShown()
        // Consecutive equal results, such as repeated nulls while the card stays hidden, are
        // dropped by distinctUntilChanged.
        if (shouldBeShown) createCard() else null
    }.distinctUntilChanged()

    private fun createCard(): Card = CardDataBuilder<CardVariant.SimpleCard>().apply {
        // Reuses the definition's id for the card, for dismissal and for tracking, so all three
        // refer to the same card.
        id(CARD_DEFINITION.id)
        priority(CardPriority.T1)
        cardContent {
            header {
                title(context.getString(R.string.connected_service_roche_diabetes_care_card_title))
            }
            body(context.getString(R.string.connected_service_roche_diabetes_care_card_body))
            image {
                drawableRes(com.meldalio.logbook.feature.rochediabetescareplatform.R.drawable.ic_rdcp_card)
            }
            primaryButton {
                text(context.getString(R.string.connected_service_roche_diabetes_care_card_action))
                buttonStyle {
                    textColor(
                        context.getThemedContext(com.meldalio.logbook.common.resources.styles.R.style.AppTheme)
                            .resolveColorResourceId(android.R.attr.colorPrimaryDark)
                    )
                }
                onClick {
                    connectionNavigator.goToRocheDiabetesCarePlatformFlowConnectionOverview()
                }
            }
        }
        onUserDismiss {
            dismissedCardsStore.setDismissed(CARD_DEFINITION)
        }
        tracked(CARD_DEFINITION.id)
        regularCard()
    }.build(CardVariant.SimpleCard)

    private fun isNotDismissed(): Boolean {
        return !dismissedCardsStore.isDismissed(CARD_DEFINITION)
    }

    /**
     * A missing key reads as false, so a user who has never connected is treated as unconnected
     * and can see the card.
     */
    private fun isRdcpConnected() =
        coreSharedPreferences.getBoolean(rdcpService.getLocalStorageKey(), false)

    /**
     * The card is shown only if all three checks pass. For example, with the feature enabled and
     * the stored flag true, the result is false and the card stays hidden.
     */
    private fun shouldBeShown(): Boolean {
        // We don't want any Connected Service placements for Accu-Chek Account users!
        return enabledFeatureProvider.isFeatureEnabled(EnabledFeature.RDCP_CONNECTION_CARD) &&
            !isRdcpConnected() &&
            !userSessionProvider.isAccuChekAccountUser
    }

    private companion object {
        private val PROVIDER_ID = UUID.fromString("68b0d164-0cec-4e19-bb64-46e6cfe081b4")
        private val CARD_DEFINITION = CardDefinition.RocheDiabetesCarePlatformCard
    }
}
