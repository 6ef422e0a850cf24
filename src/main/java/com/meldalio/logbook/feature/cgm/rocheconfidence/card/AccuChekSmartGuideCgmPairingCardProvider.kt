/*
 * Supplies a home-screen card asking users whose therapy settings name the Roche Accu-Chek
 * SmartGuide sensor to connect it. The card flow re-runs its check whenever a card refresh, a
 * dismissal change or a change in enabled features arrives, and emits either a built card or null.
 * shouldBeShown checks, in order, the dismissal record, the feature flag, the sensor setting, the
 * stored list of meters already paired and the devices now stored. Tapping the button or
 * dismissing the card records the dismissal, so later checks return false and the flow emits null.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.card

import android.content.Context
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceDeviceModel
import com.meldalio.logbook.common.deeplink.ConnectedDevicesDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.getThemedContext
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import java.util.UUID

internal class AccuChekSmartGuideCgmPairingCardProvider(
    cardRefresh: CardRefresh,
    private val context: Context,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val resourceProvider: ResourceProvider,
    private val dismissedCardsStore: DismissedCardsStore,
    private val deviceStore: DeviceStore,
    private val userTherapyDeviceStore: UserTherapyDeviceStore,
    private val userPreferences: UserPreferences
) : CardProvider {

    override val id: UUID = PROVIDER_ID

    /**
     * The value from each merged source is ignored; its arrival only triggers a fresh check, and
     * distinctUntilChanged drops a repeated result such as null following null.
     */
    override val cardFlow = merge(
        cardRefresh.cardRefreshFlow,
        dismissedCardsStore.dismissedCardsFlow,
        enabledFeatureProvider.enabledFeatures
    ).map {
        if (shouldBeShown()) {
            createCard()
        } else {
            null
        }
    }
        .distinctUntilChanged()

    private fun dismissCard() {
        dismissedCardsStore.setDismissed(CARD_DEFINITION)
    }

    private suspend fun isCgmPaired(): Boolean {
        // True if at least one stored device is a CgmDevice, whatever its model.
        return deviceStore.devices().filterIsInstance<CgmDevice>().isNotEmpty()
    }

    private fun isDismissed(): Boolean {
        return dismissedCardsStore.isDismissed(CARD_DEFINITION)
    }

    private fun isFeatureEnabled(): Boolean {
        return enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_CONFIDENCE_CGM)
    }

    private fun isRocheAccuChekSmartGuideSetInSettings(): Boolean {
        return userTherapyDeviceStore.cgmSensor == SettingsGlucoseSensor.ROCHE_ACCUCHEK_SMARTGUIDE
    }

    /**
     * The cheap synchronous checks come first, so the suspending device-store query runs only when
     * the card is undismissed, the feature is on, the SmartGuide sensor is set and no earlier
     * pairing was recorded.
     */
    internal suspend fun shouldBeShown(): Boolean {
        return when {
            isDismissed() -> false
            !isFeatureEnabled() -> false
            !isRocheAccuChekSmartGuideSetInSettings() -> false
            wasCgmPaired() -> false
            else -> !isCgmPaired()
        }
    }

    private fun wasCgmPaired(): Boolean {
        // The preference must hold a List; any other value, including null, makes the cast throw
        // instead of returning false.
        val pairedMeters = userPreferences.getValue(UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS) as List<*>
        // Matches on the device model id, so a meter paired earlier suppresses the card even after
        // it is no longer in the device store.
        return pairedMeters.contains(RocheConfidenceDeviceModel.id)
    }

    internal fun createCard(): Card = CardDataBuilder<CardVariant.SimpleCard>()
        .apply {
            id(CARD_DEFINITION.id)
            priority(CardPriority.C1)
            cardContent {
                header {
                    title(resourceProvider.getString(R.string.gotYourAccuCheck))
                }
                image {
                    drawableRes(com.meldalio.logbook.feature.cgm.rocheconfidence.R.drawable.confidence_pairing_card)
                }
                primaryButton {
                    text(resourceProvider.getString(R.string.connectNow))
                    buttonStyle {
                        // The colour attribute is resolved against AppTheme through themedContext
                        // rather than the plain context.
                        textColor(themedContext.resolveColorResourceId(android.R.attr.colorPrimaryDark))
                    }
                    onClick {
                        context.startActivity(ConnectedDevicesDeepLink.Specific(ConnectedDevicesDeepLink.Specific.Device.Confidence)
                            .intent())
                        // The card is dismissed as soon as the connection screen opens, so it
                        // stays hidden even if pairing is then abandoned.
                        dismissCard()
                    }
                }
            }
            // A user dismissal records the same card definition as the button, so both paths hide
            // the card the same way.
            onUserDismiss { dismissCard() }
            tracked(CARD_DEFINITION.id)
            regularCard()
        }
        .build(CardVariant.SimpleCard)

    /**
     * Builds a new themed context on each access.
     */
    private val themedContext: Context
        get() = context.getThemedContext(com.meldalio.logbook.common.resources.styles.R.style.AppTheme)

    private companion object {
        private val PROVIDER_ID = UUID.fromString("7db5450b-b732-4f5e-8a94-e68a1ed470fb")
        private val CARD_DEFINITION = CardDefinition.AccuChekSmartGuideCgmPairingCard
    }
}
