/*
 * Supplies a card that invites the user to upgrade their account, emitting either the card or null
 * on cardFlow. cardFlow merges four triggers: card refreshes, changes to the two migration feature
 * toggles, user session updates and dismissed-card changes. Each trigger re-runs shouldBeShown,
 * which requires both toggles to be on and the session user not to be an AccuChek account user.
 * createCard assembles the card through builder callbacks. The primary button hands off to the
 * migration use case, and a dismissal is written to DismissedCardsStore, whose flow in turn
 * re-triggers cardFlow.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.card

import android.content.Context
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.logbook.feature.accuchekaccountmigration.ShouldShowAccuChekAccountMigrationUseCase
import com.meldalio.resources.tools.getThemedContext
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.UserActionContext
import com.meldalio.ui.components.cards.builder.CardButtonBuilder
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder
import com.meldalio.ui.components.cards.builder.CardImageBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import java.util.UUID

class AccuChekAccountMigrationCardProvider(
    cardRefresh: CardRefresh,
    private val context: Context,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userSessionProvider: UserSessionProvider,
    private val shouldShowAccuChekAccountMigration: ShouldShowAccuChekAccountMigrationUseCase,
    private val dismissedCardsStore: DismissedCardsStore
) : CardProvider {
    /**
     * The fixed PROVIDER_ID keeps this provider's identity the same across instances.
     */
    override val id: UUID = PROVIDER_ID
    /**
     * merge emits whenever any source emits. The emitted values themselves are discarded by map,
     * so every source only acts as a re-evaluation trigger.
     */
    override val cardFlow: Flow<Card?> = merge(
        cardRefresh.cardRefreshFlow,
        enabledFeatureProvider.onFeatureStateChanged.filter { featureChangedInfo ->
            featureChangedInfo.feature == EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION_CARD ||
            featureChangedInfo.feature == EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION
        },
        userSessionProvider.userSession,
        dismissedCardsStore.dismissedCardsFlow
    ).map {
        // distinctUntilChanged after this map drops consecutive equal results, such as repeated
        // nulls while the card stays hidden. The dismissed store is not read here; it only
        // triggers this check.
        if (shouldBeShown()) {
            createCard()
        } else {
            null
        }
    }.distinctUntilChanged()

    private fun shouldBeShown(): Boolean {
        // Both toggles are needed. For example, migration on but card off gives false.
        val featureIsEnabled = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION) &&
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION_CARD)

        // A session user who already has an AccuChek account never sees the card.
        return featureIsEnabled && !userSessionProvider.isAccuChekAccountUser
    }

    private fun createCard(): Card = CardDataBuilder<CardVariant.SimpleCard>().apply {
        // The card id and the tracking id both come from CARD_DEFINITION, so they always match.
        id(CARD_DEFINITION.id)
        priority(CardPriority.T1)
        cardContent {
            header(::buildHeader)
            image(::buildImage)
            body(context.getString(R.string.ACA_hscard_description))
            primaryButton(::buildPrimaryButton)
        }
        // The this@ label calls the provider's onUserDismiss, not the builder method of the same
        // name.
        onUserDismiss { this@AccuChekAccountMigrationCardProvider.onUserDismiss(it) }
        tracked(CARD_DEFINITION.id)
        permanentCard()
    }.build(CardVariant.SimpleCard)

    private fun buildHeader(builder: CardHeaderBuilder) {
        builder.title(context.getString(R.string.ACA_hscard_title))
    }

    private fun buildImage(builder: CardImageBuilder) {
        builder.drawableRes(
            com.meldalio.logbook.feature.accuchekaccountmigration.R.drawable.card_accu_chek_account_migration_agnostic
        )
    }

    private fun buildPrimaryButton(builder: CardButtonBuilder) {
        builder.text(context.getString(R.string.ACA_upgrade_account))
        builder.buttonStyle(::buildButtonStyle)
        builder.onClick(::onPrimaryClick)
    }

    private fun buildButtonStyle(builder: CardButtonStyleBuilder) {
        // The colour is resolved against an AppTheme-themed context, so it follows AppTheme rather
        // than the injected context's own theme.
        builder.textColor(
            context.getThemedContext(com.meldalio.logbook.common.resources.styles.R.style.AppTheme)
                .resolveColorResourceId(android.R.attr.colorPrimaryDark)
        )
    }

    private fun onPrimaryClick(context: UserActionContext) {
        // The UserActionContext is ignored. The use case decides whether the migration is actually
        // shown.
        shouldShowAccuChekAccountMigration.tryToShowAccountMigration()
    }

    private fun onUserDismiss(context: UserActionContext) {
        // Marking the definition dismissed makes dismissedCardsFlow emit, which re-runs cardFlow's
        // check.
        dismissedCardsStore.setDismissed(CARD_DEFINITION)
    }

    private companion object {
        private val PROVIDER_ID = UUID.fromString("96fce834-e127-415c-9210-f496904aef16")
        private val CARD_DEFINITION = CardDefinition.AccuChekAccountMigrationCard
    }
}
