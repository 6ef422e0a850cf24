/*
 * Supplies a dismissible card that prompts the user to pair one blood glucose meter model;
 * subclasses provide the id, model, deep link and card definition. cardFlow re-evaluates whenever
 * a refresh signal arrives, the dismissals change, or the set of stored glucose meters changes. On
 * each of these it first clears a dismissal made before the current order period, then emits a
 * built card if the card is not dismissed and every show condition passes, and null otherwise.
 * Dismissing the card writes to the same store whose flow feeds cardFlow, so the card then turns
 * into null.
 */
package com.meldalio.logbook.common.glucometer.cards.accuchekpairing

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.deeplink.DeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.therapydeviceconfiguration.ROCHE_METER_PLIST_IDS
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.resources.tools.getThemedContext
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.time.core.CurrentTime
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
import kotlinx.coroutines.flow.onEach
import java.util.UUID

/**
 * The context is used only to resolve strings, theme colors and deep links; cardRefresh is used
 * only while cardFlow is built and is not kept.
 */
abstract class AccuChekPairingCardProvider(
    private val dismissedCardsStore: DismissedCardsStore,
    private val userPreferences: UserPreferences,
    private val userTherapyDeviceStore: UserTherapyDeviceStore,
    private val deviceStore: DeviceStore,
    private val context: Context,
    cardRefresh: CardRefresh,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val rocheOrderState: RocheOrderState,
) : CardProvider {

    abstract override val id: UUID
    abstract val deviceModel: DeviceModel
    abstract val deepLink: DeepLink
    abstract val cardDefinition: CardDefinition

    @StringRes
    open val title: Int = R.string.genericBluetoothPairingCardHeadline

    /**
     * A value of -1 leaves the body text off the card (see configureCardContent).
     */
    @StringRes
    open val body: Int = title

    @DrawableRes
    open val drawableRes: Int = com.meldalio.logbook.common.glucometer.cards.R.drawable.card_pairing

    /**
     * Wrapping the flow in flow { emitAll(...) } means nothing subscribes to the upstream flows
     * until cardFlow is collected. The device list is narrowed to glucose meters and deduplicated,
     * so other device changes cause no re-evaluation. The final distinctUntilChanged relies on
     * Card equality to hold back repeated identical emissions.
     */
    override val cardFlow: Flow<Card?> = flow {
        emitAll(
            merge(
                cardRefresh.cardRefreshFlow,
                dismissedCardsStore.dismissedCardsFlow,
                deviceStore.devicesFlow
                    .map { devices -> devices.filterIsInstance<BloodGlucoseMeterDevice>() }
                    .distinctUntilChanged()
                    .map { devices -> devices.toSet() }
            )
                .onEach { if (shouldCardDismissedBeReset()) dismissedCardsStore.setNotDismissed(cardDefinition) }
                .map { if (isNotDismissed() && shouldBeShown()) createCard() else null }
                .distinctUntilChanged()
        )
    }

    private fun isNotDismissed(): Boolean {
        return !dismissedCardsStore.isDismissed(cardDefinition)
    }

    /**
     * The && chain stops at the first false check, so the suspending device-store lookup runs
     * first on every evaluation.
     */
    private suspend fun shouldBeShown(): Boolean {
        return !isDevicePaired()
                && !wasDevicePaired()
                && enabledFeatureProvider.isFeatureEnabled(deviceModel.enabledFeature)
                && userOrderedOrHasMeter()
                && !doesUserHaveOtherThanRocheMeters()
    }

    // Resets a dismissal that happened before the order period the current time falls into.
    private fun shouldCardDismissedBeReset(): Boolean {
        // With no order date the dismissal is never reset. The order date is in seconds, while
        // both the dismissal time and the clock are in milliseconds and are divided by 1000.
        val orderDateSeconds = getOrderDate() ?: return false
        val cardDismissedDateSeconds = dismissedCardsStore.getCardDismissedDate(cardDefinition) / 1000
        val nowSeconds = CurrentTime.clock.millis() / 1000

        // NOW IN RANGE: [10 - 40) DAYS
        val fortyDaysThresholdSeconds = orderDateSeconds + TEN_DAYS_IN_SECONDS
        // NOW IN RANGE: [40 - 70) DAYS
        val seventyDaysThresholdSeconds = orderDateSeconds + FORTY_DAYS_IN_SECONDS
        val nextOrderThresholdSeconds = orderDateSeconds + SEVENTY_DAYS_IN_SECONDS

        // From day 70 on, any dismissal made before day 70 is cleared. Example: order on day 0,
        // dismissed on day 45, now day 75 gives true; dismissed on day 72 gives false.
        return if (nowSeconds >= nextOrderThresholdSeconds)
            cardDismissedDateSeconds < nextOrderThresholdSeconds
        else if (nowSeconds >= seventyDaysThresholdSeconds) {
            // Between day 40 and day 70, only a dismissal in [day 40, day 70 minus one second) is
            // kept. Example: dismissed on day 15, now day 45 gives true, so the card can show
            // again.
            !(seventyDaysThresholdSeconds <= cardDismissedDateSeconds
                    && cardDismissedDateSeconds < orderDateSeconds + SEVENTY_DAYS_IN_SECONDS - 1)
        } else {
            // Before day 10 nothing is reset. Between day 10 and day 40, only a dismissal in [day
            // 10, day 40 minus one second) is kept. Example: dismissed on day 5, now day 12 gives
            // true; dismissed on day 15, now day 20 gives false.
            nowSeconds >= fortyDaysThresholdSeconds &&
                    !(fortyDaysThresholdSeconds <= cardDismissedDateSeconds
                            && cardDismissedDateSeconds < orderDateSeconds + FORTY_DAYS_IN_SECONDS - 1)
        }
    }

    /**
     * When an order date exists, it alone decides the result and the therapy meter list is
     * ignored. Only without an order does a matching therapy meter qualify.
     */
    private fun userOrderedOrHasMeter(): Boolean {
        return if (doesUserHaveOrderDate()) {
            wasAccuChekMeterOrderDateBeforeThreshold()
        } else {
            doesUserHaveAccuChekMeter()
        }
    }

    /**
     * Therapy meters are matched by their item against the model's name, not its id.
     */
    private fun doesUserHaveAccuChekMeter(): Boolean {
        return userTherapyDeviceStore.bloodGlucoseMeters
            .any { it.item == deviceModel.name }
    }

    private fun doesUserHaveOrderDate(): Boolean {
        return getOrderDate() != null
    }

    /**
     * The order must be at least SHOW_CARD_AFTER_DAYS old, that is 10 × 86 400 = 864 000 seconds
     * before now. An order placed exactly at that boundary still counts.
     */
    private fun wasAccuChekMeterOrderDateBeforeThreshold(): Boolean {
        val orderDate = getOrderDate()
        return orderDate != null &&
                orderDate <= (CurrentTime.clock.millis() / 1000 - SHOW_CARD_AFTER_DAYS * 24 * 60 * 60)
    }

    /**
     * A single meter whose key is outside ROCHE_METER_PLIST_IDS is enough to hide the card.
     */
    private fun doesUserHaveOtherThanRocheMeters(): Boolean =
        userTherapyDeviceStore.bloodGlucoseMeters
            .count { !ROCHE_METER_PLIST_IDS.contains(it.key) } > 0

    private fun getOrderDate(): Long? {
        return rocheOrderState.getOrderDateOfDevice(deviceModel.id)
    }

    /**
     * Reads the stored list of model ids that have ever paired, so the card stays hidden even
     * after the device is removed from the device store.
     */
    private fun wasDevicePaired(): Boolean {
        val pairedMeters = userPreferences.getValue<List<String>>(UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS)
        return pairedMeters.contains(deviceModel.id)
    }

    /**
     * A device counts as paired when its modelIdentifier equals this provider's deviceModel.
     */
    private suspend fun isDevicePaired(): Boolean {
        val pairedDevices = deviceStore.devices()
        return pairedDevices.any { it.modelIdentifier == deviceModel }
    }

    /**
     * The same cardDefinition id serves as both the card id and the tracking key.
     */
    private fun createCard(): Card {
        val variant = CardVariant.SimpleCard
        val builder = CardDataBuilder<CardVariant.SimpleCard>()
        with(builder) {
            id(cardDefinition.id)
            priority(CardPriority.H3)
            cardContent(::configureCardContent)
            onUserDismiss(::dismissCard)
            tracked(cardDefinition.id)
            regularCard()
        }
        return builder.build(variant)
    }

    private fun configureCardContent(builder: CardContentBuilder) {
        with(builder) {
            header(::configureHeader)
            image(::configureImage)
            // A body of -1 means no body text; any other value is looked up as a string resource.
            if (this@AccuChekPairingCardProvider.body != -1) {
                body(context.getString(this@AccuChekPairingCardProvider.body))
            }
            primaryButton(::configurePrimaryButton)
        }
    }

    private fun configureHeader(builder: CardHeaderBuilder) {
        builder.title(context.getString(this.title))
    }

    private fun configureImage(builder: CardImageBuilder) {
        builder.drawableRes(this.drawableRes)
    }

    private fun configurePrimaryButton(builder: CardButtonBuilder) {
        with(builder) {
            text(context.getString(R.string.cardAccuChekPairingPairNow))
            buttonStyle(::configureButtonStyle)
            onClick(::openDeepLink)
        }
    }

    private fun configureButtonStyle(builder: CardButtonStyleBuilder) {
        // The color is resolved from colorPrimaryDark in AppTheme, not from the theme of the
        // context that was passed in.
        builder.textColor(
            context.getThemedContext(com.meldalio.logbook.common.resources.styles.R.style.AppTheme)
                .resolveColorResourceId(android.R.attr.colorPrimaryDark)
        )
    }

    /**
     * The callback argument is ignored; the deep link is started from the provider's own context.
     */
    private fun openDeepLink(context: Any?) {
        this.context.start(deepLink)
    }

    /**
     * The store's dismissedCardsFlow then feeds cardFlow, which maps this to null.
     */
    private fun dismissCard(context: Any?) {
        dismissedCardsStore.setDismissed(cardDefinition)
    }

    private companion object {
        /**
         * SHOW_CARD_AFTER_DAYS is in days and is turned into seconds where it is used. The other
         * three constants are already in seconds, measured from the order date.
         */
        private const val SHOW_CARD_AFTER_DAYS = 10
        private const val TEN_DAYS_IN_SECONDS = 10 * 24 * 60 * 60L
        private const val FORTY_DAYS_IN_SECONDS = 40 * 24 * 60 * 60L
        private const val SEVENTY_DAYS_IN_SECONDS = 70 * 24 * 60 * 60L
    }

}
