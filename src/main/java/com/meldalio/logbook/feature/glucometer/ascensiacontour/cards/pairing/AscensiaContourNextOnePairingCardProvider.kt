/*
 * Decides whether to show a card that invites the user to connect a Contour Next One meter, and
 * builds that card. cardFlow merges three signals: refresh requests, dismissal changes and changes
 * to the set of paired Contour Next One devices. On each signal it re-runs the checks: the card is
 * not dismissed, the feature is enabled, the meter is chosen in therapy settings, and no device of
 * that model is paired. When all of them pass it emits a freshly built card, and otherwise null.
 * Dismissing the card records it in dismissedCardsStore, whose flow then drives the next
 * evaluation to null.
 */
package com.meldalio.logbook.feature.glucometer.ascensiacontour.cards.pairing

import android.content.Context
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.deeplink.ConnectedDevicesDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOne
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.resources.tools.getThemedContext
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import java.util.UUID
import com.meldalio.logbook.common.glucometer.cards.R as CGMR
import com.meldalio.logbook.common.resources.styles.R as StylesR

class AscensiaContourNextOnePairingCardProvider(
    cardRefresh: CardRefresh,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val context: Context,
    internal val dismissedCardsStore: DismissedCardsStore,
    internal val deviceStore: DeviceStore,
    private val userTherapyDeviceStore: UserTherapyDeviceStore,
) : CardProvider {

    override val id = PROVIDER_ID

    // Re-evaluates the card whenever a refresh is requested, dismissals change or the paired meters change
    override val cardFlow = flow {
        // The values from the merged sources are ignored, and each one only triggers a fresh
        // evaluation. Device lists are cut down to Contour Next One entries and deduplicated, so
        // changes to other devices cause no re-check. The final distinctUntilChanged drops a
        // result equal to the one before it, such as null twice in a row.
        emitAll(
            merge(
                cardRefresh.cardRefreshFlow,
                dismissedCardsStore.dismissedCardsFlow,
                deviceStore.devicesFlow
                    .map { it.filterIsInstance<ContourNextOne>() }
                    .distinctUntilChanged()
                    .map { it.toSet() },
            )
                .map {
                    // isNotDismissed runs first, so a dismissed card skips the feature, settings
                    // and device-store checks.
                    if (isNotDismissed() && shouldBeShown()) {
                        createCard()
                    } else {
                        null
                    }
                }
                .distinctUntilChanged(),
        )
    }

    internal fun createCard(): Card {
        val builder = CardDataBuilder<CardVariant.SimpleCard>()
        with(builder) {
            id(CARD_DEFINITION.id)
            priority(CardPriority.H3)
            cardContent {
                header {
                    title(context.getString(R.string.connect_card_ascensia_contour_next_one_text))
                }
                image {
                    drawableRes(CGMR.drawable.card_pairing)
                }
                primaryButton {
                    text(context.getString(R.string.GenericCTAConnectNow))
                    buttonStyle {
                        textColor(
                            context.getThemedContext(StylesR.style.AppTheme)
                                .resolveColorResourceId(android.R.attr.colorPrimaryDark),
                        )
                    }
                    onClick {
                        context.start(
                            ConnectedDevicesDeepLink.Specific(
                                ConnectedDevicesDeepLink.Specific.Device.AscensiaContourNext,
                            ),
                        )
                    }
                }
            }
            onUserDismiss {
                dismissedCardsStore.setDismissed(CARD_DEFINITION)
            }
            tracked(CARD_DEFINITION.id)
            regularCard()
        }
        return builder.build(CardVariant.SimpleCard)
    }

    private fun isAscensiaContourNextOneSelectedInSettings(): Boolean {
        val selectedBgMeters = userTherapyDeviceStore.bloodGlucoseMeters
        // An empty selection returns false. Otherwise the result is true only when
        // ASCENSIA_CONTOUR_NEXT_ONE is among the selected meters; for example, a list holding just
        // another meter gives false.
        if (selectedBgMeters != null && selectedBgMeters.isEmpty()) {
            return false
        }
        return selectedBgMeters.any { it == SettingsBgMeter.ASCENSIA_CONTOUR_NEXT_ONE }
    }

    /**
     * Reads a one-time snapshot of the stored devices and matches on the model identifier, not on
     * the ContourNextOne type that cardFlow filters by.
     */
    private suspend fun isDevicePaired(): Boolean =
        deviceStore.devices().any { it.modelIdentifier == ContourNextOneDeviceModel }

    internal fun isNotDismissed() = !dismissedCardsStore.isDismissed(CARD_DEFINITION)

    /**
     * The checks run cheapest first, so the suspending device lookup happens only when the feature
     * is enabled and the meter is selected in settings.
     */
    internal suspend fun shouldBeShown(): Boolean {
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_ASCENSIA_CONTOUR)) return false
        if (!isAscensiaContourNextOneSelectedInSettings()) return false
        return !isDevicePaired()
    }

    private companion object {

        /**
         * A fixed identifier, so the provider keeps the same id across app runs.
         */
        val PROVIDER_ID: UUID = UUID.fromString("54f330f4-8b0f-42e8-a3dc-8b1765de9a8e")

        val CARD_DEFINITION = CardDefinition.AscensiaContourNextOnePairingCard
    }
}
