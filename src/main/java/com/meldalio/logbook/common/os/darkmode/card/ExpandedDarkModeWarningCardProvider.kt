/*
 * Builds a home-screen warning card about the expanded dark theme and publishes it as a flow of
 * either that card or null. Three event sources (refresh requests, dismissal changes, foreground
 * changes) are merged, and each event re-checks the current conditions through shouldBeShown
 * before producing a value. The card's dismiss callback writes to the same dismissed-cards store
 * that the flow checks and listens to. As a result, dismissing the card and the store then
 * emitting makes the next evaluation yield null.
 */
package com.meldalio.logbook.common.os.darkmode.card

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.getThemedContext
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import com.meldalio.warning.expandeddarkmode.AndroidVersionSupportsExpandedDarkModeUseCase
import com.meldalio.warning.expandeddarkmode.IsSystemInDarkModeUseCase
import java.util.UUID
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.distinctUntilChanged

class ExpandedDarkModeWarningCardProvider(
    cardRefresh: CardRefresh,
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val isSystemInDarkMode: IsSystemInDarkModeUseCase,
    private val dismissedCardsStore: DismissedCardsStore,
    private val androidVersionSupportsExpandedDarkMode: AndroidVersionSupportsExpandedDarkModeUseCase,
    appActivationObserver: AppActivationObserver,
) : CardProvider {

    override val id = PROVIDER_ID

    // Re-evaluates the card whenever cards are refreshed, dismissed or the app comes to the foreground
    override val cardFlow = merge(
        cardRefresh.cardRefreshFlow,
        dismissedCardsStore.dismissedCardsFlow,
        appActivationObserver.foregroundChanges
    ).map {
        // The emitted event value is ignored, so only the state at that moment decides; null means
        // no card.
        if (shouldBeShown()) createCard() else null
    }.distinctUntilChanged()

    /**
     * The dark-mode check compares against false, so a null result still lets the card show; only
     * an explicit false hides it.
     */
    fun shouldBeShown(): Boolean =
        androidVersionSupportsExpandedDarkMode() &&
            isSystemInDarkMode() != false &&
            !dismissedCardsStore.isDismissed(CARD_DEFINITION)

    /**
     * The card id and the tracking id both come from CARD_DEFINITION, the same key used for
     * dismissal.
     */
    fun createCard(): Card = CardDataBuilder<CardVariant.SimpleCard>().apply {
        id(CARD_DEFINITION.id)
        priority(CardPriority.T1)
        cardContent {
            header {
                title(resourceProvider.getString(R.string.darkTheme_expanded_hsCard_title))
            }
            image {
                drawableRes(com.meldalio.logbook.common.os.darkmode.warning.R.drawable.expanded_dark_mode_warning)
            }
            body(resourceProvider.getString(R.string.darkTheme_expanded_hsCard_description))
            primaryButton {
                text(resourceProvider.getString(R.string.openSettings))
                buttonStyle {
                    // The color is resolved from the AppTheme attribute on a themed copy of the
                    // context, not from whatever theme the injected context carries.
                    textColor(
                        context.getThemedContext(com.meldalio.logbook.common.resources.styles.R.style.AppTheme)
                            .resolveColorResourceId(android.R.attr.colorPrimaryDark)
                    )
                }
                onClick {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            /* uri = */ Uri.parse("https://g.co/android/darktheme")
                        ).apply {
                            // Android requires this flag when startActivity is called from a
                            // non-Activity context.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }
            }
        }
        tracked(CARD_DEFINITION.id)
        onUserDismiss {
            // Once this is stored, shouldBeShown returns false on every later evaluation.
            dismissedCardsStore.setDismissed(CARD_DEFINITION)
        }
        regularCard()
    }.build(CardVariant.SimpleCard)

    private companion object {
        // This is a fixed literal, so the provider id is the same on every run.
        private val PROVIDER_ID = UUID.fromString("1feb7cb4-ba07-4ee7-9cf8-e7e4f0938543")
        private val CARD_DEFINITION = CardDefinition.ExpandedDarkModeWarningCard
    }
}
