/*
 * Supplies a welcome-back card for users whose session is a migrated AccuChek account login, and
 * hides it once dismissed. Every emission from the refresh, dismissed-cards and user-session flows
 * is mapped to either a built card or null. The mapping ignores the emitted value and re-reads the
 * dismissal store and the current session instead. The card's button opens a learn-more page in
 * the in-app browser, and dismissing the card records its definition in the dismissed-cards store.
 */
package com.meldalio.logbook.common.accuchekaccount.card

import Be.F_2
import android.content.Context
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.accuchekaccount.R
import com.meldalio.logbook.common.accuchekaccount.web.ProvideLearnMoreAboutAccuChekAccountUrlUseCase
import com.meldalio.logbook.common.resources.styles.R as StylesR
import com.meldalio.logbook.common.strings.R as StringRes
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSession.Authenticated.SessionType.LoggedIn
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.web.BrowserNavigator
import com.meldalio.resources.tools.getThemedContext
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import java.util.UUID
import kotlinx.coroutines.flow.map

class AccuChekUserMigratedCardProvider(
    cardRefresh: CardRefresh,
    private val context: Context,
    private val userSessionProvider: UserSessionProvider,
    private val dismissedCardsStore: DismissedCardsStore,
    private val browserNavigator: BrowserNavigator,
    private val provideLearnMoreAboutAccuChekAccountUrl: ProvideLearnMoreAboutAccuChekAccountUrlUseCase,
) : CardProvider {

    override val cardFlow = F_2.s(
        F_2.F(
            cardRefresh.cardRefreshFlow,
            dismissedCardsStore.dismissedCardsFlow,
            userSessionProvider.userSession,
        ).map {
            // Null means no card is shown; because of short-circuiting, the session is checked
            // only when the card has not been dismissed.
            var card: Card? = null
            if (isNotDismissed() && shouldBeShown()) {
                card = createCard()
            }
            card
        }
    )

    /**
     * A fixed UUID, so every instance reports the same provider id.
     */
    override val id: UUID = PROVIDER_ID

    /**
     * The card id and the tracking id both come from the card definition, not from the provider's
     * UUID.
     */
    private fun createCard() = CardDataBuilder<CardVariant.SimpleCard>().apply {
        id(CARD_DEFINITION.id)
        priority(CardPriority.T1)
        cardContent {

            header {
                title(context.getString(StringRes.string.welcomeBack))
            }
            body(context.getString(StringRes.string.accuChekAccountWelcomeBackCardDescription))

            image {
                drawableRes(R.drawable.update_account)
            }

            primaryButton {
                text(
                    context.getString(StringRes.string.learnMore)
                )
                // The text color is resolved from colorPrimaryDark under AppTheme, whatever theme
                // the injected context carries.
                buttonStyle {
                    textColor(
                        context
                            .getThemedContext(StylesR.style.AppTheme)
                            .resolveColorResourceId(android.R.attr.colorPrimaryDark)
                    )
                }
                onClick {
                    // The URL is fetched when the button is clicked, not when the card is built.
                    browserNavigator.goToInAppBrowser(provideLearnMoreAboutAccuChekAccountUrl())
                }
            }
        }

        onUserDismiss {
            // This marks the definition as dismissed, and isNotDismissed checks that same
            // definition.
            dismissedCardsStore.setDismissed(CARD_DEFINITION)
        }
        tracked(CARD_DEFINITION.id)
        regularCard()
    }.build(CardVariant.SimpleCard)

    private fun shouldBeShown(): Boolean {
        return wasMigratedToAccuChekAccount
    }

    private fun isNotDismissed(): Boolean = !dismissedCardsStore.isDismissed(CARD_DEFINITION)

    /**
     * This is true only for an Authenticated session with AccuChekAccount authentication whose
     * session type is LoggedIn with authenticationMigrated set. For example, a LoggedIn session
     * with authenticationMigrated false gives false.
     */
    private val wasMigratedToAccuChekAccount: Boolean
        get() {
            val userSession = userSessionProvider.userSession.value
            return userSession is UserSession.Authenticated &&
                userSession.run {
                    authentication is UserAuthentication.AccuChekAccount &&
                        sessionType.run { this is LoggedIn && authenticationMigrated }
                }
        }

    companion object {
        private val PROVIDER_ID = UUID.fromString("cf946775-6b46-4e62-9889-0a2ee5a66f2d")
        private val CARD_DEFINITION = CardDefinition.AccuChekUserMigratedCard
    }
}
