/*
 * Supplies a card that prompts the user to pair a blood glucose meter and opens the
 * connected-devices list when its button is tapped. cardFlow merges three sources: refresh
 * signals, dismissal changes and the set of stored Gl50Evo devices. Each emission reruns the
 * display checks and yields either a newly built card or null. The card appears only when it is
 * not dismissed, the feature flag is on, the therapy settings list a matching meter and no blood
 * glucose meter device is stored. Dismissal is written to the same DismissedCardsStore whose flow
 * is one of the merged sources.
 */
package com.meldalio.logbook.feature.glucometer.beurergl50evo.pairing

import android.content.Context
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.deeplink.ConnectedDevicesDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.glucometer.cards.R
import com.meldalio.logbook.common.strings.R as StringResources
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.feature.glucometer.beurergl50evo.Gl50Evo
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
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import java.util.UUID

class Beurergl50evoPairingCardProvider internal constructor(
    cardRefresh: CardRefresh,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val context: Context,
    private val dismissedCardsStore: DismissedCardsStore,
    private val deviceStore: DeviceStore,
    private val userTherapyDeviceStore: UserTherapyDeviceStore,
) : CardProvider {

    /**
     * Fixed UUID from the companion, so every instance reports the same provider identity.
     */
    override val id: UUID = PROVIDER_ID

    // Re-evaluates the card on refreshes, dismissal changes and changes of the paired GL50 Evo meters.
    override val cardFlow: Flow<Card?> = flow {
        // flow { emitAll(...) } defers building and subscribing to the merged sources until
        // collection, and gives each collector its own merge. Values from the sources only act as
        // triggers.
        emitAll(
            merge(
                cardRefresh.cardRefreshFlow,
                dismissedCardsStore.dismissedCardsFlow,
                deviceStore.devicesFlow.gl50EvoDevicesFlow().distinctUntilChanged().devicesSetFlow(),
            ).mapCardFlow().distinctUntilChanged()
        )
    }

    /**
     * A new Card is built on every qualifying emission. Its id and tracking key both come from
     * CARD_DEFINITION, the same definition that dismissal is stored under.
     */
    private fun createCard(): Card {
        val builder = CardDataBuilder<CardVariant.SimpleCard>()
        with(builder) {
            id(CARD_DEFINITION.id)
            priority(CardPriority.H3)
            cardContent(::configureCardContent)
            onUserDismiss(::onCardUserDismiss)
            tracked(CARD_DEFINITION.id)
            regularCard()
        }
        return builder.build(CardVariant.SimpleCard)
    }

    private fun isNotDismissed(): Boolean {
        return !dismissedCardsStore.isDismissed(CARD_DEFINITION)
    }

    /**
     * Matches any BloodGlucoseMeterDevice, not only Gl50Evo. A stored meter of another kind
     * therefore hides the card, although the flow re-evaluates only when the Gl50Evo subset
     * changes.
     */
    private suspend fun noMetersPaired(): Boolean {
        return deviceStore.devices().filterIsInstance<BloodGlucoseMeterDevice>().isEmpty()
    }

    /**
     * && short-circuits, so the suspending devices() lookup runs only after the feature flag and
     * the therapy-settings checks both pass.
     */
    private suspend fun shouldBeShown(): Boolean {
        return enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_BEURER_GL50EVO)
            && isMeterSetInTherapyDeviceStore()
            && noMetersPaired()
    }

    /**
     * Either of the two SettingsBgMeter values qualifies, and it only needs to appear somewhere
     * among the user's configured meters.
     */
    private fun isMeterSetInTherapyDeviceStore(): Boolean {
        return userTherapyDeviceStore.bloodGlucoseMeters.any {
            it == SettingsBgMeter.BEURER_GL50_EVO ||
            it == SettingsBgMeter.IHEALTH_WIRELESS_SMART
        }
    }

    /**
     * Each part is passed as a method reference, and the builder invokes it to fill in that part.
     */
    private fun configureCardContent(builder: CardContentBuilder) {
        builder.header(::configureCardHeader)
        builder.image(::configureCardImage)
        builder.primaryButton(::configurePrimaryButton)
    }

    private fun configureCardHeader(builder: CardHeaderBuilder) {
        builder.title(context.getString(StringResources.string.genericBluetoothPairingCardHeadline))
    }

    private fun configureCardImage(builder: CardImageBuilder) {
        builder.drawableRes(R.drawable.card_pairing)
    }

    private fun configurePrimaryButton(builder: CardButtonBuilder) {
        builder.text(context.getString(StringResources.string.cardAccuChekPairingPairNow))
        builder.buttonStyle(::configureButtonStyle)
        builder.onClick(::onPairNowClick)
    }

    private fun configureButtonStyle(builder: CardButtonStyleBuilder) {
        // The colour comes from colorPrimaryDark resolved against AppTheme through a themed
        // context, not from whatever theme the provider's context carries.
        builder.textColor(
            context.getThemedContext(com.meldalio.logbook.common.resources.styles.R.style.AppTheme)
                .resolveColorResourceId(android.R.attr.colorPrimaryDark)
        )
    }

    private fun onPairNowClick(userActionContext: UserActionContext) {
        context.start(ConnectedDevicesDeepLink.List)
    }

    /**
     * Once this is set, isNotDismissed returns false, so later evaluations in mapCardFlow emit
     * null.
     */
    private fun onCardUserDismiss(userActionContext: UserActionContext) {
        dismissedCardsStore.setDismissed(CARD_DEFINITION)
    }

    companion object {
        private val PROVIDER_ID = UUID.fromString("4cd98aa7-bd98-4fd9-a041-073a8a3493f6")
        private val CARD_DEFINITION = CardDefinition.GenericPairingCard
    }

    private fun Flow<List<Gl50Evo>>.devicesSetFlow() = map { list -> list.toSet() }

    /**
     * filterIsInstance on the star-projected set returns a List<Gl50Evo>. devicesSetFlow then
     * turns that list back into a Set.
     */
    private fun Flow<Set<*>>.gl50EvoDevicesFlow() =
        map { set -> set.filterIsInstance<Gl50Evo>() }

    /**
     * Taking Flow<Any?> lets the three differently typed sources share one mapper, and the emitted
     * value is ignored. The dismissal check runs first, so a dismissed card skips the suspending
     * lookups. The distinctUntilChanged applied to this flow drops consecutive equal results, such
     * as repeated nulls.
     */
    private fun Flow<Any?>.mapCardFlow(): Flow<Card?> =
        map { if (isNotDismissed() && shouldBeShown()) createCard() else null }
}
