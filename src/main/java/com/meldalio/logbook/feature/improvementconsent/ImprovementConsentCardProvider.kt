/*
 * Decides whether to show a card inviting the user to give improvement consent, and builds that
 * card. cardFlow merges refresh ticks, dismissals, session changes, feature-flag changes and
 * connectivity changes. On every emission it re-runs shouldBeShown against current store values
 * and emits either a freshly built card or null, dropping consecutive equal results. Dismissing
 * the card writes to dismissedCardsStore, whose flow is one of the merged sources, so the next
 * evaluation can hide it. The primary button only starts the consent deep link; recording consent
 * is not done here.
 */
package com.meldalio.logbook.feature.improvementconsent

import android.content.Context
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.deeplink.ImprovementConsentDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.resources.tools.getThemedContext
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardButtonBuilder
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder
import com.meldalio.ui.components.cards.builder.CardImageBuilder
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.distinctUntilChanged

class ImprovementConsentCardProvider(
    cardRefresh: CardRefresh,
    private val context: Context,
    internal val dismissedCardsStore: DismissedCardsStore,
    internal val enabledFeatureProvider: EnabledFeatureProvider,
    private val userProfileStore: UserProfileStore,
    internal val userSessionProvider: UserSessionProvider,
    private val userStore: UserStore,
    internal val connectivityStateProvider: ConnectivityStateProvider,
) : CardProvider {

    /**
     * The id comes from a fixed UUID in the companion object, so every instance reports the same
     * provider id.
     */
    override val id: UUID = PROVIDER_ID

    // Re-evaluates the card whenever any of the relevant sources changes.
    override val cardFlow = flow {
        // Wrapping in flow { } defers subscribing to the merged sources until cardFlow is
        // collected, and each collector gets its own subscription.
        emitAll(
            (
                merge(
                    cardRefresh.cardRefreshFlow,
                    dismissedCardsStore.dismissedCardsFlow,
                    userSessionProvider.userSession,
                    enabledFeatureProvider.enabledFeatures,
                    connectivityStateProvider.connectivityState,
                )
                    .map {
                        // The emitted value is ignored and every check reads current state, so any
                        // source change triggers a full re-evaluation; null means no card.
                        if (shouldBeShown())
                            createCard()
                        else
                            null
                    }
            ).distinctUntilChanged()
        )
    }

    /**
     * Builds a simple card at M3 priority whose id and tracking id both come from CARD_DEFINITION,
     * the same definition used for dismissal.
     */
    internal fun createCard(): Card {
        val variant = CardVariant.SimpleCard
        val builder = CardDataBuilder<CardVariant.SimpleCard>()
        val definition = CARD_DEFINITION
        with(builder) {
            builder.id(definition.id)
            builder.priority(CardPriority.M3)
            builder.cardContent { configureCardContent() }
            // User dismissal is recorded in dismissedCardsStore, which also feeds cardFlow.
            builder.onUserDismiss { onUserDismissClick() }
            builder.tracked(definition.id)
            builder.regularCard()
        }
        return builder.build(variant)
    }

    private fun CardContentBuilder.configureCardContent() {
        header { configureCardHeader() }
        image { configureCardImage() }
        primaryButton { configurePrimaryButton() }
    }

    private fun CardHeaderBuilder.configureCardHeader() {
        title(context.getString(com.meldalio.logbook.common.strings.R.string.get_improvement_consent_text))
    }

    private fun CardImageBuilder.configureCardImage() {
        drawableRes(R.drawable.ic_improvement_consent)
    }

    private fun CardButtonBuilder.configurePrimaryButton() {
        text(context.getString(com.meldalio.logbook.common.strings.R.string.get_improvement_consent_cta))
        buttonStyle { configureButtonStyle() }
        onClick { onPrimaryButtonClick() }
    }

    /**
     * The button text colour is resolved from colorPrimaryDark after AppTheme is applied to the
     * context.
     */
    private fun CardButtonStyleBuilder.configureButtonStyle() {
        textColor(
            context.getThemedContext(com.meldalio.logbook.common.resources.styles.R.style.AppTheme)
                .resolveColorResourceId(android.R.attr.colorPrimaryDark)
        )
    }

    private fun onPrimaryButtonClick() {
        context.start(ImprovementConsentDeepLink)
    }

    private fun onUserDismissClick() {
        dismissCard()
    }

    private fun dismissCard() {
        dismissedCardsStore.setDismissed(CARD_DEFINITION)
    }

    /**
     * Reads the current value synchronously, so the state at evaluation time decides the result,
     * not the emission that triggered it.
     */
    private fun isConnectionAvailable(): Boolean = connectivityStateProvider.connectivityState.value.isConnected

    private fun isFeatureEnabled(): Boolean =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.CONSENT_MANAGEMENT_AVAILABLE)

    private fun isNotAccuChekAccountUser(): Boolean = !userSessionProvider.isAccuChekAccountUser

    /**
     * Consent counts as given when userStore's coveredPurposes holds this exact purpose string,
     * and the match is case-sensitive.
     */
    private fun isNotConsentGiven(): Boolean = !userStore.coveredPurposes.contains("HELP_IMPROVE_SERVICE")

    private fun isNotDismissed(): Boolean = !dismissedCardsStore.isDismissed(CARD_DEFINITION)

    /**
     * A null createdAt yields false. isBefore is strict: with now at day 10 noon, an account
     * created at day 3 noon equals the cutoff and fails, while one created a second earlier
     * passes.
     */
    private fun isUserAccountOlderThanSevenDays(): Boolean = userProfileStore.createdAt?.isBefore(
        CurrentTime.nowInstant.minus(SEVEN_DAYS_DURATION)
    ) ?: false

    /**
     * All six checks must hold, and && stops at the first false, so the later stores are not read
     * once one check fails.
     */
    internal fun shouldBeShown(): Boolean =
        isNotDismissed() &&
                isFeatureEnabled() &&
                isUserAccountOlderThanSevenDays() &&
                isNotAccuChekAccountUser() &&
                isNotConsentGiven() &&
                isConnectionAvailable()

    companion object {
        private val CARD_DEFINITION = CardDefinition.ImprovementConsentCard
        private val PROVIDER_ID = UUID.fromString("7a10e347-27ee-41b1-bfbc-50d3992b852b")
        // Minimum account age used by isUserAccountOlderThanSevenDays.
        private val SEVEN_DAYS_DURATION = Duration.ofDays(7)
    }
}
